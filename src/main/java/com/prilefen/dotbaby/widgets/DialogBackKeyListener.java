/*
 * Consumes key code 4 and lets the dialog handle every other key; Android calls onKey for both the
 * down and the up event, and both are consumed.
 */
package com.prilefen.dotbaby.widgets;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    final CustomTradepwdDialog dialog;

    DialogBackKeyListener(CustomTradepwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return keyCode == 4;
    }
}
