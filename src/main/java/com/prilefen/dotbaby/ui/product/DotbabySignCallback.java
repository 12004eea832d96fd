/*
 * Handles the Dotbaby card-verification and signing response. It reads the submit code from the
 * PaySubmitCode and queues a BankCardRequest whose result goes to the activity's statusCallback.
 * When bindBankcard is true, the request carries SMS-verify parameters with the trade id and token
 * from the stored PaySuccess. Otherwise it sends only the submit code.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.BankCardRequest;
import com.prilefen.dotbaby.model.PaySubmitCode;
import com.prilefen.dotbaby.model.PaySuccess;

import java.io.Serializable;

/**
 * 验卡签约事件(Dotbaby)
 */
class DotbabySignCallback extends HttpCallback {
    final DotbabyProductDetailActivity activity;
    private final boolean bindBankcard;
    /**
     * Read only on the bindBankcard path, so it may be null when bindBankcard is false.
     */
    private final PaySuccess bankcardInfo;

    DotbabySignCallback(DotbabyProductDetailActivity activity, boolean bindBankcard, final PaySuccess bankcardInfo) {
        this.activity = activity;
        this.bindBankcard = bindBankcard;
        this.bankcardInfo = bankcardInfo;
    }

    @Override
    public void onSuccess(Serializable response) {
        super.onSuccess(response);

        // A null or wrongly typed response throws, the exception is logged, and no request is
        // queued.
        try {
            final PaySubmitCode successResponse = (PaySubmitCode) response;
            String submitCode = successResponse.getSubmitCode();

            // A fresh request object is built per response, so each signing result queues exactly
            // one check.
            final BankCardRequest bankcheckRequest = new BankCardRequest(activity.context, activity.statusCallback);

            if (bindBankcard) { // 有绑卡
                bankcheckRequest.putSmsVerifyParams(submitCode, "", bankcardInfo.getTradeId(),
                        bankcardInfo.getToken());
            } else {
                bankcheckRequest.putSubmitParams(submitCode);
            }

            RequestManager.addRequest(activity.context, bankcheckRequest);
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }
}
