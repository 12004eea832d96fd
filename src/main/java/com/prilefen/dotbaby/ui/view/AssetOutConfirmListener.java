/*
 * Confirm action of the re-auth dialog from DetailCheckListener: confirming calls requestBindInfo
 * with no card data, which starts a plain submit round, and cancel does nothing.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class AssetOutConfirmListener implements CustomAlertDialog.AlertListener {
    final AssetsDetailView detailView;

    AssetOutConfirmListener(AssetsDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onConfirm() {
        detailView.requestBindInfo(false, null);
    }

    @Override
    public void onCancel() {

    }
}
