/*
 * Collects an SMS verification code to finish a bank card binding or a payment. onCreate reads the
 * trade id, token, phone, pay password and bind type from the intent, or from saved state when
 * there is no intent, and starts the countdown handler. The get-code button sends a
 * TradeTokenRequest and restarts the countdown. Commit sends an AccountRefreshRequest whose
 * listener is given the typed code, and shows a loading state that handleBindResult clears.
 * handleBindResult closes the card binding screens and branches on bindCardType; type -1 returns
 * RESULT_PAY_SUCCESS with a PAY_KEY extra to the caller.
 */
package com.prilefen.dotbaby.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.TradeTokenRequest;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.ui.AbsBaseActivity;
import com.prilefen.dotbaby.ui.mydd.VerifyBoundcardInfoActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;
import com.umeng.analytics.MobclickAgent;

public class SMSCodeActivity extends AbsBaseActivity implements
		View.OnClickListener {

	/**
	 * These keys name both the intent extras and the saved-state entries, so onCreate and
	 * onSaveInstanceState stay in step.
	 */
	public static final String CODE_TRADEID = "CODE_TRADEID";
	public static final String CODE_TOKEN = "CODE_TOKEN";
	public static final String CODE_PHONE = "CODE_PHONE";
	public static final String CODE_PAYPWD = "CODE_PAYPWD";
	public static final String PAY_KEY = "PAY_KEY";
	// 显示手机号码的TextView,短信验证码输入框EditText,获取验证码TextView,提交按钮Button,
	protected Context context;
	protected TextView phoneText;
	protected EditText codeInput;
	protected TextView getCodeButton;
	protected Button commitButton;

	protected AppContext appContext;

	protected String phone;
	protected String token;
	protected String payPassword;
	/**
	 * Selects the branch in handleBindResult and the token type in requestSmsCode. -1 marks the
	 * payment flow; other values are compared with the UserBoundBankcardActivity TYPE_ constants.
	 * It defaults to TYPE_BOUND_CARD when the extra is missing.
	 */
	protected int bindCardType;
	protected String tradeId;
	protected PaySuccess bankInfo;
	protected int loadState;

	private ProgressBar loadingBar;

	private TextView closeText;

	private TextView safeBankText;

	public static final int MSG_COUNTDOWN_TICK = 100000;
	public static final int MSG_COUNTDOWN_TIMEOUT = 100001;
	public static final int TIMEOUT_DELAY_MS = 1000 * 3;
	protected CustomAlertDialog alertDialog;
	public int countdown = 60;
	/**
	 * Returned to NativeHtmlActivity, together with PAY_KEY, when the payment flow (bindCardType
	 * -1) finishes; that activity checks for it under request code 0.
	 */
	public static final int RESULT_PAY_SUCCESS = 200;

	/**
	 * Each handler, watcher and callback is built with this activity, so it can call back into the
	 * screen.
	 */
	Handler countdownHandler = new SmsCountdownHandler(this);
	TextWatcher codeWatcher = new SmsCodeTextWatcher(this);
	HttpCallback getCodeCallback = new SmsRequestCallback(this);
	HttpCallback commitCallback = new SmsCheckCallback(this);
	Handler timeoutHandler = new PollHandler(this);
	TextView warnText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smscode_layout);
		setFinishOnTouchOutside(false);
		appContext = (AppContext) getApplication();
		context = this;
		// Intent extras take priority: saved state is read only when getIntent() returns null.
		if (getIntent() != null) {
			bindCardType = getIntent().getIntExtra("BINDCARD_TYPE",
					UserBoundBankcardActivity.TYPE_BOUND_CARD);
			tradeId = getIntent().getStringExtra(CODE_TRADEID);
			token = getIntent().getStringExtra(CODE_TOKEN);
			phone = getIntent().getStringExtra(CODE_PHONE);
			payPassword = getIntent().getStringExtra(CODE_PAYPWD);
		} else if (savedInstanceState != null) {
			bindCardType = savedInstanceState.getInt("BINDCARD_TYPE");
			tradeId = savedInstanceState.getString(CODE_TRADEID);
			token = savedInstanceState.getString(CODE_TOKEN);
			phone = savedInstanceState.getString(CODE_PHONE);
			payPassword = savedInstanceState.getString(CODE_PAYPWD);
		}
		phoneText = (TextView) findViewById(R.id.smscode_phone_tv);
		codeInput = (EditText) findViewById(R.id.smscode_input_et);
		codeInput.setFocusable(true);
		getCodeButton = (TextView) findViewById(R.id.smscode_get_btn);
		getCodeButton.setOnClickListener(this);
		commitButton = (Button) findViewById(R.id.smscode_commit_btn);
		commitButton.setOnClickListener(this);
		closeText = (TextView) findViewById(R.id.smscode_close_tv);
		closeText.setOnClickListener(this);
		warnText = (TextView) findViewById(R.id.sms_warn_tv);
		loadingBar = (ProgressBar) findViewById(R.id.smscode_loading_pb);
		loadingBar.setVisibility(View.GONE);
		// The countdown starts as soon as the screen opens, before any code request is sent from
		// here.
		countdownHandler.sendEmptyMessage(MSG_COUNTDOWN_TICK);
		if (!TextUtils.isEmpty(phone)) {
			// Only the masked form of the phone number is shown; an empty phone leaves the
			// layout's text unchanged.
			String exposurePhone = NumberUtils.maskPhone(phone);
			phoneText.setText(exposurePhone);
		}

		safeBankText = (TextView) findViewById(R.id.smscode_safe_tv);
		safeBankText.setOnClickListener(this);
		// The safe bank label comes from preferences; when it is empty, the layout's own text
		// stays.
		String safeBankName = AppPreferences.getString(this,
				"COMMON_SAFE_BANK");
		if (!TextUtils.isEmpty(safeBankName)) {
			safeBankText.setText(safeBankName);
		}
		codeInput.addTextChangedListener(codeWatcher);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The same keys are read back by onCreate's saved-state branch.
		outState.putInt("BINDCARD_TYPE", bindCardType);
		outState.putString(CODE_TRADEID, tradeId);
		outState.putString(CODE_TOKEN, token);
		outState.putString(CODE_PHONE, phone);
		outState.putString(CODE_PAYPWD, payPassword);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.smscode_close_tv:
			// Pending timeout messages are removed so that none are delivered after the screen
			// closes.
			timeoutHandler.removeMessages(MSG_COUNTDOWN_TIMEOUT);
			finish();
			break;
		case R.id.smscode_get_btn:
			MobclickAgent.onEvent(this, "VerifyCode");
			requestSmsCode();
			break;
		case R.id.smscode_commit_btn:
			commitSmsCode();
			break;
		case R.id.smscode_safe_tv:
			String url = AppPreferences.getString(this,
					"COMMON_SAFE_BANKURL");
			if (!TextUtils.isEmpty(url)) {
				ActivityLauncher.openCommonWeb(this, url);
			}
			break;
		}
	}

	/**
	 * 
	 * 功能说明：请求获得验证码. <br/>
	 * 
	 */
	private void requestSmsCode() {
		TradeTokenRequest request = new TradeTokenRequest(this,
				new SmsCodeResponseListener(this));
		// The payment flow (-1) requests token type 2; every card binding type uses type 1.
		if (bindCardType == -1) {
			request.putTradeTokenParams(tradeId, token, 2);
		} else {
			request.putTradeTokenParams(tradeId, token, 1);
		}
		RequestManager.addRequest(this, request);
		// The countdown is restarted with every request, as soon as the request is queued,
		// whatever the result turns out to be.
		countdownHandler.sendEmptyMessage(MSG_COUNTDOWN_TICK);
	}

	/**
	 * 
	 * 功能说明：提交短信验证码. <br/>
	 * 
	 */
	private void commitSmsCode() {
		final String code = codeInput.getText().toString();
		// An empty code stops here with a toast, and no request is sent.
		if (TextUtils.isEmpty(code)) {
			ToastView.showShort(this, R.string.code_null);
			return;
		}
		AccountRefreshRequest accountRefreshRequest = new AccountRefreshRequest(
				this, new SmsCodeSendListener(this, code));
		accountRefreshRequest.setShouldCache(false, false);
		accountRefreshRequest.buildBody();
		// The request's own loading display is turned off, and this screen's progress bar is shown
		// right after the request is queued.
		accountRefreshRequest.setShowLoading(false);
		RequestManager.addRequest(this, accountRefreshRequest);
		showLoading(true);
	}

	/**
	 * 
	 * 功能说明：loading show or hide. <br/>
	 * 
	 * @param isLoading
	 */
	final void showLoading(boolean isLoading) {
		// While loading, the commit button is disabled and its label cleared so the code cannot be
		// sent twice; false restores the smscode_enter label.
		if (isLoading) {
			loadingBar.setVisibility(View.VISIBLE);
			commitButton.setEnabled(false);
			commitButton.setText("");
		} else {
			loadingBar.setVisibility(View.GONE);
			commitButton.setEnabled(true);
			commitButton.setText(R.string.smscode_enter);

		}
	}

	/**
	 * 功能说明：绑定银行卡完成，根据绑定银行卡的类型跳转. <br/>
	 * 
	 * @param showToast
	 */
	final void handleBindResult(boolean showToast, String key) {
		try {
			MobclickAgent.onEvent(context, "BindingPay");
			showLoading(false);
			// The card form screen is closed from the activity stack before any branch is chosen.
			ActivityStack.getInstance().finishActivity(UserBoundBankcardActivity.class);
			if (bindCardType == UserBoundBankcardActivity.TYPE_CHANGE_CARD) {
				finish();
				// For a card change, the verify screen is also closed from the stack.
				ActivityStack.getInstance().finishActivity(VerifyBoundcardInfoActivity.class);
				if (showToast) {
					ToastView.showShort(this, R.string.changebankcard_success);
				}
			} else if (bindCardType == UserBoundBankcardActivity.TYPE_BOUND_CARD) {
				finish();
				if (showToast) {
					ToastView.showShort(this, R.string.bound_bankcard_success);
				}
			} else if (bindCardType == UserBoundBankcardActivity.TYPE_SET_TRADE_PWD) {
				finish();
				// The trade password screen is opened only when showToast is true; the finish
				// above runs either way.
				if (showToast) {
					ActivityLauncher.openSettingTradePwd(this,
							UserBoundBankcardActivity.TYPE_SET_TRADE_PWD);
					ToastView.showShort(this, R.string.bound_bankcard_success);
				}
			} else if (bindCardType == UserBoundBankcardActivity.TYPE_BOUND_CARD_OTHER) {
				finish();
				if (showToast) {
					ToastView.showShort(this, R.string.bound_bankcard_success);
				}
			} else if (bindCardType == UserBoundBankcardActivity.TYPE_AUTHOR) {
				finish();
				if (showToast) {
					ToastView.showShort(this, R.string.bound_bankcard_author_success);
				}
			} else if (bindCardType == -1) {
				Intent intent = new Intent(this, NativeHtmlActivity.class);
				intent.putExtra(PAY_KEY, key);
				setResult(RESULT_PAY_SUCCESS, intent);
				finish();
			}
			// These lines run for every bindCardType, including values that no branch matches.
			appContext.requestLoginInfo();
			appContext.started = true;
		} catch (Exception e) {
			AppLog.logException(e);
		}
	}
}
