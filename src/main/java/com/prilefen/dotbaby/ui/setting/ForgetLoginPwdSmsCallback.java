/*
 * Starts the countdown when the SMS request succeeds. Error responses go only to the base class.
 */
package com.prilefen.dotbaby.ui.setting;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;

class ForgetLoginPwdSmsCallback extends HttpCallback {

	final ForgetLoginPwdActivity activity;
	
	ForgetLoginPwdSmsCallback(ForgetLoginPwdActivity forgetLoginPwdActivity){
		this.activity = forgetLoginPwdActivity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
	}

	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		// The first tick waits one second, so the button keeps its old text until then.
		activity.handler.sendEmptyMessageDelayed(ForgetLoginPwdActivity.MSG_COUNTDOWN_TICK, 1000);
	}
}
