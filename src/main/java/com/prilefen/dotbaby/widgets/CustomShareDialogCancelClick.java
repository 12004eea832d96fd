/*
 * Click handler that only cancels the owner share dialog, starting no share and calling no
 * listener.
 */
package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomShareDialogCancelClick implements View.OnClickListener {

    final CustomShareDialog owner;

    CustomShareDialogCancelClick(CustomShareDialog customShareDialog) {
        owner = customShareDialog;
    }

    @Override
    public void onClick(View view) {

        owner.cancel();

    }
}
