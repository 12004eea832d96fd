/*
 * On confirm, reads the update info that AboutddUpdateListener stored in activity.umengUpdate: a
 * non-null File from c.c goes to c.a, and otherwise the info goes to c.f. Cancel does nothing.
 */
package com.prilefen.dotbaby.ui.more;

import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.umeng.update.c;

import java.io.File;

class UpdateInstallListener implements CustomAlertDialog.AlertListener {

	final AboutddActivity activity;

	UpdateInstallListener(AboutddActivity aboutddActivity) {
		this.activity = aboutddActivity;
	}

	@Override
	public void onConfirm() {
		// check if download completed
		File dest = c.c(activity, activity.umengUpdate);
		if (dest != null) {
			c.a(activity, dest);
		} else {
			c.f(activity, activity.umengUpdate);
		}
	}

	@Override
	public void onCancel() {
	}
}
