/*
 * After every edit, asks the activity's checkInputs whether the form is complete and enables the
 * next button only when it returns true.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetTradePwdTextWatcher implements TextWatcher {

	final ForgetTradePwdActivity activity;
	
	ForgetTradePwdTextWatcher(ForgetTradePwdActivity forgetTradePwdActivity){
		this.activity = forgetTradePwdActivity;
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
		// It reads the activity's state rather than s, so one watcher can serve several fields.
		boolean enable = activity.checkInputs();
		activity.nextButton.setEnabled(enable);
	}
}
