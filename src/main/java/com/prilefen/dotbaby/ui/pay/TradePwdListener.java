/*
 * Last step of the payment flow: the password dialog's result opens paysuccess.html as a new
 * native page, with the result's raw JSON merged into the current page parameters.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.widgets.CustomTradepwdDialog;

class TradePwdListener implements CustomTradepwdDialog.AlertListener {

    final TradePwdCallback tradePwdCallback;

    TradePwdListener(TradePwdCallback tradePwdCallback) {
        this.tradePwdCallback = tradePwdCallback;
    }

    @Override
    public void onResult(PaySuccess paySuccess) {
        tradePwdCallback.payOrderCallback.jsBridge.openNativePage(paySuccess.getRawJson(), "paysuccess.html");
    }
}
