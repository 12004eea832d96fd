/*
 * Handles the verify-gesture alert dialog: confirming goes through logoutAndLogin, and cancelling
 * does nothing.
 */
package com.prilefen.dotbaby.ui.setting;

import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class GestureAlertListener implements CustomAlertDialog.AlertListener {
    final VerifyGestureActivity activity;

    GestureAlertListener(VerifyGestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.logoutAndLogin();
    }

    @Override
    public void onCancel() {
    }

}
