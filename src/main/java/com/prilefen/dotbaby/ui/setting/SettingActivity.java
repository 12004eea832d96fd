/*
 * Account settings screen. It shows the phone, name and ID card stored in preferences and links to
 * the bank card page and password management. onCreate fills the fields from preferences once,
 * while onResume sends an AccountInfoRequest, handled by SettingHandler, each time a non-empty
 * HTTP key exists. Logging out clears the login info, sets RESULT_LOGOUT and finishes, so the
 * calling screen learns of the logout from the result code.
 */
package com.prilefen.dotbaby.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPrefs;
import com.prilefen.dotbaby.app.AppRouter;
import com.prilefen.dotbaby.request.AccountInfoRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.mydd.MyddBankcardActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.umeng.a.f;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

	/** 注销结果码 */
	public static final int RESULT_LOGOUT = 100;

	protected AppContext appContext;

	protected TextView phoneView;
	protected TextView nameView;
	protected TextView idCardView;
	protected RelativeLayout bankCardLayout;

	// 密码管理
	protected TextView pwdManagerView;

	// 退出登录
	protected Button logoutButton;

	// 账户信息
	private AccountInfoRequest accountRequest;

	Handler handler = new SettingHandler(this, this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = (AppContext) getApplication();

		initViews();
		// Runs after initViews because it writes into the views found there.
		fillUserInfo();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after onCreate, so coming back from the
		// bank card or password pages requests the account data again.
		fetchAccountInfo();
	}

	/**
	 * 初始化View
	 */
	protected void initViews() {
		/** UI view */
		isShowLeftMenu(true);
		isShowRightMenu(false);
		setLeftBtnImage(R.drawable.back_selector);

		setCenterText(R.string.setting_activity);

		phoneView = (TextView) findViewById(R.id.setting_account_tv);
		nameView = (TextView) findViewById(R.id.setting_name_tv);
		idCardView = (TextView) findViewById(R.id.setting_idcard_tv);

		bankCardLayout = (RelativeLayout) findViewById(R.id.setting_bankcard_layout);
		bankCardLayout.setOnClickListener(this);

		pwdManagerView = (TextView) findViewById(R.id.setting_pwdmanager_tv);
		logoutButton = (Button) findViewById(R.id.setting_exitlogin_btn);

		pwdManagerView.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
	}

	private void fetchAccountInfo() {
		String httpKey = AppContext.getHttpKey(this);
		// Without a stored key nothing is requested, and the screen keeps showing the preference
		// values.
		if (!TextUtils.isEmpty(httpKey)) {
			accountRequest = new AccountInfoRequest(this, handler);
			accountRequest.setLoadingFlags(false, false);
			accountRequest.setHttpKey(httpKey);
			accountRequest.execute();
		}
	}

	/**
	 * 设置用户信息
	 */
	final void fillUserInfo() {
		String phone = AppPrefs.getString(this, "LOGIN_PHONE");
		// Only the phone is passed through formatPhone; the name and ID card below are shown as
		// stored.
		phoneView.setText(NumberUtils.formatPhone(phone));

		String name = AppPrefs.getString(this, "LOGIN_NAME");
		nameView.setText(name);

		String idCard = AppPrefs.getString(this, "LOGIN_IDCARD");
		idCardView.setText(idCard);
	}

	@Override
	protected View newContentView() {
		View view = LayoutInflater.from(this).inflate(R.layout.setting_layout,
				null);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.setting_bankcard_layout:
			// 跳转我的银行卡页面
			openBankCard();
			f.b(this, "Bank"); // 友盟统计
			break;
		case R.id.setting_pwdmanager_tv:
			// 跳转 密码管理页面
			AppRouter.openPwdManager(this);
			break;
		case R.id.setting_exitlogin_btn:
			// 退出登录
			f.b(this, "Logout"); // 友盟统计
			// 清除登录信息
			AppContext.clearLoginInfo(this);
			// 关闭页面
			setResult(RESULT_LOGOUT);
			// setResult comes before finish so that the result code reaches the caller.
			finish();
			break;
		}
	}

	/**
	 * 跳转我的银行卡页面
	 */
	private void openBankCard() {
		Intent intent = new Intent(this, MyddBankcardActivity.class);
		startActivity(intent);
	}
}
