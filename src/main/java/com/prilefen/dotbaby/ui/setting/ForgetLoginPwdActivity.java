/*
 * Screen for resetting the login password by SMS: the user enters a phone number, asks for a code,
 * then submits phone and code for verification. Both actions check the phone locally and show a
 * toast instead of sending a request when it is empty or malformed. The phone and code fields
 * share one text watcher, and the SMS and verify callbacks, the countdown handler and the watcher
 * are separate classes built with this activity in field initializers at the bottom.
 */
package com.prilefen.dotbaby.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.ResetPwdCodeRequest;
import com.prilefen.dotbaby.http.request.VerifyCodeRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 忘记登录密码
 */
public class ForgetLoginPwdActivity extends BaseActivity {

    protected EditText phoneEdit;
    protected TextView codeButton;
    protected EditText codeEdit;
    protected Button okButton;

    /**
     * Assigned only in submitReset, so it holds the phone last submitted for verification, not
     * whatever the field shows now.
     */
    private String phone;
    private ResetPwdCodeRequest sendCodeRequest;
    private VerifyCodeRequest resetPwdRequest;
    /**
     * Same object as this; assigned in onCreate.
     */
    Context context;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initForgetLoginViews();
    }
    protected void initForgetLoginViews() {
        this.setTitleLeftVisible(true);
        this.setTitleLeftImage(R.drawable.back_selector);
        this.setTitleCenterText(R.string.forget_loginpwd_title);

        this.phoneEdit = (EditText) this
                .findViewById(R.id.register_phone_et);
        this.codeButton = (TextView) this
                .findViewById(R.id.register_code_btn);
        this.codeButton.setOnClickListener(this);
        this.codeEdit = (EditText) this
                .findViewById(R.id.register_code_et);
        this.okButton = (Button) this
                .findViewById(R.id.register_ok_btn);
        // Starts disabled, and nothing in this class enables it, so enabling is left to the shared
        // text watcher.
        this.okButton.setEnabled(false);
        this.okButton.setOnClickListener(this);
        
        // Prefills the phone from the saved login phone; an empty or missing value leaves the
        // field blank.
        String phone = AppPreferences.getString(this, "LOGIN_PHONE");
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
        }

        // Watchers are attached after the prefill, so the setText above does not reach them.
        phoneEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(
                R.layout.forget_loginpwd_layout, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_view:
                finish();
            break;
            case R.id.register_code_btn:
                sendCode();
            break;
            case R.id.register_ok_btn:
                submitReset();
            break;

            default:
            break;
        }
    }
    /**
     * 提交找回登录密码
     * 
     */
    private void submitReset() {
        phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();

        // Checks run in the order phone empty, phone format, code empty; the first one that fails
        // shows its toast and nothing is sent. For example, a filled but malformed phone shows
        // phone_error even when the code is empty too.
        if (!NumberUtils.isEmpty(phone)) {
            if (NumberUtils.isPhoneNumber(phone)) {
                if (!NumberUtils.isEmpty(code)) {
                    resetPwdRequest = new VerifyCodeRequest(this,resetCallback);
                    resetPwdRequest.setShowLoading(false);
                    resetPwdRequest.setMobileAndCode(phone, code);
                    RequestManager.addRequest(this, resetPwdRequest);
                } else {
                    ToastView.showShort(this, R.string.code_null);
                }
            } else {
                ToastView.showShort(this, R.string.phone_error);
            }
        } else {
            ToastView.showShort(this, R.string.phone_isnull);
        }
    }
    
    /**
     * 发送短信验证码
     * 
     */
    private void sendCode() {
        // This local shadows the phone field, so asking for a code leaves the field untouched.
        String phone = phoneEdit.getText().toString();
        if (!NumberUtils.isEmpty(phone)) {
            if (NumberUtils.isPhoneNumber(phone)) {
                sendCodeRequest = new ResetPwdCodeRequest(this,sendCodeCallback);
                // handleErrorCode is the only call here that hands the phone number to the
                // request.
                sendCodeRequest.handleErrorCode(phone);
                RequestManager.addRequest(this, sendCodeRequest);
            } else {
                ToastView.showShort(this, R.string.phone_error);
            }
        } else {
            ToastView.showShort(this, R.string.phone_isnull);
        }
    }

    /**
     * Message id for countdown ticks, paired with a countdown length of 60 seconds.
     */
    public static final int MSG_COUNTDOWN_TICK = 100000;
    public final int countdownSeconds = 60;
    /**
     * Field initializers run before onCreate, so these helpers receive this activity before its
     * views are found; anything they do in their constructors cannot rely on the view fields.
     */
    TextWatcher textWatcher = new ForgetLoginTextWatcher(this);
    Handler handler = new ForgetLoginPwdCountdownHandler(this);
    HttpCallback sendCodeCallback = new ForgetLoginPwdSmsCallback(this);
    HttpCallback resetCallback = new ForgetLoginPwdLoginCallback(this);
}
