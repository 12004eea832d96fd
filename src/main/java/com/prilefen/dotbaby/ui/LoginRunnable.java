/*
 * Opens the login screen from WebBridge's activity; WebBridge posts it with runOnUiThread.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.app.ActivityLauncher;

class LoginRunnable implements Runnable {
	final WebBridge bridge;

	LoginRunnable(final WebBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public void run() {
		ActivityLauncher.openLogin(bridge.activity);
	}
}
