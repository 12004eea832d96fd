/*
 * Confirming the bound-card dialog resubmits the bind with the stored card's data; cancelling does
 * nothing.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

class BindInfoDialogListener implements CustomBoundbankDialog.AlertListener {
    final BindInfoCallback owner;

    BindInfoDialogListener(BindInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.activity.submitBindCard(true);
    }

    @Override
    public void onCancel() {
    }
}
