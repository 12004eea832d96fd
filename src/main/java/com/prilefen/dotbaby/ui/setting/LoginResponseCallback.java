/*
 * Completes a login from the LoginBean2 reply. Only when the reply has both an account id and a
 * dynamic password does the activity save it, register for push, return RESULT_LOGGED_IN and
 * finish.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.TextUtils;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.LoginBean2;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

class LoginResponseCallback extends HttpCallback {

	final LoginActivity activity;
	
	LoginResponseCallback(LoginActivity loginActivity){
		this.activity = loginActivity;
	}
	
	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		try {
			// The reply is stored before validation, so loginResult holds it even after a failure
			// toast. A null result throws at the check below and is only logged.
			activity.loginResult = (LoginBean2) result;
			if (TextUtils.isEmpty(activity.loginResult.getAccountId())
					|| TextUtils.isEmpty(activity.loginResult
							.getDynamicPwd())) {
				ToastView.showLong(activity, R.string.login_faild);
				return;
			}
			activity.saveLoginInfo();
			activity.registerPush();
			activity.setResult(LoginActivity.RESULT_LOGGED_IN);
			activity.finish();
		} catch (Exception e) {
			AppLog.logException(e);
		}
	}
}
