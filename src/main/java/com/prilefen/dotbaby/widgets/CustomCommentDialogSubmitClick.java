/*
 * Submit click handler: the owner dialog is cancelled first, then the listener's onConfirm runs,
 * but only when a listener is set.
 */
package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomCommentDialogSubmitClick implements View.OnClickListener {

    final CustomCommentDialog owner;

    CustomCommentDialogSubmitClick(CustomCommentDialog customCommentDialog) {
        owner = customCommentDialog;
    }

    @Override
    public void onClick(View view) {
        owner.cancel();
        if (owner.listener != null) {
            owner.listener.onConfirm();
        }
    }
}
