/*
 * Last registration step, where the user picks a login password for the phone and verification
 * code passed in the intent. Both inputs share LoginPwdTextWatcher, and the confirm button starts
 * disabled. submitPassword checks emptiness, format, the confirmation and equality in turn before
 * sending a RegisterRequest handled by LoginPwdHandler. onRegisterSuccess stores the account id
 * and HTTP key from registerResult, so that field must be filled before it runs. registerPushId
 * and showGestureDialog each act only when their stored value is present or, for the gesture,
 * missing.
 */
package com.prilefen.dotbaby.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPrefs;
import com.prilefen.dotbaby.model.RegisterResultModel;
import com.prilefen.dotbaby.request.PushRegRequest;
import com.prilefen.dotbaby.request.RegisterRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;
import com.umeng.a.f;

/**
 * Setting login password
 */
public class SettingLoginPwdActivity extends BaseActivity {
	/**
	 * Intent extra keys. The phone key has the same text as the preference key that the settings
	 * screen reads, but here it names an intent extra.
	 */
	public static final String EXTRA_PHONE = "LOGIN_PHONE";
	public static final String EXTRA_SUBMIT_CODE = "LOGIN_SUBMINTCODE";

	/** Application */
	protected AppContext appContext;

	/** Context */
	protected Context context;

	protected EditText pwdInput;

	protected EditText confirmPwdInput;

	protected Button nextButton;

	// Register
	protected RegisterRequest registerRequest;
	protected RegisterResultModel registerResult;

	/**
	 * From extra
	 */
	private String phone;
	/**
	 * Sent unchanged with the registration request. It stays null if the intent lacks it.
	 */
	private String submitCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		appContext = (AppContext) getApplication();

		/** From extra */
		Intent intent = getIntent();
		if (intent != null) {
			phone = intent.getStringExtra(EXTRA_PHONE);
			submitCode = intent.getStringExtra(EXTRA_SUBMIT_CODE);
		}

		/** UI view */
		isShowLeftMenu(true);
		isShowRightMenu(false);

		/** TitleBar */
		setCenterText(R.string.loginset_setpwd);
		setLeftBtnImage(R.drawable.back_selector);

		// 输入登录密码框
		pwdInput = (EditText) findViewById(R.id.loginset_pwd_et);
		// 再次输入确认登录密码框
		confirmPwdInput = (EditText) findViewById(R.id.loginset_pwds_et);
		// 确认按钮
		nextButton = (Button) findViewById(R.id.loginset_ok_btn);

		// Events
		nextButton.setEnabled(false); // 默认不可点击
		nextButton.setOnClickListener(this);
		pwdInput.addTextChangedListener(textWatcher);
		confirmPwdInput.addTextChangedListener(textWatcher);
	}

	@Override
	protected View newContentView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.loginpasswordsetting_layout, null);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.loginset_ok_btn:
			submitPassword();
			f.b(this, "Password"); // 友盟统计
			break;
		}
	}

	private void submitPassword() {
		String pwdStr = pwdInput.getText().toString();
		String conPwdStr = confirmPwdInput.getText().toString();

		// 判断密码是否为空
		if (!NumberUtils.isEmpty(pwdStr)) {
			// 判断密码是否符合要求
			if (NumberUtils.isValidPassword(pwdStr)) {
				if (!NumberUtils.isEmpty(conPwdStr)) {
					if (pwdStr.equals(conPwdStr)) {
						// handler is declared lower in the class, but as a field initialiser it is
						// set when the activity is constructed.
						registerRequest = new RegisterRequest(this, handler);
						// The first field's text is sent; at this point it equals the
						// confirmation.
						registerRequest.setRegisterInfo(phone, pwdStr, submitCode);
						registerRequest.execute();
					} else {
                        ToastView.show(this, R.string.password_undiffer);
					}
				} else {
				    ToastView.show(this, R.string.confrim_password_isnull);
				}
			} else {
			    ToastView.show(this, R.string.password_isvalid);
			}
		} else {
		    ToastView.show(this, R.string.password_isnull);
		}
	}

	/**
	 * Input Text change listener
	 */
	TextWatcher textWatcher = new LoginPwdTextWatcher(this);

	/**
	 * Handle message
	 */
	Handler handler = new LoginPwdHandler(this, this);

	/**
	 * 注册成功，保存登录信息
	 */
	final void onRegisterSuccess() {
		// The return value of getInstance is not used. The put calls are static and take this
		// activity as the context.
		AppPrefs.getInstance();
		AppPrefs.putString(this, "LOGIN_ACCOUNTID", registerResult.getAccountId());
		AppPrefs.getInstance();
		AppPrefs.putString(this, "LOGIN_HTTPKEY", registerResult.getHttpKey());

		// 存本地用户登录信息
		appContext.saveLoginInfo();
		appContext.isLogin = true;

		// 注册成功提示
		ToastView.show(this, R.string.register_success);

	}

	/**
	 * register push id
	 */
	final void registerPushId() {
		AppPrefs.getInstance();
		String pushId = AppPrefs.getString(this, "PUSH_REGID");
		// Nothing is sent when no push id is stored. The request gets a null handler, so no reply
		// is handled here.
		if (!TextUtils.isEmpty(pushId)) {
			PushRegRequest pushRegRequest = new PushRegRequest(this, null);
			pushRegRequest.setRegId(pushId);
			pushRegRequest.execute();
		}
	}

	/**
	 * 提示用户设置手势解锁（快速登录）
	 */
	final void showGestureDialog() {
		// Gesture count
		AppPrefs.getInstance();
		// The gesture counter is reset to 5 on every call, whether or not the dialog is shown.
		AppPrefs.putInt(this, "GESTURE_COUNT", 5);
		String gestureValue = AppContext.getGesturePassword(this);
		if (TextUtils.isEmpty(gestureValue)) {
			// Built on the application context rather than the activity and given the system alert
			// window type, so it can appear outside this activity's window. Android requires the
			// overlay permission for that window type.
			CustomAlertDialog dialog = new CustomAlertDialog(appContext,
					2, alertListener);
			dialog.getWindow().setType(
					WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			dialog.setTitleText(R.string.gesture_dialog_title);
			dialog.setContentText(R.string.gesture_dialog_content);
			dialog.setButtonText(R.string.gesture_dialog_btn);
			dialog.show();
		}
	}

	/**
	 * 是否启用手势（快速登录）提示框监听
	 */
	CustomAlertDialog.AlertListener alertListener = new LoginPwdAlertListener(this);
}
