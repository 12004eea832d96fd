/*
 * Enables the trade-password commit button only while the old, new and confirm fields are all
 * non-empty by NumberUtils.isEmpty.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class ModifyTradePasswordWatcher implements TextWatcher {

	final ModifyTradePasswordActivity activity;
	
	ModifyTradePasswordWatcher(ModifyTradePasswordActivity modifyTradePasswordActivity){
		this.activity = modifyTradePasswordActivity;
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
		// Reads all three fields each time rather than s, so the watcher can be attached to any of
		// them.
		String phone = activity.oldPwdEdit.getText().toString();
		String code = activity.newPwdEdit.getText().toString();
		String pwd = activity.confirmPwdEdit.getText().toString();
		// One empty field is enough to disable the button. Example: only the confirm field blank
		// keeps it off.
		if (NumberUtils.isEmpty(phone)
				|| NumberUtils.isEmpty(code) || NumberUtils.isEmpty(pwd)) {
			activity.commitButton.setEnabled(false);
		} else {
			activity.commitButton.setEnabled(true);
		}
	}
}
