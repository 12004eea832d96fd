/*
 * Screen for choosing a new trade password, given the old one from the intent. Both input fields
 * share one ResetPwdTextWatcher, and the next button starts disabled. submitReset checks the new
 * password's format, that the confirmation is non-empty and that the two match, and shows a toast
 * for the first check that fails. Only when all three pass does it send a ResetPwdRequest, whose
 * result goes to ResetPwdHandler.
 */
package com.prilefen.dotbaby.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.model.ResetPwdModel;
import com.prilefen.dotbaby.request.ResetPwdRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 重置交易密码
 */
public class ResetTradePwdActivity extends BaseActivity {
	/**
	 * Intent key for the old password. When the extra is absent, oldPwd is null and is still
	 * passed to the request.
	 */
	public final static String EXTRA_OLD_PWD = "RESET_OLDPWD";

	/** Application */
	protected AppContext appContext;

	protected EditText newPwdInput;

	protected EditText confirmPwdInput;

	protected Button nextButton;

	// ResetPwd
	protected ResetPwdRequest resetRequest;
	protected ResetPwdModel resetModel;
	protected Handler handler = new ResetPwdHandler(this, this);

	private String oldPwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = (AppContext) getApplication();
		oldPwd = getIntent().getStringExtra(EXTRA_OLD_PWD);
		initViews();
	}

	@Override
	protected View newContentView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.reset_tradepwd_layout, null);
		return view;
	}

	/**
	 * 初始化View
	 */
	protected void initViews() {
		/** UI view */
		isShowLeftMenu(true);
		isShowRightMenu(false);

		/** TitleBar */
		setCenterText(R.string.setting_trade_pwd);
		setLeftBtnImage(R.drawable.back_selector);

		// 新交易密码输入框
		newPwdInput = (EditText) findViewById(R.id.tradepwd_input_et);
		// 输入确认密码
		confirmPwdInput = (EditText) findViewById(R.id.tradepwd_inputed_et);
		// 下一步按钮
		nextButton = (Button) findViewById(R.id.tradepwd_next_btn);

		// Events
		nextButton.setEnabled(false); // 默认不可点击
		nextButton.setOnClickListener(this);
		// textWatcher is declared at the end of the class, but as a field initialiser it is
		// already set when the activity is constructed.
		newPwdInput.addTextChangedListener(textWatcher);
		confirmPwdInput.addTextChangedListener(textWatcher);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.tradepwd_next_btn:
			submitReset();
			break;
		}
	}

	private void submitReset() {
		String newPwd = newPwdInput.getText().toString();
		String conPwd = confirmPwdInput.getText().toString();

		// 判断密码是否符合要求
		if (NumberUtils.isValidPassword(newPwd)) {
			if (!NumberUtils.isEmpty(conPwd)) {
				if (newPwd.equals(conPwd)) {
					resetRequest = new ResetPwdRequest(this, handler);
					// conPwd equals newPwd at this point, so sending either one gives the same
					// value.
					resetRequest.setPasswords(conPwd, oldPwd);
					resetRequest.execute();
				} else {
					ToastView.show(this, R.string.password_undiffer);
				}
			} else {
			    ToastView.show(this, R.string.confrim_password_isnull);
			}
		} else {
		    ToastView.show(this, R.string.password_isvalid);
		}
	}

	/**
	 * Input Text change listener
	 */
	TextWatcher textWatcher = new ResetPwdTextWatcher(this);
}
