/*
 * Starts the trade-password countdown once the SMS request succeeds. Errors are passed only to the
 * base class.
 */
package com.prilefen.dotbaby.ui.setting;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;

class ForgetTradePwdSmsCallback extends HttpCallback {

	final ForgetTradePwdActivity activity;
	
	ForgetTradePwdSmsCallback(ForgetTradePwdActivity forgetTradePwdActivity){
		this.activity = forgetTradePwdActivity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
	}

	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		// The tick is sent without delay, so 59 appears at once, unlike the one-second wait in the
		// login-password flow.
		activity.handler.sendEmptyMessage(ForgetTradePwdActivity.MSG_COUNTDOWN_TICK);
	}
}
