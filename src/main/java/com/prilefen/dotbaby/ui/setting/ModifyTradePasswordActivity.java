/*
 * Lets the user change the trade (pay) password. The old, new and confirm fields share one
 * watcher, and the commit button starts disabled. A tap runs the same chain of checks as the
 * login-password screen, showing a toast for the first failure. When every check passes, a
 * ChangePayPasswordRequest carrying the old and new values is queued with requestCallback.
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
import com.prilefen.dotbaby.http.request.ChangePayPasswordRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 修改交易密码
 */
public class ModifyTradePasswordActivity extends BaseActivity{
	EditText oldPwdEdit;
	EditText newPwdEdit;
	EditText confirmPwdEdit;
	Button commitButton;
	//修改交易密码
	private ChangePayPasswordRequest changeRequest;
	//输入监听
	TextWatcher textWatcher = new ModifyTradePasswordWatcher(this);
	//修改请求回调
	protected HttpCallback requestCallback = new ModifyTradePasswordCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	/**
	 * The button is disabled before setOnClickListener. That call marks the view clickable but
	 * leaves it disabled. No code in this class enables it.
	 */
	private void initView(){
		setTitleLeftVisible(true);
		setTitleLeftImage(R.drawable.back_selector);
		setTitleCenterText(R.string.modify_tradepwd_title);
		
		oldPwdEdit = (EditText)findViewById(R.id.tradepwd_old_et);
		newPwdEdit = (EditText)findViewById(R.id.tradepwd_news_et);
		confirmPwdEdit = (EditText)findViewById(R.id.tradepwd_confirmnews_et);
		commitButton = (Button)findViewById(R.id.tradepwd_commit_btn);
		commitButton.setEnabled(false);
		commitButton.setOnClickListener(this);
		
		// One shared watcher listens to all three fields.
		oldPwdEdit.addTextChangedListener(textWatcher);
		newPwdEdit.addTextChangedListener(textWatcher);
		confirmPwdEdit.addTextChangedListener(textWatcher);
	}

	@Override
	protected View createContentView() {
		return LayoutInflater.from(this)
				.inflate(R.layout.modify_tradepwd_layout, null);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.title_left_view:
			finish();
			break;
		case R.id.tradepwd_commit_btn:
			changePassword();
			break;
		}
	}
	
	/**
	 * The order is old empty, old invalid, new empty, new invalid, confirm empty, mismatch. Only
	 * the first failing step shows its toast. An invalid old password shows the general
	 * password_isvalid string, while an invalid new one shows newpassword_isvalid. For example, an
	 * empty old field with a filled but mismatched confirm field reports only the empty old
	 * password.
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
								// A new request is created on every passing tap and replaces
								// changeRequest. The confirm value is not sent; it only has to
								// equal the new one.
								changeRequest = new ChangePayPasswordRequest(this,requestCallback);
								changeRequest.setChangePayPassword(oldString,newString);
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
