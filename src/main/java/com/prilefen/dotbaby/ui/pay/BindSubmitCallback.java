/*
 * Runs after a submit-code request succeeds. It builds a bank card request with that code and
 * queues it, with the reply going to activity.bindCardListener. useStoredCard chooses the
 * parameters: either the trade id and token kept by BindInfoCallback, or the entered name, ID
 * number, bank, card number and phone.
 */
package com.prilefen.dotbaby.ui.pay;

import java.io.Serializable;
import java.util.Locale;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.BankCardRequest;
import com.prilefen.dotbaby.model.PaySubmitCode;

class BindSubmitCallback extends HttpCallback {
    final UserBoundBankcardActivity activity;
    private final boolean useStoredCard;

    BindSubmitCallback(UserBoundBankcardActivity activity, boolean useStoredCard) {
        this.activity = activity;
        this.useStoredCard = useStoredCard;
    }

    @Override
    public void onSuccess(Serializable result) {
        super.onSuccess(result);
        try {
            PaySubmitCode submitCode = (PaySubmitCode) result;
            String code = submitCode.getSubmitCode();
            BankCardRequest request = new BankCardRequest(activity.context, activity.bindCardListener);
            if (useStoredCard) {
                // Needs boundBankInfo to have been set by BindInfoCallback; if it is null, the
                // exception is logged and no request is sent.
                request.putSmsVerifyParams(code, "", activity.boundBankInfo.getTradeId(), activity.boundBankInfo.getToken());
            } else {
                // Locale.US makes the uppercasing independent of the device locale, for example
                // "ab1" always becomes "AB1".
                request.putBankCardParams(code, activity.verityName, activity.verityIdCard.toUpperCase(Locale.US), activity.bankName, activity.bankCardNumber, activity.phoneNumber);
            }
            RequestManager.addRequest(activity.context, request);
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }
}
