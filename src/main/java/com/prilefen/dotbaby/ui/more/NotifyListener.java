/*
 * Dialog listener for AboutddActivity whose confirm passes the activity to AppLauncher.openQq;
 * cancel does nothing.
 */
package com.prilefen.dotbaby.ui.more;

import com.prilefen.dotbaby.util.AppLauncher;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class NotifyListener implements CustomAlertDialog.AlertListener {

	final AboutddActivity activity;

	NotifyListener(AboutddActivity aboutddActivity) {
		this.activity = aboutddActivity;
	}

	@Override
	public void onConfirm() {
		AppLauncher.openQq(activity);
	}

	@Override
	public void onCancel() {
	}
}
