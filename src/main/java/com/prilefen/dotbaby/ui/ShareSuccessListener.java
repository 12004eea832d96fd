/*
 * Forwards the share dialog's selection event to the web activity's setShareSuccess, reaching the
 * activity through the creating ShareRunnable and its WebBridge.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.widgets.CustomShareDialog;

class ShareSuccessListener implements CustomShareDialog.ShareListener {
	final ShareRunnable shareRunnable;

	ShareSuccessListener(final ShareRunnable shareRunnable) {
		this.shareRunnable = shareRunnable;
	}

	@Override
	public void onShareSelected() {
		shareRunnable.bridge.activity.setShareSuccess();
	}
}
