/*
 * Builds and shows a share dialog from an InviteContent reply, reaching the activity through the
 * InviteCallback's WebBridge.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.model.InviteContent;
import com.prilefen.dotbaby.widgets.CustomShareDialog;

class ShowShareDialogRunnable implements Runnable {
	final InviteCallback callback;

	private final InviteContent shareInfo;

	ShowShareDialogRunnable(final InviteCallback callback,
			InviteContent shareInfo) {
		this.callback = callback;
		this.shareInfo = shareInfo;
	}

	@Override
	public void run() {
		// No share listener is passed, so unlike ShareRunnable this dialog does not report a
		// chosen target to the activity.
		CustomShareDialog dialog = new CustomShareDialog(callback.bridge.activity,null);
		dialog.setShareInfo(shareInfo.getTitle(), shareInfo.getContent(),
				shareInfo.getUrl(), shareInfo.getImageUrl());
		dialog.initShareItems(null);
		dialog.show();
	}
}
