/*
 * Shows the activity's phoneZoomView when the phone field gains focus while holding text, and
 * hides it when the field loses focus or is empty.
 */
package com.prilefen.dotbaby.ui.setting;

import android.view.View;

class RegisterFocusListener implements View.OnFocusChangeListener {

	final RegisterActivity activity;
	
	RegisterFocusListener(RegisterActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if(hasFocus && activity.phoneEdit.length() > 0) {
			activity.phoneZoomView.setVisibility(View.VISIBLE);
		} else {
			activity.phoneZoomView.setVisibility(View.GONE);
		}

	}

}
