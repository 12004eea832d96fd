/*
 * Key listener that blocks the back key for the owner dialog.
 */
package com.prilefen.dotbaby.widgets;

import android.content.DialogInterface;
import android.view.KeyEvent;

class CustomRewardDialogKeyListener implements DialogInterface.OnKeyListener {

    final CustomRewardDialog owner;

    CustomRewardDialogKeyListener(CustomRewardDialog customRewardDialog) {
        owner = customRewardDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            // true consumes back so the dialog stays open; every other key returns false and gets
            // default handling.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return false;
        }
    }
}
