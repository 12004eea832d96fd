/*
 * Enables the reset-login-password OK button only when both the new and the confirm password
 * fields hold text, and rechecks this after each edit.
 */
package com.prilefen.dotbaby.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class ResetLoginPwdTextWatcher implements TextWatcher {
    final ResetLoginPwdActivity activity;

    ResetLoginPwdTextWatcher(ResetLoginPwdActivity activity) {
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
        // Both fields are reread on each call, so either field may trigger it. Only emptiness is
        // checked here; whether the two passwords match is not tested by this watcher.
        String loginPwd = activity.newPwdEdit.getText().toString();
        String confirmPwd = activity.confirmPwdEdit.getText().toString();
        if (!NumberUtils.isEmpty(loginPwd) && !NumberUtils.isEmpty(confirmPwd)) {
            activity.okButton.setEnabled(true);
        } else {
            activity.okButton.setEnabled(false);
        }
    }

}
