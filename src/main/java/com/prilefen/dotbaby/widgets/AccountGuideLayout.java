package com.prilefen.dotbaby.widgets;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppConstants;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.http.HttpConfig;

/**
 * Full-screen hint laid over the account tab. A tap hides it and records that this version has
 * shown it, so MainActivity does not show it again.
 */
public class AccountGuideLayout extends FrameLayout implements View.OnClickListener {

	public AccountGuideLayout(MainActivity activity) {
		super(activity);
	}

	public void initView() {
		setBackgroundColor(Color.parseColor("#B0000000"));
		TextView hint = new TextView(getContext());
		hint.setText(R.string.account_guide_hint);
		hint.setTextColor(Color.WHITE);
		hint.setGravity(Gravity.CENTER);
		addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		hideGuide();
	}

	public void hideGuide() {
		setVisibility(View.GONE);
		AppPreferences.putBoolean(getContext(), AppConstants.ACCOUNT_GUIDE, false);
		AppPreferences.putInt(getContext(), AppConstants.ACCOUNT_GUIDE_VERSION, HttpConfig.getAppVersionCode(getContext()));
	}
}
