/*
 * Consumes only the Back key for the dialog it is attached to, such as WebBridge's type-1 loading
 * dialog, so Back cannot dismiss it.
 */
package com.prilefen.dotbaby.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	final WebBridge bridge;

	BackKeyListener(final WebBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}
}
