/*
 * Checks the current trade password. The Next button sends it in a SetPayPwdRequest answered by
 * TradePwdVerifyCallback, the forget link switches to the forget flow, and the safe-bank label
 * opens a stored URL. TradePwdVerifyWatcher watches the field, and the field is emptied whenever a
 * result comes back from a started activity.
 */
package com.prilefen.dotbaby.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.SetPayPwdRequest;
import com.prilefen.dotbaby.ui.BaseActivity;

/**
 * 验证交易密码
 */
public class VerifyTradePwdActivity extends BaseActivity {
    EditText pwdEdit;
    Button nextButton;
    private TextView forgetText;
    private TextView safeBankText;// 安全银行
    private SetPayPwdRequest verifyRequest;
    private HttpCallback callback;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.verify_tradepwd_layout, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the input method is active for the password field on resume, toggleSoftInput is
        // called with the implicit-only and not-always hide flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive(pwdEdit)) {
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initViews() {
        setTitleLeftVisible(true);
        setTitleRightVisible(false);
        setTitleCenterText(R.string.verify_trade_pwd);
        setTitleLeftImage(R.drawable.back_selector);
        pwdEdit = (EditText) findViewById(R.id.edt_verify_tradepwd);
        pwdEdit.addTextChangedListener(pwdWatcher);
        nextButton = (Button) findViewById(R.id.btn_verifytradepwd_next);
        nextButton.setOnClickListener(this);

        forgetText = (TextView) findViewById(R.id.tv_verifytradepwd_forget);
        forgetText.setOnClickListener(this);

        // The callback is created here, before any click can use it in onClick.
        callback = new TradePwdVerifyCallback(this);

        safeBankText = (TextView) findViewById(R.id.tradepwd_safe_tv);
        safeBankText.setOnClickListener(this);
        String safeBank = AppPreferences.getString(this, "COMMON_SAFE_BANK");
        if (!TextUtils.isEmpty(safeBank)) {
            safeBankText.setText(safeBank);
        }
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's onClick runs first, before the cases here.
        super.onClick(v);
        switch (v.getId()) {
        case R.id.tradepwd_safe_tv:// 安全银行
            String safeBankUrl = AppPreferences.getString(this, "COMMON_SAFE_BANKURL");
            if (!TextUtils.isEmpty(safeBankUrl)) {
                ActivityLauncher.openCommonWeb(this, safeBankUrl);
            }
            break;
        case R.id.btn_verifytradepwd_next:
            String pwd = pwdEdit.getText().toString();
            // Each click builds a new request with caching off and passes the typed text through
            // handleErrorCode.
            verifyRequest = new SetPayPwdRequest(this, callback);
            verifyRequest.setShouldCache(false, false);
            verifyRequest.handleErrorCode(pwd);
            RequestManager.addRequest(this, verifyRequest);
            break;
        case R.id.tv_verifytradepwd_forget:
            // Finishing after opening the forget screen removes this step from the back stack.
            ActivityLauncher.openForgetTradePwd(this);
            finish();
            break;
        default:
            break;
        }
    }

    /**
     * A field initializer, so the watcher exists before initViews attaches it to pwdEdit.
     */
    TextWatcher pwdWatcher = new TradePwdVerifyWatcher(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Runs for every request and result code, so any return leaves the field empty.
        pwdEdit.setText("");
    }
}
