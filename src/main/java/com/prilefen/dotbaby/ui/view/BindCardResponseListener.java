/*
 * Handles the account-refresh reply from AssetsDetailView.requestBindInfo and turns its submit
 * code into a bank-card request that BankcardResponseListener answers. The flag set at
 * construction picks the parameters: with it, the SMS-verify form also carries the trade id and
 * token of the kept card reply; without it, only the submit code is sent.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.BankCardRequest;
import com.prilefen.dotbaby.model.PaySubmitCode;
import com.prilefen.dotbaby.model.PaySuccess;

import java.io.Serializable;

class BindCardResponseListener extends HttpCallback {
    private final boolean withCardInfo;
    private final PaySuccess cardInfo;
    final AssetsDetailView detailView;

    BindCardResponseListener(AssetsDetailView detailView, boolean withCardInfo, PaySuccess cardInfo) {
        this.detailView = detailView;
        this.withCardInfo = withCardInfo;
        this.cardInfo = cardInfo;
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        try {
            PaySubmitCode paySubmitCode = (PaySubmitCode) data;
            String submitCode = paySubmitCode.getSubmitCode();
            BankCardRequest bankCardRequest = new BankCardRequest(detailView.activity,
                    detailView.bankcardListener);
            // withCardInfo true needs a non-null cardInfo; if it is null, the exception is caught
            // and logged and no request is sent.
            if(withCardInfo){
                bankCardRequest.putSmsVerifyParams(submitCode,
                        "", cardInfo.getTradeId(),
                        cardInfo.getToken());
            } else {
                bankCardRequest.putSubmitParams(submitCode);
            }
            RequestManager.addRequest(detailView.activity,bankCardRequest);
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }
}
