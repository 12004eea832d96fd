package com.prilefen.dotbaby.widgets;

import android.view.View;

import com.prilefen.dotbaby.app.ActivityLauncher;

/**
 * "Forgot password" link of the trade password dialog: opens the trade password reset.
 */
class ForgetPwdClickListener implements View.OnClickListener {
	final CustomTradepwdDialog dialog;

	ForgetPwdClickListener(CustomTradepwdDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		ActivityLauncher.openForgetTradePwd(dialog.context);
	}
}
