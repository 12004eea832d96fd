/*
 * Listener for MainActivity's alert: the confirm button opens the gesture guide and cancel does
 * nothing, the same as GuideAlertListener.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class MainAlertListener implements CustomAlertDialog.AlertListener {
	final MainActivity activity;
	
	MainAlertListener(final MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		ActivityLauncher.openGestureGuide(activity);
	}

	@Override
	public void onCancel() {
	}
}
