package com.prilefen.dotbaby.widgets;

import android.view.View;

class CustomAlertDialogClickListener implements View.OnClickListener {
    final CustomAlertDialog dialog;

    CustomAlertDialogClickListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Cancels the dialog first, then notifies listener, which is optional.
        this.dialog.cancel();
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }

    }
}
