/*
 * Screen for resetting the trade password: the user enters name, ID card number, phone and an SMS
 * code, can request the code, and then submits all four for real-name verification. The phone is
 * prefilled from the saved login phone, one text watcher listens to all four fields, and the next
 * button starts disabled. checkInputs reports only whether every field holds text, while submit
 * checks formats in a fixed order and shows a toast for the first problem. The callbacks,
 * countdown handler and watcher are separate classes built from this activity in field
 * initializers.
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
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.BindMobileRequest;
import com.prilefen.dotbaby.http.request.RealNameAuthRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.ToastView;

import java.util.Locale;

/**
 * 忘记交易密码
 */
public class ForgetTradePwdActivity extends BaseActivity{
    
    private EditText nameEdit;
    private EditText idCardEdit;
    private EditText phoneEdit;
    Button codeButton;
    private EditText codeEdit;
    Button nextButton;
    
    private BindMobileRequest resetRequest;
    private RealNameAuthRequest submitRequest;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initForgetTradeViews();
    }

    private void initForgetTradeViews() {
        this.setTitleLeftVisible(true);
        this.setTitleLeftImage(R.drawable.back_selector);
        this.setTitleCenterText(R.string.forget_tradepwd_title);

        this.nameEdit = (EditText) this.findViewById(R.id.forget_name_et);
        this.idCardEdit = (EditText) this.findViewById(R.id.forget_idcard_et);
        this.phoneEdit = (EditText) this.findViewById(R.id.forget_phone_et);
        this.codeButton = (Button) this.findViewById(R.id.forget_getcode_btn);
        this.codeEdit = (EditText) this.findViewById(R.id.forget_code_et);
        this.nextButton = (Button) this.findViewById(R.id.forget_next_btn);
        this.codeButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        // Starts disabled, and nothing in this class enables it, so enabling is left to the shared
        // text watcher.
        this.nextButton.setEnabled(false);

        String phone = AppPreferences.getString(this, "LOGIN_PHONE");
        // Set before the watchers are attached below, so this prefill reaches none of them.
        this.phoneEdit.setText(phone);
        
        nameEdit.addTextChangedListener(textWatcher);
        idCardEdit.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(
                R.layout.forget_tradepwd_layout, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_view:
                finish();
            break;
            case R.id.forget_getcode_btn:
                sendCode();
            break;
            case R.id.forget_next_btn:
                submit();
            break;
            
            default:
            break;
        }
    }
    
    /**
     * 判断是否可提交
     */
    final boolean checkInputs() {
        String name = nameEdit.getText().toString();
        String idCard = idCardEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        
        return !NumberUtils.isEmpty(name) && !NumberUtils.isEmpty(idCard) && 
                !NumberUtils.isEmpty(phone) && !NumberUtils.isEmpty(code);
    }

    /**
     * 发送短信验证码
     * 
     */
    private void sendCode() {
        String phone = phoneEdit.getText().toString();
        if (!NumberUtils.isEmpty(phone)) {
            if (NumberUtils.isPhoneNumber(phone)) {
                resetRequest = new BindMobileRequest(this,codeCallback);
                // handleErrorCode is the only call here that hands the phone number to the
                // request.
                resetRequest.handleErrorCode(phone);
                RequestManager.addRequest(this, resetRequest);

            } else {
                ToastView.showShort(this, R.string.phone_error);
            }
        } else {
            ToastView.showShort(this, R.string.phone_isnull);
        }
    }
    
    /**
     * 提交
     * 
     */
    private void submit() {
        String name = nameEdit.getText().toString();
        String idCardesult = idCardEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        // Order of checks: name present, ID present, ID format, phone format, code present; the
        // first failure shows its toast and nothing is sent. An empty phone is not tested on its
        // own and goes straight to the isPhoneNumber check.
        if (!NumberUtils.isEmpty(name)) {
            if (!NumberUtils.isEmpty(idCardesult)) {
                if (NumberUtils.isIdCard(idCardesult)) {
                    if (NumberUtils.isPhoneNumber(phone)) {
                        if (!NumberUtils.isEmpty(code)) {
                            submitRequest = new RealNameAuthRequest(this,submitCallback);
                            // Letters in the ID are sent upper-case however they were typed;
                            // Locale.US keeps the case mapping independent of the device locale.
                            submitRequest.setRealNameAuth(name, idCardesult.toUpperCase(Locale.US), phone, code);
                            RequestManager.addRequest(this, submitRequest);
                        } else {
                            ToastView.showShort(this, R.string.code_null);
                        }
                    } else {
                        ToastView.showShort(this, R.string.phone_error);
                    }
                } else {
                    ToastView.showShort(this, R.string.authentication_idcard_right);
                }
            } else {
                ToastView.showShort(this, R.string.authentication_idcard_null);
            }
        } else {
            ToastView.showShort(this, R.string.forget_name_hint);
        }
    }
    
    
    /**
     * Countdown length of 60 seconds, paired with the message id used for countdown ticks.
     */
    public final int countdownSeconds = 60;
    public static final int MSG_COUNTDOWN_TICK = 100000;
    /**
     * Field initializers run before onCreate, so these helpers receive this activity before its
     * views are found; anything they do in their constructors cannot rely on the view fields.
     */
    TextWatcher textWatcher = new ForgetTradePwdTextWatcher(this);
    HttpCallback codeCallback = new ForgetTradePwdSmsCallback(this);
    Handler handler = new ForgetTradePwdCountdownHandler(this);
    HttpCallback submitCallback = new ForgetTradePwdQueryCallback(this);
}
