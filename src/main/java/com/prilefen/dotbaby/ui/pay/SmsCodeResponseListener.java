/*
 * Handles the reply to an SMS verification-code request for SMSCodeActivity. A successful reply
 * stores its token on the activity. A failed one halts the countdown and turns the get-code button
 * back into a clickable retry button.
 */
package com.prilefen.dotbaby.ui.pay;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.FirstPayVerifyCode;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;

class SmsCodeResponseListener extends HttpCallback {
	final SMSCodeActivity   smsActivity;

	SmsCodeResponseListener(SMSCodeActivity activity) {

		this.smsActivity = activity;
	}

	@Override
	public void onSuccess(Serializable serializable) {
		super.onSuccess(serializable);
		try {
			FirstPayVerifyCode verifyCode = (FirstPayVerifyCode)serializable;
			String token = verifyCode.getToken();
			// An empty or null token keeps whatever token the activity already holds. A reply of
			// another type fails the cast and is only printed.
			if (!TextUtils.isEmpty(token)) {
				smsActivity.token = token;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onErrorResponse(VolleyError e) {
		super.onErrorResponse(e);
		// Stops the pending countdown messages. countdown is set back to 60, so the next
		// request starts a full countdown.
		smsActivity.countdownHandler.removeMessages(SMSCodeActivity.MSG_COUNTDOWN_TICK);
		smsActivity.getCodeButton.setText(R.string.boundbank_regetcode);
		smsActivity.getCodeButton.setTextColor(smsActivity.getResources().getColor(R.color.get_btn_normal_color));
		smsActivity.getCodeButton.setClickable(true);
		smsActivity.countdown = 60;
	}
}
