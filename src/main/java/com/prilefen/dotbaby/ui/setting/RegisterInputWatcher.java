/*
 * Enables the registration OK button only while the phone, code and password fields are all
 * non-empty by NumberUtils.isEmpty.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class RegisterInputWatcher implements TextWatcher {

	final RegisterActivity activity;
	
	RegisterInputWatcher(RegisterActivity registerActivity){
		this.activity = registerActivity;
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
		// All three fields are read on each edit, so the watcher gives the same result whichever
		// field changed.
		String phone = activity.phoneEdit.getText().toString();
		String code = activity.codeEdit.getText().toString();
		String pwd = activity.pwdEdit.getText().toString();
		// A single blank field disables the button, for example when only the code is missing.
		if (NumberUtils.isEmpty(phone)
				|| NumberUtils.isEmpty(code) || NumberUtils.isEmpty(pwd)) {
			activity.okButton.setEnabled(false);
		} else {
			activity.okButton.setEnabled(true);
		}
	}
}
