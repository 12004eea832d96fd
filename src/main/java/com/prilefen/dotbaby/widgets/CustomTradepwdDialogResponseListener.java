/*
 * Handles the reply to the owner dialog's request. The reply is stored on the owner and exactly
 * one outcome is chosen: a non-empty wrongPwd shows returnMsg and clears the input, sendSms 0
 * opens the SMS code screen, a non-zero waiting finishes the dialog with the result, and otherwise
 * the retry count is saved and another query is queued through the handler. A network error just
 * cancels the dialog.
 */
package com.prilefen.dotbaby.widgets;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;

class CustomTradepwdDialogResponseListener extends HttpCallback {
    final CustomTradepwdDialog owner;

    CustomTradepwdDialogResponseListener(CustomTradepwdDialog customTradepwdDialog) {
        super();
        owner = customTradepwdDialog;
    }

    @Override
    public void onSuccess(Serializable result) {
        super.onSuccess(result);
        PaySuccess bean = (PaySuccess) result;
        owner.result = bean;
        boolean isError = false;
        if (!TextUtils.isEmpty(bean.getWrongPwd())) {
            isError = true;
        } else {
            int sendSms = bean.getSendSms();
            if (sendSms == 0) {
                // need send sms
                ActivityLauncher.openSmsCode(owner.context, -1, bean.getTradeId(), bean.getToken(), bean.getBankPhone(), "");
                isError = false;
                owner.cancel();
            } else {
                int waiting = bean.getWaiting();
                if (waiting != 0) {
                    // success
                    owner.finishWithResult();
                } else {
                    // waiting
                    isError = false;
                    // The retry count from the reply is stored in requestType before the handler
                    // sends the next query.
                    owner.requestType = bean.getRetryCount();
                    owner.handler.sendEmptyMessage(CustomTradepwdDialog.REQUEST_CODE);
                }
            }
        }

        if (isError) {
            owner.warnView.setText(bean.returnMsg);
            owner.inputView.setText("");
            // Only the wrong-password branch turns loading off here; the other branches close the
            // dialog or keep the request cycle going.
            owner.setLoading(false);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        owner.cancel();
    }

}
