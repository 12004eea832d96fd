/*
 * Click handler that closes the owner dialog and nothing else; no listener method is called.
 */
package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomCommentDialogCancelClick implements View.OnClickListener {

    final CustomCommentDialog owner;

    CustomCommentDialogCancelClick(CustomCommentDialog customCommentDialog) {
        owner = customCommentDialog;
    }

    @Override
    public void onClick(View view) {
        owner.cancel();
    }
}
