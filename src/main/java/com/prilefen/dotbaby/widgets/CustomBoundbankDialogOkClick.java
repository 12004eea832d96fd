/*
 * Click handler with the same effect as the confirm handler: the owner dialog is cancelled, then
 * onConfirm is called if a listener is set.
 */
package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomBoundbankDialogOkClick implements View.OnClickListener {

    final CustomBoundbankDialog owner;

    CustomBoundbankDialogOkClick(CustomBoundbankDialog customBoundbankDialog) {
        owner = customBoundbankDialog;
    }

    @Override
    public void onClick(View view) {
        owner.cancel();
        if (owner.listener != null) {
            owner.listener.onConfirm();
        }
    }
}
