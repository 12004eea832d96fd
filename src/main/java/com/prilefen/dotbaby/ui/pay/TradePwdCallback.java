/*
 * Third step of the payment started by JsBridge.gotopay. After the order confirmation succeeds, it
 * opens the trade password dialog with the page's payment parameters and the returned trade id.
 * The dialog's result goes to TradePwdListener, which reaches the bridge through payOrderCallback.
 * A failed confirmation gets only the base error handling.
 */
package com.prilefen.dotbaby.ui.pay;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.widgets.CustomTradepwdDialog;

import java.io.Serializable;
import java.util.HashMap;

class TradePwdCallback extends HttpCallback {

    final PayOrderCallback payOrderCallback;
    private final HashMap params;

    TradePwdCallback(PayOrderCallback payOrderCallback, HashMap params) {
        this.payOrderCallback = payOrderCallback;
        this.params = params;
    }

    @Override
    public void onSuccess(Serializable serializable) {
        super.onSuccess(serializable);
        PaySuccess paySuccess = (PaySuccess) serializable;
        // 弹出支付密码框
        CustomTradepwdDialog dialog = new CustomTradepwdDialog(payOrderCallback.jsBridge.activity, new TradePwdListener(this));
        dialog.setRequestParams(params, paySuccess.getTradeId());
        dialog.show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        super.onErrorResponse(volleyerror);
    }
}
