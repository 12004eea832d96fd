/*
 * Alert-dialog listener tied to an AbsBaseActivity; onConfirm and onCancel both return at once, so
 * neither button triggers anything through it.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class ActivityAlertListener implements CustomAlertDialog.AlertListener {
    final AbsBaseActivity activity;

    ActivityAlertListener(AbsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
    }


}
