/*
 * Confirm action of the bound-card dialog shown by BankcardResponseListener: confirming calls
 * requestBindInfo with pay set and the card reply kept here, so the next bank-card request carries
 * SMS-verify parameters; cancel does nothing.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

class BankcardBindListener implements CustomBoundbankDialog.AlertListener {
    private final PaySuccess bankcardData;
    final BankcardResponseListener parentListener;

    BankcardBindListener(BankcardResponseListener parentListener, PaySuccess bankcardData) {
        this.parentListener = parentListener;
        this.bankcardData = bankcardData;
    }

    @Override
    public void onConfirm() {
        parentListener.detailView.requestBindInfo(true, bankcardData);
    }

    @Override
    public void onCancel() {

    }
}
