/*
 * Click handler that closes the owner dialog, then calls the listener's onConfirm if one is set,
 * the same steps as the confirm click handler.
 */
package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomAlertDialogOkClick implements View.OnClickListener {

    final CustomAlertDialog owner;

    CustomAlertDialogOkClick(CustomAlertDialog customAlertDialog) {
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
