/*
 * Handles the reply to a trade-password check. A returnCode of 0 opens the set-trade-password
 * screen with the entered password and the argument 1, then closes this screen.
 */
package com.prilefen.dotbaby.ui.setting;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.BaseEntity;

import java.io.Serializable;

class TradePwdVerifyCallback extends HttpCallback {

	final VerifyTradePwdActivity activity;
	
	TradePwdVerifyCallback(VerifyTradePwdActivity tradePwdActivity){
		this.activity = tradePwdActivity;
	}
	
	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		try {
			BaseEntity resultEntity = (BaseEntity) result;
			// A nonzero code does nothing visible. A null result throws here and is only logged.
			if (resultEntity.returnCode == 0) {
				ActivityLauncher.openSettingTradePwdWithOld(activity, activity.pwdEdit.getText().toString(),
						1);
				activity.finish();
			}
		} catch (Exception e) {
			AppLog.logException(e);
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
	}
}
