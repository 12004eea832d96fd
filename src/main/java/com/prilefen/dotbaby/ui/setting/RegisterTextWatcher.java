/*
 * Keeps the activity's phoneZoomView in step with the phone field after every edit, sharing that
 * view and field with RegisterFocusListener. Emptying the field hides the view. A non-empty field
 * shows it, with a grow-in animation when it was hidden, and sets its text from
 * NumberUtils.formatPhone.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.ScaleAnimation;

import com.prilefen.dotbaby.util.NumberUtils;

class RegisterTextWatcher implements TextWatcher {

	final RegisterActivity activity;
	
	RegisterTextWatcher(RegisterActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Only afterTextChanged does work; the two other callbacks are empty.
		if (activity.phoneEdit.length() == 0) {
			activity.phoneZoomView.setVisibility(View.GONE);
		} else {
			if (activity.phoneZoomView.getVisibility() == View.GONE) {
				// The X scale stays at 1 and the Y scale goes from 0 to 1, so the view grows
				// vertically over 180 ms. It plays only on the hidden-to-shown change, not on
				// every keystroke.
				ScaleAnimation sa = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
				sa.setDuration(180);
				activity.phoneZoomView.startAnimation(sa);
				activity.phoneZoomView.setVisibility(View.VISIBLE);
			}
			// This runs after the visibility check, so the text is refreshed on each edit.
			activity.phoneZoomView.setText(NumberUtils.formatPhone(activity.phoneEdit.getText().toString()));
		}

	}

}
