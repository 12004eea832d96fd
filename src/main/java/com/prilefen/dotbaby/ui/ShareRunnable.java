/*
 * Shows the share dialog for a page's SHARE request. Title, content, url and image url come from
 * WebBridge's contentMap, and the offered targets come from the parsed channel entry.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomShareDialog;

class ShareRunnable implements Runnable {
	final WebBridge bridge;

	ShareRunnable(final WebBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public void run() {
		// ShareSuccessListener reports the selected target back to the activity through
		// setShareSuccess.
		CustomShareDialog dialog = new CustomShareDialog(bridge.activity, new ShareSuccessListener(this));
		dialog.setShareInfo(bridge.contentMap.get("title"), bridge.contentMap.get("content"), bridge.contentMap.get("url"), bridge.contentMap.get("imageurl"));
		String channelStr = bridge.contentMap.get("channel");
		dialog.initShareItems(NumberUtils.parseChannels(channelStr));
		dialog.show();
		AppContext ctx = (AppContext) bridge.activity.getApplication();
		// The application's launchCount is reset to 0 each time this dialog opens.
		ctx.launchCount = 0;
	}
}
