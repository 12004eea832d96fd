/*
 * Keeps phoneZoomView in step with the phone field. Empty input hides it. Otherwise it shows the
 * NumberUtils.formatPhone form of the current text.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.ScaleAnimation;

import com.prilefen.dotbaby.util.NumberUtils;

class LoginClearButtonWatcher implements TextWatcher {

	final LoginActivity activity;
	
	LoginClearButtonWatcher(LoginActivity loginActivity){
		this.activity = loginActivity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (activity.phoneEdit.length() == 0) {
			activity.phoneZoomView.setVisibility(View.GONE);
		} else {
			// Animates only on the change from hidden to shown, so later keystrokes do not replay
			// it. The 180 ms scale grows the height from 0 to full while the width stays full.
			if (activity.phoneZoomView.getVisibility() == View.GONE) {
				ScaleAnimation scale = new ScaleAnimation(1.0f, 1.0f, 0, 1.0f);
				scale.setDuration(180);
				activity.phoneZoomView.startAnimation(scale);
				activity.phoneZoomView.setVisibility(View.VISIBLE);
			}
			// The text is refreshed on every non-empty edit, not only when the view first appears.
			String inputtext = activity.phoneEdit.getText().toString();
			String midname = NumberUtils.formatPhone(inputtext);
			activity.phoneZoomView.setText(midname);
		}
	}
}
