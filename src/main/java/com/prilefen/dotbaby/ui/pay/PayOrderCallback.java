/*
 * Second step of the payment started by JsBridge.gotopay. When the account refresh succeeds, the
 * PaySubmitCode's submit code and the page's payment parameters go out in a ConfirmRequest, whose
 * answer TradePwdCallback handles. A null result ends the payment here without any message.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.ConfirmRequest;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.model.PaySubmitCode;

import java.io.Serializable;
import java.util.HashMap;

class PayOrderCallback extends HttpCallback {

    final JsBridge jsBridge;
    private final HashMap params;

    PayOrderCallback(JsBridge jsBridge, HashMap params) {
        this.jsBridge = jsBridge;
        this.params = params;
    }

    @Override
    public void onSuccess(Serializable serializable) {
        super.onSuccess(serializable);
        PaySubmitCode commitCode = (PaySubmitCode) serializable;
        if (commitCode != null) {
            String submitCode = commitCode.getSubmitCode();
            ConfirmRequest confirmRequest = new ConfirmRequest(jsBridge.activity, new TradePwdCallback(this, params));
            confirmRequest.putConfirmParamsWithMap(params, submitCode);
            RequestManager.addRequest(jsBridge.activity, confirmRequest);
        }
    }
}
