/*
 * Keeps the dialog's OK button enabled only while the input holds non-blank text, checked after
 * every edit. It reads dialog.inputView rather than the Editable passed in. The other two
 * callbacks do nothing.
 */
package com.prilefen.dotbaby.widgets;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class TradepwdTextWatcher implements TextWatcher {
    final CustomTradepwdDialog dialog;

    TradepwdTextWatcher(CustomTradepwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = dialog.inputView.getText().toString();
        if (NumberUtils.isBlank(text)) {
            dialog.okButton.setEnabled(false);
        } else {
            dialog.okButton.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
