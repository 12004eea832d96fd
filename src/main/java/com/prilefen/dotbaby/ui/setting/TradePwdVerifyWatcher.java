/*
 * Enables the next button only while the trade-password field is non-empty by NumberUtils.isEmpty.
 * The check runs again after every edit.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class TradePwdVerifyWatcher implements TextWatcher {

	final VerifyTradePwdActivity activity;
	
	TradePwdVerifyWatcher(VerifyTradePwdActivity tradePwdActivity){
		this.activity = tradePwdActivity;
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
		// Reads the field from the activity rather than s, so the result always reflects the whole
		// current text.
		final String pwd = activity.pwdEdit.getText().toString();
		if (NumberUtils.isEmpty(pwd)) {
			activity.nextButton.setEnabled(false);
		} else {
			activity.nextButton.setEnabled(true);
		}
	}
}
