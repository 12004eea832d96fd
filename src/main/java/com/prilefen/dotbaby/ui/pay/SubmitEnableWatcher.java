/*
 * Re-checks the whole form after each text change in a field this watcher is attached to, and
 * enables the next button only when isFormComplete returns true.
 */
package com.prilefen.dotbaby.ui.pay;

import android.text.Editable;
import android.text.TextWatcher;

class SubmitEnableWatcher implements TextWatcher {
    final UserBoundBankcardActivity activity;

    SubmitEnableWatcher(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence seq, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Run after every edit, so deleting text disables the button again as soon as the form is
        // incomplete.
        boolean valid = activity.isFormComplete();
        activity.nextButton.setEnabled(valid);
    }
}
