package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomCommentDialogOkClick implements View.OnClickListener {

    final CustomCommentDialog owner;

    CustomCommentDialogOkClick(CustomCommentDialog customCommentDialog) {
        owner = customCommentDialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first; onCancel runs only when a listener is set.
        owner.cancel();
        if (owner.listener != null) {
            owner.listener.onCancel();
        }
    }
}
