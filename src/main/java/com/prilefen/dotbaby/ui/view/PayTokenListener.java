/*
 * Second step of a RecommendView payment: takes the submit code from a PaySubmitCode response and
 * queues a BankCardRequest whose response goes to recommendView.requestListener. bindRequested
 * chooses between SMS-verify parameters, which carry the trade id and token from bankcardInfo, and
 * plain submit parameters.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.BankCardRequest;
import com.prilefen.dotbaby.model.PaySubmitCode;
import com.prilefen.dotbaby.model.PaySuccess;

import java.io.Serializable;

class PayTokenListener extends HttpCallback {
    final RecommendView recommendView;
    private final boolean bindRequested;
    /**
     * Read only when bindRequested is true.
     */
    private final PaySuccess bankcardInfo;

    PayTokenListener(RecommendView recommendView, boolean bindRequested, PaySuccess bankcardInfo) {
        this.recommendView = recommendView;
        this.bindRequested = bindRequested;
        this.bankcardInfo = bankcardInfo;
    }

    @Override
    public void onSuccess(Serializable result) {
        super.onSuccess(result);
        try {
            PaySubmitCode paySubmitCode = (PaySubmitCode) result;
            String submitCode = paySubmitCode.getSubmitCode();
            BankCardRequest request = new BankCardRequest(recommendView.context, recommendView.requestListener);
            if (bindRequested) {
                // The second SMS-verify argument is sent as an empty string.
                request.putSmsVerifyParams(submitCode, "", bankcardInfo.getTradeId(), bankcardInfo.getToken());
            } else {
                request.putSubmitParams(submitCode);
            }
            RequestManager.addRequest(recommendView.context, request);
        } catch (Exception ex) {
            // On any failure the exception is logged and no request is sent.
            AppLog.logException(ex);
        }
    }
}
