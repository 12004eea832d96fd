/*
 * Confirm handler for the bind-card notice that SmsCheckCallback shows once polling gives up on a
 * trade that is still pending. Confirming reports that last result to the activity as not
 * successful, passing its raw JSON.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.model.PayResult;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class CheckResultAlertListener implements CustomAlertDialog.AlertListener {

    final SmsCheckCallback smsCheckCallback;
    private final PayResult payResult;

    CheckResultAlertListener(SmsCheckCallback smsCheckCallback, PayResult payResult) {
        this.smsCheckCallback = smsCheckCallback;
        this.payResult = payResult;
    }

    @Override
    public void onConfirm() {
        smsCheckCallback.activity.handleBindResult(false, payResult.getRawJson());
    }

    @Override
    public void onCancel() {

    }
}
