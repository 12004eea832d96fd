/*
 * Enables the login button only while both the phone and password fields are non-empty by
 * NumberUtils.isEmpty. The check runs again after every edit.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class LoginInputWatcher implements TextWatcher {
	
	final LoginActivity activity;
	
	LoginInputWatcher(LoginActivity loginActivity){
		this.activity = loginActivity;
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
		String phone = activity.phoneEdit.getText().toString();
		String password = activity.pwdEdit.getText().toString();
		// Reads both fields instead of s, so the same watcher works on either field.
		if (NumberUtils.isEmpty(phone)
				|| NumberUtils.isEmpty(password)) {
			activity.loginButton.setEnabled(false);
		} else {
			activity.loginButton.setEnabled(true);
		}
	}
}
