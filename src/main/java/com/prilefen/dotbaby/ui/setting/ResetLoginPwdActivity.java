/*
 * Sets a new login password for an account handed over by the launching Intent. The account id and
 * old password come from its extras, and the user types the new password twice. The OK button
 * starts disabled, and a shared watcher listens to both fields. On tap, the first validation
 * failure is shown as a toast. Otherwise a ChangeLoginPwdRequest carrying the account id, new
 * password and old password is queued with resetCallback.
 */
package com.prilefen.dotbaby.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.ChangeLoginPwdRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 重置登录密码
 */
public class ResetLoginPwdActivity extends BaseActivity {
    //accountid
    public static final String RESET_ACCOUNT_ID_KEY = "RESETPWD_ACCOUNTID";
    //旧密码
    public static final String RESET_OLD_PWD_KEY = "RESETPWD_OLDPWD";
    //上下文
    protected Context context;

    //新密码,确认密码
    protected EditText newPwdEdit , confirmPwdEdit;
    //修改
    protected Button okButton;
    //修改请求
    protected ChangeLoginPwdRequest resetRequest;

    /**
     * These stay null if the Intent lacks the extras, and are then sent as null in the request.
     */
    private String accountId;
    private String oldPwd;

    //输入监听
    TextWatcher textWatcher = new ResetLoginPwdTextWatcher(this);
    //修改请求回调
    HttpCallback resetCallback = new ResetLoginPwdCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Intent intent = getIntent();
        // The null check only guards the extras reads; the screen is built either way.
        if(intent != null){
            accountId = intent.getStringExtra(RESET_ACCOUNT_ID_KEY);
            oldPwd = intent.getStringExtra(RESET_OLD_PWD_KEY);
        }
        
        setTitleLeftVisible(true);
        setTitleRightVisible(false);
        setTitleCenterText(R.string.loginset_setpwd);
        setTitleLeftImage(R.drawable.back_selector);

        newPwdEdit = (EditText)findViewById(R.id.loginset_pwd_et);
        confirmPwdEdit = (EditText)findViewById(R.id.loginset_pwds_et);
        okButton = (Button)findViewById(R.id.loginset_ok_btn);
        // The button is disabled before its listener is attached, and setOnClickListener does not
        // enable it. No code in this class enables it afterwards.
        okButton.setEnabled(false);
        okButton.setOnClickListener(this);

        newPwdEdit.addTextChangedListener(textWatcher);
        confirmPwdEdit.addTextChangedListener(textWatcher);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.reset_loginpwd_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.title_left_view:
                finish();
                break;
            case R.id.loginset_ok_btn:
                resetPassword();
                break;
        }
    }

    /**
     * Checks run in this order: new password empty (password_isnull), new invalid
     * (password_isvalid), confirm empty, then mismatch. For example, a valid new password with an
     * empty confirm field shows confrim_password_isnull and sends nothing. Only a matching pair
     * reaches the request.
     */
    private void resetPassword(){
        String reset_pwd = newPwdEdit.getText().toString();
        String confirm_pwd = confirmPwdEdit.getText().toString();
        if(NumberUtils.isEmpty(reset_pwd)){
            ToastView.showShort(this,R.string.password_isnull);
        }else{
            if(NumberUtils.isValidPassword(reset_pwd)){
                if(NumberUtils.isEmpty(confirm_pwd)){
                    ToastView.showShort(this,R.string.confrim_password_isnull);
                }else{
                    if(reset_pwd.equals(confirm_pwd)){
                    	// The argument order is account id, new password, old password, matching
                    	// the extras read in onCreate.
                    	resetRequest = new ChangeLoginPwdRequest(context, resetCallback);
                        resetRequest.setPwdParams(accountId, reset_pwd, oldPwd);
                        // Both setShouldCache flags are set to false before the request is queued,
                        // so it is fully configured by the time RequestManager receives it.
                        resetRequest.setShouldCache(false , false);
                        RequestManager.addRequest(this, resetRequest);
                    }else{
                        ToastView.showShort(this,R.string.password_undiffer);
                    }
                }
            }else{
                ToastView.showShort(this,R.string.password_isvalid);
            }
        }
    }
}
