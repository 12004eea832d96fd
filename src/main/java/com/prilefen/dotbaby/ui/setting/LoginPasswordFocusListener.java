/*
 * Shows displayPwdView while the password field has focus and hides it otherwise.
 */
package com.prilefen.dotbaby.ui.setting;

import android.view.View;

class LoginPasswordFocusListener implements View.OnFocusChangeListener {

	final LoginActivity activity;
	
	LoginPasswordFocusListener(LoginActivity loginActivity){
		this.activity = loginActivity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.displayPwdView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
			// focus moves.
			activity.displayPwdView.setVisibility(View.INVISIBLE);
		}
	}
}
