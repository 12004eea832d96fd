/*
 * Keeps the SMS code screen's commit button enabled only while the code field holds text that
 * NumberUtils.isBlank does not treat as blank. The check runs after every edit, and the other two
 * watcher callbacks do nothing.
 */
package com.prilefen.dotbaby.ui.pay;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class SmsCodeTextWatcher implements TextWatcher {

    final SMSCodeActivity activity;

    SmsCodeTextWatcher(SMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {

    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String code = activity.codeInput.getText().toString();
        if (NumberUtils.isBlank(code)) {
            activity.commitButton.setEnabled(false);
        } else {
            activity.commitButton.setEnabled(true);
        }
    }
}
