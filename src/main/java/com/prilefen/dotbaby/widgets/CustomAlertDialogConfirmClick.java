/*
 * Click handler for the owner dialog: it closes the dialog first and then calls the listener's
 * onConfirm, skipping that call when no listener is set.
 */
package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomAlertDialogConfirmClick implements View.OnClickListener {

    final CustomAlertDialog owner;

    CustomAlertDialogConfirmClick(CustomAlertDialog customAlertDialog) {
        owner = customAlertDialog;
    }

    @Override
    public void onClick(View view) {
        owner.cancel();
        if (owner.listener != null) {
            owner.listener.onConfirm();
        }
    }
}
