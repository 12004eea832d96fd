/*
 * Keeps the forgot-login-password screen's OK button enabled only while both the phone and the
 * verification code fields hold text, and rechecks this after every edit.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class ForgetLoginTextWatcher implements TextWatcher {
    final ForgetLoginPwdActivity activity;

    ForgetLoginTextWatcher(ForgetLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read fresh on each call, so the result is the same whichever field
        // fired; the Editable argument is not used.
        String phone = activity.phoneEdit.getText().toString();
        String code = activity.codeEdit.getText().toString();
        if (!NumberUtils.isEmpty(phone) && !NumberUtils.isEmpty(code)) {
            activity.okButton.setEnabled(true);
        } else {
            activity.okButton.setEnabled(false);
        }
    }

}
