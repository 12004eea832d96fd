/*
 * Turns the confirm press of an alert that the page asked for into an action. The "back" action
 * closes the hosting activity, any other non-empty action string goes to the activity's
 * setOkDialog, an empty one does nothing, and cancel does nothing.
 */
package com.prilefen.dotbaby.ui.pay;

import android.text.TextUtils;

import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class AlertDialogListener implements CustomAlertDialog.AlertListener {

    final JsBridge jsBridge;
    private final String action;

    AlertDialogListener(JsBridge jsBridge, final String action) {
        this.jsBridge = jsBridge;
        this.action = action;
    }

    @Override
    public void onConfirm() {
        if (!TextUtils.isEmpty(action)) {
            if (action.equals(JsBridge.JS_BACK)) {
                jsBridge.activity.finish();
            } else {
                jsBridge.activity.setOkDialog(action);
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
