/*
 * Keeps the bank card hint in step with typing. An empty bankCardInput hides it; otherwise it
 * shows formatBankCardNumber of the text and scales in vertically the first time it appears.
 */
package com.prilefen.dotbaby.ui.pay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.ScaleAnimation;

class FormattedFieldWatcher implements TextWatcher {
    final UserBoundBankcardActivity activity;

    FormattedFieldWatcher(UserBoundBankcardActivity activity) {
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
        // Reads bankCardInput directly and ignores the passed Editable; focus is not checked.
        if (activity.bankCardInput.length() == 0) {
            if (activity.bankCardHintView.getVisibility() != View.GONE) {
                activity.bankCardHintView.setVisibility(View.GONE);
            }
        } else {
            if (activity.bankCardHintView.getVisibility() != View.VISIBLE) {
                // Y grows from 0 to 1 over 180 ms, only when the hint becomes visible, so
                // continued typing doesn't replay it.
                ScaleAnimation anim = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
                anim.setDuration(180L);
                activity.bankCardHintView.startAnimation(anim);
                activity.bankCardHintView.setVisibility(View.VISIBLE);
            }
            String digits = activity.bankCardInput.getText().toString();
            activity.bankCardHintView.setText(activity.formatBankCardNumber(digits));
        }
    }
}
