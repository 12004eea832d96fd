/*
 * Handles the trade-password recovery reply. When the ForgetTradeBean holds a non-empty
 * getOldPayPwd value, it opens the set-trade-password screen with that value and the argument 2;
 * the verify path passes 1 instead.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.TextUtils;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.ForgetTradeBean;

import java.io.Serializable;

class ForgetTradePwdQueryCallback extends HttpCallback {

	final ForgetTradePwdActivity activity;
	
	ForgetTradePwdQueryCallback(ForgetTradePwdActivity forgetTradePwdActivity){
		this.activity = forgetTradePwdActivity;
	}
	
	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		try {
			ForgetTradeBean forgetTradeBean = (ForgetTradeBean) result;
			// A null bean or empty value does nothing visible. A result of the wrong type throws
			// on the cast and is only logged.
			if (forgetTradeBean != null
					&& !TextUtils.isEmpty(forgetTradeBean.getOldPayPwd())) {
				ActivityLauncher.openSettingTradePwdWithOld(activity, forgetTradeBean
						.getOldPayPwd(), 2);
				AppLog.logError("old password received");
			}
		} catch (Exception e) {
			AppLog.logException(e);
		}

	}
}
