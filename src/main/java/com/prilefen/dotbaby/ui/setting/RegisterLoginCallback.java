/*
 * Finishes registration from the LoginBean reply. The bean is kept in dataHolder. Only when it has
 * an account id and a dynamic password does the activity run its success handling, register the
 * push id, return RESULT_LOGGED_IN and finish.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.TextUtils;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.LoginBean;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

class RegisterLoginCallback extends HttpCallback {

	final RegisterActivity activity;
	
	RegisterLoginCallback(RegisterActivity registerActivity){
		this.activity = registerActivity;
	}
	
	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		try {
			LoginBean loginBean = (LoginBean) result;
			// A null result skips everything silently. Other exceptions are only logged.
			if (loginBean != null) {
				// Stored before the check, so dataHolder keeps the reply even when the failure
				// toast is shown.
				activity.dataHolder = loginBean;
				if (TextUtils.isEmpty(activity.dataHolder
						.getAccountId())
						|| TextUtils.isEmpty(activity.dataHolder
								.getDynamicPassword())) {
					ToastView.showLong(activity, R.string.login_faild);
					return;
				}
				activity.onRegisterSuccess();
				activity.registerPushId();
				activity.setResult(LoginActivity.RESULT_LOGGED_IN);
				activity.finish();
			}
		} catch (Exception e) {
			AppLog.logException(e);
		}
	}
}
