/*
 * Text watcher that forwards every completed edit of the owner field to its handleTextChanged
 * method.
 */
package com.prilefen.dotbaby.widgets;

import android.text.Editable;
import android.text.TextWatcher;

class CustomEditTextWatcher implements TextWatcher {

    final CustomEditText owner;

    CustomEditTextWatcher(CustomEditText customEditText) {
        owner = customEditText;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Only this callback acts, so handleTextChanged sees the text after the change, including
     * changes made through setText.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        owner.handleTextChanged();
    }
}
