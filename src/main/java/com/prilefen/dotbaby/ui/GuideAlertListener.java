/*
 * Listener for GuideActivity's alert: the confirm button opens the gesture guide and cancel does
 * nothing, matching MainAlertListener.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class GuideAlertListener implements CustomAlertDialog.AlertListener {
	final GuideActivity activity;
	
	GuideAlertListener(final GuideActivity activity){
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
