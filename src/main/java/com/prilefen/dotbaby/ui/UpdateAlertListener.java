/*
 * Confirm handler for MainActivity's update prompt. It passes the activity's stored updateManager
 * to the update library, takes one call when a file comes back and another when the result is
 * null, and then may exit the app.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.io.File;

class UpdateAlertListener implements CustomAlertDialog.AlertListener {
	final MainActivity activity;

	UpdateAlertListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		File file = com.umeng.update.c.c(activity, activity.updateManager);
		if (file != null) {
			com.umeng.update.c.a(activity, file);
		} else {
			com.umeng.update.c.f(activity, activity.updateManager);
		}
		// UpdateResultListener sets active to true for a forced update and false for an optional
		// one, so with those values a forced update exits the whole app here.
		if (activity.active) {
			ActivityStack.getInstance().exitApp(activity.getApplicationContext());
		}
	}

	@Override
	public void onCancel() {
	}
}
