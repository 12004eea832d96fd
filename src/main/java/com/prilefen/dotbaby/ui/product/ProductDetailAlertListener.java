/*
 * Alert-dialog listener for the product detail screen: confirming calls the activity's
 * queryBankStatus with false and null, and cancelling does nothing.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class ProductDetailAlertListener implements CustomAlertDialog.AlertListener {
    final StablebabyProductDetailActivity activity;
    ProductDetailAlertListener(StablebabyProductDetailActivity activity) {
     this.activity = activity;
    }
    @Override
    public void onConfirm() {
        activity. queryBankStatus(false, null);
    }
    @Override
    public void onCancel() {
        
    }
}
