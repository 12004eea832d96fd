package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomBottomAlertDialogOkClick implements View.OnClickListener {

    final CustomBottomAlertDialog owner;

    CustomBottomAlertDialogOkClick(CustomBottomAlertDialog customBottomAlertDialog) {
        owner = customBottomAlertDialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first; onSecondButtonClick runs afterwards only when a listener is set.
        owner.cancel();
        if (owner.listener != null) {
            owner.listener.onSecondButtonClick();
        }
    }
}
