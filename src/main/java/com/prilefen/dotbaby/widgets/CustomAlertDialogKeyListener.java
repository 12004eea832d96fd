/*
 * Key listener for the owner dialog that swallows the back key, so pressing back does not dismiss
 * the dialog.
 */
package com.prilefen.dotbaby.widgets;

import android.content.DialogInterface;
import android.view.KeyEvent;

class CustomAlertDialogKeyListener implements DialogInterface.OnKeyListener {

    final CustomAlertDialog owner;

    CustomAlertDialogKeyListener(CustomAlertDialog customAlertDialog) {
        owner = customAlertDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            // Returning true marks the event handled; every other key returns false and gets the
            // dialog's default handling.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return false;
        }
    }
}
