/*
 * Second step of the trade-password flow. When the AccountRefreshRequest succeeds, its result is
 * cast to PaySubmitCode. The submit code, the stored password and the dialog's requestParams and
 * requestUrl then go into a ConfirmRequest. That request is queued with its loading indicator off
 * and the dialog's own requestCallback, which receives the final result.
 */
package com.prilefen.dotbaby.widgets;

import java.io.Serializable;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.ConfirmRequest;
import com.prilefen.dotbaby.model.PaySubmitCode;

class TradepwdRequestCallback extends HttpCallback {
    final TradepwdConfirmClickListener outer;
    private final String password;

    TradepwdRequestCallback(TradepwdConfirmClickListener outer, String password) {
        this.outer = outer;
        this.password = password;
    }

    @Override
    public void onSuccess(Serializable serializable) {
        super.onSuccess(serializable);
        try {
            PaySubmitCode submitCodeResult = (PaySubmitCode) serializable;
            String submitCode = submitCodeResult.getSubmitCode();
            ConfirmRequest request = new ConfirmRequest(this.outer.dialog.context, this.outer.dialog.requestCallback);
            request.putPaidParams(this.outer.dialog.requestParams, submitCode, this.password, this.outer.dialog.requestUrl);
            request.setShowLoading(false);
            RequestManager.addRequest(this.outer.dialog.context, request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
