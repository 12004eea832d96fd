/*
 * Click handler that only closes the owner dialog; unlike the confirm and ok handlers it calls no
 * listener method.
 */
package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomBottomAlertDialogCancelClick implements View.OnClickListener {

    final CustomBottomAlertDialog owner;

    CustomBottomAlertDialogCancelClick(CustomBottomAlertDialog customBottomAlertDialog) {
        owner = customBottomAlertDialog;
    }

    @Override
    public void onClick(View v) {
        owner.cancel();
    }
}
