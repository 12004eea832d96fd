/*
 * Confirm handler for the failure dialog that SmsCheckCallback shows on trade status 30;
 * confirming closes the SMS code activity.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class FailAlertListener implements CustomAlertDialog.AlertListener {
    final SmsCheckCallback smsCheckCallback;

    FailAlertListener(SmsCheckCallback smsCheckCallback) {
        this.smsCheckCallback = smsCheckCallback;
    }

    @Override
    public void onConfirm() {
        smsCheckCallback.activity.finish();
    }

    @Override
    public void onCancel() {

    }
}
