/*
 * Shows the right-hand title button with the share icon selector; WebBridge posts this on the UI
 * thread for type 0x07.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.R;

class ShowShareButtonRunnable implements Runnable {
	final WebBridge bridge;

	ShowShareButtonRunnable(final WebBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public void run() {
		bridge.activity.setTitleRightVisible(true);
		bridge.activity.setTitleRightImage(R.drawable.icon_share_selector);
	}
}
