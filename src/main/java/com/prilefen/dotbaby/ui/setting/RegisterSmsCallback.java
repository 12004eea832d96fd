/*
 * Handles the SMS-code request reply. Success or error first makes the code button clickable
 * again. A returnCode of 0 then starts the countdown, and any other code shows returnMsg.
 */
package com.prilefen.dotbaby.ui.setting;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

class RegisterSmsCallback extends HttpCallback {

	final RegisterActivity activity;
	
	RegisterSmsCallback(RegisterActivity registerActivity){
		this.activity = registerActivity;
	}
	
	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		// Set before parsing, so the button never stays locked even if the cast below fails.
		activity.codeButton.setClickable(true);
		try {
			BaseEntity baseEntity = (BaseEntity) result;
			if (baseEntity != null) {
				if (baseEntity.returnCode == 0) {
					// Sent at once. The first tick disables the button again while the countdown
					// runs.
					activity.handler.sendEmptyMessage(RegisterActivity.MSG_COUNTDOWN_TICK);
				} else {
					ToastView.showLong(activity,
							baseEntity.returnMsg);
				}
			}
		} catch (Exception e) {
			AppLog.logException(e);
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
		activity.codeButton.setClickable(true);
	}
}
