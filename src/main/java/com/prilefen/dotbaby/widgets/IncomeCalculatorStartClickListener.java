/*
 * Forwards a click on its view to the owning dialog's listener as onConfirm, with no check that
 * the listener is set.
 */
package com.prilefen.dotbaby.widgets;

import android.view.View;

class IncomeCalculatorStartClickListener implements View.OnClickListener {
    final IncomeCalculatorDialog dialog;

    IncomeCalculatorStartClickListener(IncomeCalculatorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.listener.onConfirm();
    }
}
