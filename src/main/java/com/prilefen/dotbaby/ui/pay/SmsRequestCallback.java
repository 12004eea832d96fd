/*
 * Handles the answer to submitting the SMS code. A non-empty wrong-code field shows the server
 * message, clears the input and calls showLoading(false), so the user can try again. Otherwise a
 * waiting value of 0 starts polling and any other value reports success at once. A failed request
 * closes the activity.
 */
package com.prilefen.dotbaby.ui.pay;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.model.PaySuccess;

import java.io.Serializable;

class SmsRequestCallback extends HttpCallback {

    final SMSCodeActivity activity;

    SmsRequestCallback(SMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onRequestStart(Request<T> request) {
        super.onRequestStart(request);
        // Only a DialogHttpRequest carries progress text, and that text is set to the payment
        // loading string.
        if (request instanceof DialogHttpRequest) {
            DialogHttpRequest httpRequest = (DialogHttpRequest) request;
            httpRequest.setProgress(R.string.pay_loading_text);
        }
    }

    @Override
    public void onSuccess(Serializable serializable) {
        super.onSuccess(serializable);
        try {
            // This is stored before any check because PollHandler and SmsCheckCallback later read
            // the trade id from activity.bankInfo.
            activity.bankInfo = (PaySuccess) serializable;
            if (!TextUtils.isEmpty(activity.bankInfo.getWrongCode())) {
                activity.warnText.setText(activity.bankInfo.returnMsg);
                activity.codeInput.setText("");
                activity.showLoading(false);
            } else {
                if (activity.bankInfo.getWaiting() == 0) {
                    // The server's retry count becomes the number of pending answers
                    // SmsCheckCallback accepts before it gives up. The first poll is sent at once,
                    // not after 3 seconds.
                    activity.loadState = activity.bankInfo.getRetryCount();
                    activity.timeoutHandler.sendEmptyMessage(SMSCodeActivity.MSG_COUNTDOWN_TIMEOUT);
                } else {
                    activity.handleBindResult(true, activity.bankInfo.getRawJson());
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);
        activity.finish();
    }
}
