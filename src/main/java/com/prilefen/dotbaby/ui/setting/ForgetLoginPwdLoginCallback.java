/*
 * Handles the server reply in the forgot-login-password flow. The returned RegisterBean must carry
 * an account id, a getOldLoginPwd value and a code. When it does, the code is stored under
 * LOGIN_HTTPKEY and the reset-login-password screen opens with the first two values.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.TextUtils;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.RegisterBean;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

class ForgetLoginPwdLoginCallback extends HttpCallback {

	final ForgetLoginPwdActivity activity;
	
	ForgetLoginPwdLoginCallback(ForgetLoginPwdActivity forgetLoginPwdActivity){
		this.activity = forgetLoginPwdActivity;
	}
	
	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		try {
			RegisterBean registerBean = (RegisterBean) result;
			if (registerBean != null) {
				String accountId = registerBean.getAccountId();
				String phone = registerBean.getOldLoginPwd();
				String code = registerBean.getCode();
				// If any of the three is null or empty, a generic error toast appears and nothing
				// is stored or opened.
				if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(phone)
						|| TextUtils.isEmpty(code)) {
					ToastView.showLong(activity.context,
							R.string.unknow_exception);
					return;
				}
				AppPreferences.putString(activity.context,
						"LOGIN_HTTPKEY", code);
				ActivityLauncher.openResetLoginPwd(activity.context, accountId,
						phone);
			}
		} catch (Exception e) {
			AppLog.logException(e);
		}

	}
}
