/*
 * Connects the bind dialog back to RecommendView: confirming calls requestDetail with true and the
 * same PaySuccess that opened the dialog, and cancelling does nothing.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

class BankcardDialogListener implements CustomBoundbankDialog.AlertListener {
    final BankcardBindListener2 listener;
    private final PaySuccess bankcardInfo;

    BankcardDialogListener(BankcardBindListener2 listener, PaySuccess bankcardInfo) {
        this.listener = listener;
        this.bankcardInfo = bankcardInfo;
    }

    @Override
    public void onConfirm() {
        listener.recommendView.requestDetail(true, bankcardInfo);
    }

    @Override
    public void onCancel() {

    }
}
