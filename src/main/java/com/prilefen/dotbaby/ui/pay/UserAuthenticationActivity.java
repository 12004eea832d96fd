/*
 * Collects a real name and an ID card number, checks them on the device and sends them to the
 * server for identity verification. initView sets up the title bar, the two inputs, the submit
 * button and a safety notice whose text comes from AppConfig. onClick routes taps: back finishes,
 * submit runs submitAuthentication, and the notice opens a configured URL. The request reports
 * back through authHandler, an AuthenticationHandler built with this activity.
 */
package com.prilefen.dotbaby.ui.pay;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppConfig;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.ClickLogger;
import com.prilefen.dotbaby.app.Navigator;
import com.prilefen.dotbaby.bean.AuthenticationData;
import com.prilefen.dotbaby.request.AuthenticationRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.IdCardUtils;
import com.prilefen.dotbaby.util.NumberUtil;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 用户实名认证界面
 */
public class UserAuthenticationActivity extends BaseActivity {
    protected AppContext appContext;
    protected EditText nameEdit;// 姓名输入框
    protected EditText cardNumEdit;// 身份证号输入框
    protected Button commitButton;// 提交按钮
    
    protected AuthenticationRequest authenticationRequest;
    protected AuthenticationData authenticationData; 
    protected String name;
    protected String idCard;
    private TextView safeTextView;// 安全保障提示
    /**
     * Created with the field, so it exists before any submit; the activity is passed in twice, and
     * each request built in submitAuthentication is given this handler for its result.
     */
    Handler authHandler = new AuthenticationHandler(this,this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = (AppContext) getApplication();
        initView();
    }
    
    protected void initView() {
        isShowLeftMenu(true);
        isShowRightMenu(false);
        setLeftBtnImage(R.drawable.back_selector);
        setCenterText(R.string.identity);
        nameEdit = (EditText) findViewById(R.id.authentication_name_et);
        cardNumEdit = (EditText) findViewById(R.id.authentication_cardnum_et);
        commitButton = (Button) findViewById(R.id.authentication_commit_btn);
        safeTextView = (TextView) findViewById(R.id.authentication_safe_tv);
        safeTextView.setOnClickListener(this);
        AppConfig.init();
        String safeBank = AppConfig.getConfig(this,
                "COMMON_SAFE_BANK");
        safeTextView.setText(safeBank);
        commitButton.setOnClickListener(this);
    }

    @Override
    protected View newContentView() {
        return LayoutInflater.from(this).inflate(
                R.layout.authentication_layout, null);
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.title_left_view: // 返回
        	//设置点击action
 			ClickLogger.logClick("title_left_view");
            finish();
            break;
        case R.id.title_right_view:
        	//设置点击action
 			ClickLogger.logClick("title_right_view");
            break;
        case R.id.authentication_commit_btn://提交信息
        	submitAuthentication();
        break;
        case R.id.authentication_safe_tv://安全保障按钮点击
        	AppConfig.init();
            String url = AppConfig.getConfig(
                    UserAuthenticationActivity.this, "COMMON_SAFE_BANKURL");
            // Taps do nothing when no URL is configured, whether the value is null or empty.
            if(!TextUtils.isEmpty(url)){
                Navigator.openUrl(this, url);
            }
        	break;
        default:
            break;
        }
    }

    protected void submitAuthentication() {
    	name = nameEdit.getText().toString();
    	// Uppercased before both validation and submission, so a letter typed in lowercase in the
    	// number is checked and sent in upper case.
    	idCard = cardNumEdit.getText().toString().toUpperCase();
    	// Checks run in order: name present, number present, then number valid. Only the first
    	// failure shows a toast, and the request is built only when all three pass.
    	if(NumberUtil.isEmpty(name)){
    		ToastView.show(UserAuthenticationActivity.this,R.string.authentication_name_null);
    	}else if (NumberUtil.isEmpty(idCard)) {
    		ToastView.show(UserAuthenticationActivity.this,R.string.authentication_idcard_null);
    	}else if(IdCardUtils.isValid(idCard)){
    		// A new request is built on every valid submit and carries the same name and number
    		// that were just checked.
    		authenticationRequest = new AuthenticationRequest(UserAuthenticationActivity.this,authHandler);
			authenticationRequest.setDialogFlags(false, false);
			authenticationRequest.setAuthInfo(name, idCard);
			authenticationRequest.execute();
		}else{
			ToastView.show(UserAuthenticationActivity.this,R.string.authentication_idcard_right);
    	}
    }
}
