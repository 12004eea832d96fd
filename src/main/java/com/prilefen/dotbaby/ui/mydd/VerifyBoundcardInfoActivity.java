/*
 * Collects name, ID card number, phone and SMS code to verify the identity behind a bank card. The
 * code button checks the phone and sends a MobileVerifyRequest to codeCallback. The next button
 * checks all fields and sends an IdentityVerifyRequest with them to bindCallback. One text watcher
 * is shared by all four fields, and isInputFilled reports whether all of them are non-empty.
 * Callbacks, watcher and handler are instance fields, created with the activity before onCreate
 * wires them up.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.IdentityVerifyRequest;
import com.prilefen.dotbaby.http.request.MobileVerifyRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.ToastView;

import java.util.Locale;

/**
 * 我的点点 -- 认证绑定银行卡信息 
 */
public class VerifyBoundcardInfoActivity extends BaseActivity {

	public static final int MSG_COUNTDOWN_TICK = 100000;
	public static final int REQUEST_CODE_BIND = 100001;

	public static final int DELAY_MILLIS=3000;
	private RelativeLayout rootLayout;

	private EditText nameEt;// 姓名
	private EditText idCardEt;//身份证
	private EditText phoneEt;//手机号
	private EditText codeEt;//验证码
	Button getCodeBtn;
	Button nextBtn;// 下一步
	
	String realName;//用户输入的姓名
	String idCard;//用户输入的身份证

	String phone;
	private MobileVerifyRequest getCodeRequest;
	private IdentityVerifyRequest bindRequest;
	
	
	 public final int countdownSeconds = 60;//60秒倒计时
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initVerifyViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:// 返回
			finish();
			break;
		case R.id.verify_info_getcode_btn:
			sendVerifyCode();
			break;
		case R.id.verify_info_next_btn:
			submitBind();
			break;
		default:
			break;
		}
	}

	@Override
	protected View createContentView() {
		rootLayout = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.verify_boundcard_info_layout, null);
		return rootLayout;
	}

	/**
	 * 初始化控件
	 */
	private void initVerifyViews() {
		setTitleLeftVisible(true);
		setTitleRightVisible(false);
		setTitleLeftImage(R.drawable.back_selector);
		setTitleCenterText(R.string.verify_boundcard_info);
		nameEt = (EditText) findViewById(R.id.verify_info_name_et);
		idCardEt = (EditText) findViewById(R.id.verify_info_idcard_et);
		phoneEt = (EditText) findViewById(R.id.verify_info_phone_et);
		codeEt = (EditText) findViewById(R.id.verify_info_code_et);
		getCodeBtn = (Button) findViewById(R.id.verify_info_getcode_btn);
		getCodeBtn.setOnClickListener(this);
		nextBtn = (Button) findViewById(R.id.verify_info_next_btn);
		nextBtn.setOnClickListener(this);
		nameEt.addTextChangedListener(textWatcher);
		idCardEt.addTextChangedListener(textWatcher);
		phoneEt.addTextChangedListener(textWatcher);
		codeEt.addTextChangedListener(textWatcher);
	}
	
	/**
	 * Declared after initVerifyViews but initialized at construction, so it is non-null when that
	 * method attaches it.
	 */
	TextWatcher textWatcher = new VerifyBoundcardTextWatcher(this);
	


	
	HttpCallback codeCallback = new VerifyBoundcardSmsCallback(this);
	
	/**
	 * 获取验证码
	 */
	private void sendVerifyCode() {
		// This local shadows the phone field, which stays unchanged.
		String phone = phoneEt.getText().toString();
		if(NumberUtils.isEmpty(phone)){
			ToastView.showShort(this, R.string.phone_isnull);
			return;
		}
		if(!NumberUtils.isPhoneNumber(phone)){
			ToastView.showShort(this, R.string.phone_error);
			return;
		}
		//发起获取验证码网络请求
		getCodeRequest = new MobileVerifyRequest(this, codeCallback);
		getCodeRequest.handleErrorCode(phoneEt.getText().toString());
		try {
			RequestManager.getInstance(this).add2(getCodeRequest);
		} catch (Exception e) {
			
		}
	}

	HttpCallback bindCallback = new VerifyBoundcardInfoCallback(this);
	/**
	 * 提交绑卡
	 */
	private void submitBind() {
		// Any field that is exactly empty ends the method here without a toast; the toasts below
		// cover only malformed values.
		if(idCardEt.getText().toString().equals("") ||nameEt.getText().toString().equals("")
				|| phoneEt.getText().toString().equals("")||codeEt.getText().toString().equals("")){
			return;
		}
		// realName and idCard are stored in fields before validation, so they keep the latest
		// input even when a check below fails.
		realName = nameEt.getText().toString();
		// Uppercasing with Locale.US maps letters the same way whatever the device locale, and the
		// result is what both validation and the request use.
		idCard = idCardEt.getText().toString().toUpperCase(Locale.US);
		String phone = phoneEt.getText().toString();
		String code = codeEt.getText().toString();
		if(NumberUtils.isEmpty(idCard)){
			ToastView.showShort(this, R.string.authentication_idcard_null);
			return;
		}
		if(!NumberUtils.isIdCard(idCard)){
			ToastView.showShort(this, R.string.authentication_idcard_right);
			return;
		}
		// The code only has to be non-empty; no further check is made here.
		if(!NumberUtils.isPhoneNumber(phone)){
			ToastView.showShort(this, R.string.phone_error);
			return;
		}
		bindRequest = new IdentityVerifyRequest(this, bindCallback);
		bindRequest.setIdentityParams(realName, idCard, phone, code);
		try {
			RequestManager.getInstance(this).add2(bindRequest);
		} catch (Exception e) {
			
		}
	}

	
	/**
	 * 检测输入项是否都已填写
	 * @return
	 */
	final boolean isInputFilled(){
		String realName = nameEt.getText().toString();
		String idCard = idCardEt.getText().toString();
		String phone = phoneEt.getText().toString();
		String validateCode = codeEt.getText().toString();
		// True only when none of the four fields reads as empty, so a form filled in except for
		// the code gives false.
		return !(NumberUtils.isEmpty(realName)||NumberUtils.isEmpty(idCard)
				||NumberUtils.isEmpty(phone)||NumberUtils.isEmpty(validateCode));
	}

	
		
	/**
	 * Initialized at construction with this activity, like the callbacks above.
	 */
	Handler handler=new VerifySmsCountdownHandler(this);
}
