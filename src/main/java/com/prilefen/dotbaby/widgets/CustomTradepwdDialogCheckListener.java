package com.prilefen.dotbaby.widgets;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.PaySuccess;

import java.io.Serializable;

/**
 * Result of one status check of a payment that was still waiting. A finished payment, or the
 * last allowed check (requestType counts the checks left), ends the dialog with the result; else
 * the next check is posted after DELAY_MILLIS.
 */
class CustomTradepwdDialogCheckListener extends HttpCallback {
	final CustomTradepwdDialogHandler handler;

	CustomTradepwdDialogCheckListener(CustomTradepwdDialogHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		CustomTradepwdDialog dialog = handler.owner;
		PaySuccess bean = (PaySuccess) result;
		dialog.result = bean;
		dialog.requestType--;
		if (bean.getWaiting() != 0 || dialog.requestType <= 0) {
			dialog.finishWithResult();
		} else {
			handler.sendEmptyMessageDelayed(CustomTradepwdDialog.REQUEST_CODE, CustomTradepwdDialog.DELAY_MILLIS);
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
		handler.owner.cancel();
	}
}
