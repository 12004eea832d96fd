/*
 * Handles the bound-card dialog's buttons. Confirming calls queryBankStatus(true, bankInfo) on the
 * activity, which it reaches through the callback's activity field. Cancelling does nothing.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

class BankBoundConfirmListener implements CustomBoundbankDialog.AlertListener {
	final BankBindingCallback bankCallback;
	private final PaySuccess bankInfo;

	BankBoundConfirmListener(BankBindingCallback bankCallback,
                             PaySuccess bankInfo) {
		this.bankCallback = bankCallback;
		this.bankInfo = bankInfo;
	}
	@Override
	public void onConfirm() {
		bankCallback.activity.queryBankStatus(true, bankInfo);
	}

	@Override
	public void onCancel() {
		
	}
}
