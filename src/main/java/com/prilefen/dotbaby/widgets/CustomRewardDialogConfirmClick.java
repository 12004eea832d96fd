/*
 * Click handler that cancels the owner dialog, then calls the listener's onConfirm if a listener
 * is set; with none, the click only closes it.
 */
package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomRewardDialogConfirmClick implements View.OnClickListener {

    final CustomRewardDialog owner;

    CustomRewardDialogConfirmClick(CustomRewardDialog customRewardDialog) {
        owner = customRewardDialog;
    }

    @Override
    public void onClick(View view) {
        owner.cancel();

        if (owner.listener != null) {
            owner.listener.onConfirm();
        }
    }
}
