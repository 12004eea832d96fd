/*
 * Shows phoneZoomView only when the phone field gains focus with text in it. Losing focus or an
 * empty field hides it.
 */
package com.prilefen.dotbaby.ui.setting;

import android.view.View;

class LoginUsernameFocusListener implements View.OnFocusChangeListener {

	final LoginActivity activity;
	
	LoginUsernameFocusListener(LoginActivity loginActivity){
		this.activity = loginActivity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Uses GONE, the same state LoginClearButtonWatcher checks, so typing later replays its
		// grow animation.
		if (hasFocus && activity.phoneEdit.length() > 0) {
			activity.phoneZoomView.setVisibility(View.VISIBLE);
		} else {
			activity.phoneZoomView.setVisibility(View.GONE);
		}
	}
}
