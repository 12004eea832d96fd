package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomBottomAlertDialogConfirmClick implements View.OnClickListener {

    final CustomBottomAlertDialog owner;

    CustomBottomAlertDialogConfirmClick(CustomBottomAlertDialog customBottomAlertDialog) {
        owner = customBottomAlertDialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first; onFirstButtonClick runs afterwards only when a listener is set.
        owner.cancel();
        if (owner.listener != null) {
            owner.listener.onFirstButtonClick();
        }
    }
}
