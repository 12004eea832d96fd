/*
 * Runs the registration screen. The user enters a phone number, requests an SMS code, then enters
 * the code and a password and submits. requestCode and register check input locally before queuing
 * a PhoneCodeRequest or RegisterRequest through RequestManager. The callbacks, countdown handler,
 * watchers and focus/checked listeners are separate classes that each receive this activity, which
 * is why many fields are package-visible or protected. onRegisterSuccess stores the returned
 * credentials and starts the app context's login refresh. The protocol and safety links come from
 * stored preferences.
 */
package com.prilefen.dotbaby.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.PhoneCodeRequest;
import com.prilefen.dotbaby.http.request.PushRegIdRequest;
import com.prilefen.dotbaby.http.request.RegisterRequest;
import com.prilefen.dotbaby.model.LoginBean;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.CustomBottomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {
	public static final int MSG_COUNTDOWN_TICK = 100000;
	//提示文字
	protected TextView tipsView;
	//请输入手机号,验证码,密码
	protected EditText phoneEdit, codeEdit, pwdEdit;
	//获取验证码
	protected TextView codeButton;
	//显示,隐藏密码
	protected TextView displayPwdView;
	//注册确定
	protected Button okButton;
	//底部对话框
	protected CustomBottomAlertDialog bottomDialog;
	//登录信息
	protected LoginBean dataHolder;
	/**
	 * Set once in onCreate from getApplication(). onRegisterSuccess relies on it.
	 */
	protected AppContext appContext;
	//用户协议确认
	private CheckBox protocolCheck;
	//使用协议
	private TextView useProtocolView;
	//安全保证
	private TextView safeView;
	//手机号区号
	TextView phoneZoomView;
	//请求
	private PhoneCodeRequest phoneCodeRequest;
	private RegisterRequest registerRequest;
	public final int countdownSeconds = 60;
	//是否显示密码
	private boolean displayPwd = false;
	TextWatcher textWatcher = new RegisterInputWatcher(this);
	//验证码回调
	HttpCallback codeCallback = new RegisterSmsCallback(this);
	/**
	 * The handler is created as a field initializer, so it is built on the thread that constructs
	 * the activity.
	 */
	Handler handler = new RegisterCountdownHandler(this);
	//注册回调
	HttpCallback registerCallback = new RegisterLoginCallback(this);
	//对话框监听
	CustomAlertDialog.AlertListener alertListener8 = new RegisterAlertListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = (AppContext)getApplication();
		initView();
	}
	
	protected void initView(){
		setTitleLeftVisible(true);
		setTitleRightVisible(false);
		setTitleLeftImage(R.drawable.back_selector);
		setTitleRightText(R.string.login_name);
		setTitleRightTextColor(getResources().getColor(R.color.digit_red));
		setTitleCenterText(R.string.register_name);

		tipsView = (TextView)findViewById(R.id.register_tips_tv);
		phoneEdit = (EditText)findViewById(R.id.register_phone_et);
		codeButton = (TextView)findViewById(R.id.register_code_btn);
		codeButton.setOnClickListener(this);
		codeEdit = (EditText)findViewById(R.id.register_code_et);
		pwdEdit = (EditText)findViewById(R.id.register_pwd_et);
		displayPwdView = (TextView)findViewById(R.id.register_display_tv);
		displayPwdView.setOnClickListener(this);
		okButton = (Button)findViewById(R.id.register_ok_btn);
		// The OK button starts disabled. Attaching the click listener afterwards does not enable
		// it, and nothing in this class enables it.
		okButton.setEnabled(false);
		okButton.setOnClickListener(this);
		useProtocolView = (TextView)findViewById(R.id.register_useprotocol_tv);
		useProtocolView.setOnClickListener(this);
		protocolCheck = (CheckBox)findViewById(R.id.register_protocol_cb);
		safeView = (TextView)findViewById(R.id.register_safe_tv);
		safeView.setOnClickListener(this);
		phoneZoomView = (TextView)findViewById(R.id.register_phonezoom_tv);
		// The phone field gets two watchers: this RegisterTextWatcher and the shared textWatcher
		// added at the end of initView. Every phone edit reaches both, in the order they were
		// added.
		phoneEdit.addTextChangedListener(new RegisterTextWatcher(this));
    	phoneEdit.setOnFocusChangeListener(new RegisterFocusListener(this));
    	pwdEdit.setOnFocusChangeListener(new RegisterFocusListener2(this));
    	protocolCheck.setOnCheckedChangeListener(new RegisterCheckedListener(this));
		//显示安全保证
		String safe_name = AppPreferences.getString(this, "COMMON_SAFE_BANK");
		// An empty or absent stored name hides the safety view entirely, so its click case can
		// only fire when a name was stored.
		if(!TextUtils.isEmpty(safe_name)){
			safeView.setVisibility(View.VISIBLE);
			safeView.setText(safe_name);
		}else{
			safeView.setVisibility(View.GONE);
		}
		//使用协议名
		String protocol_name = AppPreferences.getString(this, "COMMON_REGISTER_NEWAGREEMENTNAME");
		// The stored agreement name replaces the layout's text only when it is non-empty;
		// otherwise the layout's own text stays.
		if(!TextUtils.isEmpty(protocol_name))
			useProtocolView.setText(protocol_name);
		phoneEdit.addTextChangedListener(textWatcher);
		codeEdit.addTextChangedListener(textWatcher);
		pwdEdit.addTextChangedListener(textWatcher);
	}

	@Override
	protected View createContentView() {
		return LayoutInflater.from(this)
				.inflate(R.layout.register_layout, null);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.title_left_view:
			finish();
			break;
		// Finishing after opening login removes this screen, so Back from login does not return to
		// registration.
		case R.id.title_right_view:// 直接登录
			com.umeng.a.f.b(this, "Login");
			ActivityLauncher.openLogin(this);
			finish();
			break;
		case R.id.register_code_btn:
			requestCode();
			com.umeng.a.f.b(this, "VerifyCode");
			break;
		case R.id.register_ok_btn:
			register();
			com.umeng.a.f.b(this, "Register");
			break;
		case R.id.register_display_tv:
			displayPassword();
			break;
		case R.id.register_useprotocol_tv:
			// The agreement link opens only when a non-empty URL is stored; otherwise the tap does
			// nothing.
			String useprotocol_url = AppPreferences.getString(this, "COMMON_REGISTER_NEWAGREEMENTNAMEURL");
			if(!TextUtils.isEmpty(useprotocol_url))
				ActivityLauncher.openCommonWeb(this, useprotocol_url);
			break;
		case R.id.register_safe_tv:
			String safe_url = AppPreferences.getString(this, "COMMON_SAFE_BANKURL");
			if(!TextUtils.isEmpty(safe_url))
				ActivityLauncher.openCommonWeb(this, safe_url);
			break;
		}
	}
	
	/**
	 * 获取验证码
	 */
	private void requestCode(){
		String phone = phoneEdit.getText().toString();
		// Only a valid phone number queues a code request. After queuing, the code button is made
		// unclickable so a second request cannot be sent while one is pending; nothing in this
		// class makes it clickable again. An invalid number shows phone_error and leaves the
		// button as it was.
		if(NumberUtils.isPhoneNumber(phone)){
			phoneCodeRequest = new PhoneCodeRequest(this, codeCallback);
			phoneCodeRequest.handleErrorCode(phone);
			RequestManager.addRequest(this, phoneCodeRequest);
			codeButton.setClickable(false);
		}else{
			ToastView.showShort(this, R.string.phone_error);
		}
	}
	
	/**
	 * 注册提交
	 */
	private void register(){
		String phone = phoneEdit.getText().toString();
		String verifyCode = codeEdit.getText().toString();
		String password = pwdEdit.getText().toString();
		// The phone is checked first, then the password. For example, an invalid phone together
		// with an invalid password shows only phone_error. The verification code is not checked
		// here and is sent as typed, even if empty. The protocol checkbox is not consulted in this
		// method.
		if(NumberUtils.isPhoneNumber(phone)){
		        if(NumberUtils.isValidPassword(password)){
		            registerRequest = new RegisterRequest(this, registerCallback);
		            registerRequest.setLoginParams(phone, verifyCode, password);
		            RequestManager.addRequest(this, registerRequest);
		        }else{
		            ToastView.showShort(this, R.string.password_isvalid);
		        }
		}else{
			ToastView.showShort(this, R.string.phone_error);
		}
	}
	
	/**
	 * 显示隐藏密码
	 */
	private void displayPassword(){
		// The selection is saved before setInputType and restored afterwards, so the cursor or
		// selected range stays put when the field switches. displayPwd holds the current mode, and
		// the label is set to the action the next tap will perform.
		int startPos = pwdEdit.getSelectionStart();
		int endPos = pwdEdit.getSelectionEnd();
		if(displayPwd){
            pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            displayPwdView.setText(R.string.register_pwd_show);
            displayPwd = false;
		}else{
		    pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		    displayPwdView.setText(R.string.register_pwd_hide);
		    displayPwd = true;
		}
		pwdEdit.setSelection(startPos, endPos);
	}
	
	/**
	 * 设置登录信息,初始化
	 */
	final void onRegisterSuccess(){
		// dataHolder is never assigned in this class, so it must be set before this runs; a null
		// value throws NullPointerException here. The account id and dynamic password are written
		// to preferences first, then requestLoginInfo is called and started is set.
		AppPreferences.putString(this, "LOGIN_ACCOUNTID", dataHolder.getAccountId());
		AppPreferences.putString(this, "LOGIN_HTTPKEY", dataHolder.getDynamicPassword());
		appContext.requestLoginInfo();
    	appContext.started = true;
		ToastView.showShort(this, R.string.register_success);
	}
	
    /**
     * 注册推送ID
     */
    final void registerPushId(){
        // Registers the push id only when a non-empty one is stored. The request is queued with no
        // callback, so nothing here reacts to its result.
        String pushId = AppPreferences.getString(this, "PUSH_REGID");
        if(!TextUtils.isEmpty(pushId)){
            PushRegIdRequest registerPush = new PushRegIdRequest(this, null);
            registerPush.handleErrorCode(pushId);
            RequestManager.addRequest(this, registerPush);
        }
    }
}
