/*
 * When the dialog is confirmed after registration, opens the gesture guide with the register
 * activity as context. Cancel does nothing.
 */
package com.prilefen.dotbaby.ui.setting;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class RegisterAlertListener implements CustomAlertDialog.AlertListener {

	final RegisterActivity activity;
	
	RegisterAlertListener(RegisterActivity registerActivity){
		this.activity = registerActivity;
	}
	
	@Override
	public void onConfirm() {
		ActivityLauncher.openGestureGuide(activity);
	}

	@Override
	public void onCancel() {
	}
}
