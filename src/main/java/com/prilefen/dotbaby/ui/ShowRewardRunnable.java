/*
 * Shows the right-hand title button with the rewards description text; WebBridge posts this on the
 * UI thread for type 0x0c.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.R;

class ShowRewardRunnable implements Runnable {
	final WebBridge bridge;

	ShowRewardRunnable(final WebBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public void run() {
		bridge.activity.setTitleRightVisible(true);
		bridge.activity.setTitleRightText(R.string.rewards_des);
	}
}
