/*
 * Lets the user change the login password. The old, new and confirm fields all share one watcher,
 * and the commit button starts disabled. Tapping the button runs a fixed chain of checks and shows
 * a short toast for the first one that fails. Only when every check passes is a
 * ChangeLoginPasswordRequest built with requestCallback and queued through RequestManager.
 */
package com.prilefen.dotbaby.ui.setting;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.ChangeLoginPasswordRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 修改登录密码
 */
public class ModifyLoginPasswordActivity extends BaseActivity {
	EditText oldPwdEdit;
	EditText newPwdEdit;
	EditText confirmPwdEdit;
	Button commitButton;
	//修改请求
	private ChangeLoginPasswordRequest changeRequest;
	//输入监听
	TextWatcher textWatcher = new ModifyLoginPasswordWatcher(this);
	//修改结果回调
	protected HttpCallback requestCallback = new ModifyLoginPasswordCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	/**
	 * The button is disabled before its click listener is attached. setOnClickListener makes a
	 * view clickable but does not enable it, so the button stays disabled. Nothing in this class
	 * enables it again.
	 */
	private void initView(){
		setTitleLeftVisible(true);
		setTitleLeftImage(R.drawable.back_selector);
		setTitleCenterText(R.string.modify_loginpwd_title);
		
		oldPwdEdit = (EditText)findViewById(R.id.loginpwd_old_et);
		newPwdEdit = (EditText)findViewById(R.id.loginpwd_news_et);
		confirmPwdEdit = (EditText)findViewById(R.id.loginpwd_confirmnews_et);
		commitButton = (Button)findViewById(R.id.loginpwd_commit_btn);
		commitButton.setEnabled(false);
		commitButton.setOnClickListener(this);
		
		// The same watcher instance is added to all three fields, so an edit in any one of them
		// reaches it.
		oldPwdEdit.addTextChangedListener(textWatcher);
		newPwdEdit.addTextChangedListener(textWatcher);
		confirmPwdEdit.addTextChangedListener(textWatcher);
	}

	@Override
	protected View createContentView() {
		return LayoutInflater.from(this)
				.inflate(R.layout.modify_loginpwd_layout, null);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.title_left_view:
			finish();
			break;
		case R.id.loginpwd_commit_btn:
			changePassword();
			break;
		}
	}
	
	/**
	 * The checks stop at the first failure, in this order: old password empty, old invalid, new
	 * empty, new invalid, confirm empty, then new and confirm differing. For example, with all
	 * three fields blank only the old-password-empty toast appears. With a valid old and new
	 * password but a confirm value that differs by one character, only the mismatch toast appears
	 * and no request is sent.
	 */
	private void changePassword(){
		String oldString = oldPwdEdit.getText().toString();
		String newString = newPwdEdit.getText().toString();
		String confirmString = confirmPwdEdit.getText().toString();
		if(NumberUtils.isEmpty(oldString)){
			ToastView.showShort(this,R.string.oldpassword_isnull);
		}else{
			if(NumberUtils.isValidPassword(oldString)){
				if(NumberUtils.isEmpty(newString)){
					ToastView.showShort(this,R.string.newpassword_isnull);
				}else{
					if(NumberUtils.isValidPassword(newString)){
						if(NumberUtils.isEmpty(confirmString)){
							ToastView.showShort(this,R.string.confrim_password_isnull);
						}else{
							if(newString.equals(confirmString)){
								// Each tap that passes every check builds a fresh request object
								// and overwrites changeRequest. Both the old and the new password
								// are sent.
								changeRequest = new ChangeLoginPasswordRequest(this,requestCallback);
								changeRequest.setChangeLoginPassword(oldString, newString);
								RequestManager.addRequest(this, changeRequest);
							}else{
								ToastView.showShort(this,R.string.password_undiffer);
							}
						}
					}else{
						ToastView.showShort(this,R.string.newpassword_isvalid);
					}
				}
			}else{
				ToastView.showShort(this,R.string.password_isvalid);
			}
		}
	}
}
