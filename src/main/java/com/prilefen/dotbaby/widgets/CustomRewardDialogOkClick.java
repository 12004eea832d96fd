package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomRewardDialogOkClick implements View.OnClickListener {

    final CustomRewardDialog owner;

    CustomRewardDialogOkClick(CustomRewardDialog customRewardDialog) {
        owner = customRewardDialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first; onConfirm runs only when a listener is set.
        owner.cancel();
        if (owner.listener != null) {
            owner.listener.onConfirm();
        }
    }
}
