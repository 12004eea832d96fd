/*
 * When the dialog is confirmed, opens the gesture guide through ActivityLauncher, using the login
 * activity as context. Cancel changes nothing.
 */
package com.prilefen.dotbaby.ui.setting;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class LoginAlertListener implements CustomAlertDialog.AlertListener {

	final LoginActivity activity;
	
	LoginAlertListener(LoginActivity loginActivity){
		this.activity = loginActivity;
	}
	
	@Override
	public void onConfirm() {
		ActivityLauncher.openGestureGuide(activity);
	}

	@Override
	public void onCancel() {
		
	}
}
