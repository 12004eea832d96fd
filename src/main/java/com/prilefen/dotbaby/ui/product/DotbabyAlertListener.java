/*
 * On confirmation, calls fetchData(false, null) on the DotbabyProductDetailActivity it was built
 * with. Cancelling the alert does nothing.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class DotbabyAlertListener implements CustomAlertDialog.AlertListener {
	final DotbabyProductDetailActivity activity;

	DotbabyAlertListener(DotbabyProductDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onConfirm() {
		this.activity.fetchData(false, null);
	}

	@Override
	public void onCancel() {
	}
}
