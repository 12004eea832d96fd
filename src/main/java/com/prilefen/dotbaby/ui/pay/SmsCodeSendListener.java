/*
 * Receives the reply that carries the submit code and, on success, sends the follow-up
 * verification through SMSCodeActivity.getCodeCallback. A bindCardType of -1 sends a
 * ConfirmRequest that also carries the pay password; any other type sends a BankCardRequest with
 * SMS-verify params. A failed reply only hides the activity's loading view.
 */
package com.prilefen.dotbaby.ui.pay;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.model.PaySubmitCode;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.BankCardRequest;
import com.prilefen.dotbaby.http.request.ConfirmRequest;

import java.io.Serializable;

class SmsCodeSendListener extends HttpCallback {
	final SMSCodeActivity smsActivity;
	private final String phoneNumber;

	SmsCodeSendListener(SMSCodeActivity activity, String phoneNumber) {

		this.smsActivity = activity;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onErrorResponse(VolleyError e) {
		super.onErrorResponse(e);
		smsActivity.showLoading(false);
	}

	@Override
	public void onSuccess(Serializable serializable) {
		super.onSuccess(serializable);
		try {
			PaySubmitCode submitCode = (PaySubmitCode)serializable;

			String smsCode = submitCode.getSubmitCode();
			// Both branches use the phone number given at construction, plus the token and tradeId
			// the activity holds at this moment. Both turn off the request's own loading display.
			if (smsActivity.bindCardType == -1) {
				ConfirmRequest confirmRequest = new ConfirmRequest(smsActivity, smsActivity.getCodeCallback);
				confirmRequest.putConfirmParams(smsCode, phoneNumber, smsActivity.token, smsActivity.tradeId, 4, smsActivity.payPassword);
				confirmRequest.setShowLoading(false);
				RequestManager.addRequest(smsActivity, confirmRequest);
			} else {
				BankCardRequest bankCardRequest = new BankCardRequest(smsActivity.context, smsActivity.getCodeCallback);
				bankCardRequest.putSmsVerifyParams(smsCode, phoneNumber, smsActivity.tradeId, smsActivity.token);
				bankCardRequest.setShowLoading(false);
				RequestManager.addRequest(smsActivity.context, bankCardRequest);
			}
		} catch (Exception ignore) {
		}
	}
}
