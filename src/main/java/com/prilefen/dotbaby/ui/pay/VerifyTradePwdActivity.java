/*
 * Screen that asks for the trade password and sends it for checking. The next button reads the
 * input field; a non-empty value goes into a new TradePwdRequest that reports to the
 * VerifyPwdHandler built with this activity, while an empty value only shows a toast. The
 * forget-password link opens the forgotten trade password screen, and the title bar's left view
 * closes this one. Views are looked up and given listeners only after super.onCreate has run.
 */
package com.prilefen.dotbaby.ui.pay;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppRouter;
import com.prilefen.dotbaby.model.TradePwdModel;
import com.prilefen.dotbaby.request.TradePwdRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 验证交易密码
 */
public class VerifyTradePwdActivity extends BaseActivity {

	/** Application */
	protected AppContext appContext;

	private EditText pwdInput;
	private Button nextButton;
	private TextView forgetPwdView;
	
	private TradePwdRequest tradePwdRequest;
	private TradePwdModel tradePwdModel;
	/**
	 * Set when the field is initialised, before onCreate runs, and passed to each TradePwdRequest
	 * so that its replies come back to this activity.
	 */
	Handler handler = new VerifyPwdHandler(this, this);
	
	/**
	 * Keeps the last submitted text on the activity after submitTradePwd returns.
	 */
	private String pwdText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		appContext = (AppContext) getApplication();

		/** UI view */
		isShowLeftMenu(true);
		isShowRightMenu(false);

		/** TitleBar */
		setCenterText(R.string.verify_trade_pwd);
		setLeftBtnImage(R.drawable.back_selector);

		// 输入框
		pwdInput = (EditText) findViewById(R.id.verifytradepwd_input_et);

		// 下一步
		nextButton = (Button) findViewById(R.id.verifytradepwd_next_btn);
		// 忘记密码
		forgetPwdView = (TextView) findViewById(R.id.verifytradepwd_forgetpwd_tv);

		// Events
		nextButton.setOnClickListener(this);
		forgetPwdView.setOnClickListener(this);
	}

	@Override
	protected View newContentView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.verifytradepwd_layout, null);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.verifytradepwd_forgetpwd_tv:
			// 跳转到忘记交易密码页
			AppRouter.openForgetTradePwd(this);
			break;
		case R.id.verifytradepwd_next_btn:
			submitTradePwd();
			break;
		}
	}

	/**
	 * 验证交易密码
	 */
	private void submitTradePwd() {
		pwdText = pwdInput.getText().toString();
		// Only emptiness is checked here, whereas the reset and login password screens also run
		// isValidPassword.
		if (!NumberUtils.isEmpty(pwdText)) {
		    tradePwdRequest = new TradePwdRequest(this, handler);
		    tradePwdRequest.setPassword(pwdText);
		    tradePwdRequest.execute();
		} else {
		    ToastView.show(this, R.string.input_paypwd);
		}
	}


}
