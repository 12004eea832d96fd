/*
 * When the card number field's focus changes, this shows its digits grouped by four in the hint
 * view while the field is focused and non-empty, and hides the hint otherwise.
 */
package com.prilefen.dotbaby.ui.pay;

import android.view.View;

class NameHintFocusListener implements View.OnFocusChangeListener {
    final UserBoundBankcardActivity activity;

    NameHintFocusListener(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (activity.cardNumInput.length() == 0 || !hasFocus) {
            // Skips setVisibility when the hint is already gone.
            if (activity.cardNumHintView.getVisibility() != View.GONE) {
                activity.cardNumHintView.setVisibility(View.GONE);
            }
        } else {
            String cardNum = activity.cardNumInput.getText().toString();
            // The hint is rebuilt from the current text on focus gain, because text may have
            // changed while the field was unfocused.
            activity.cardNumHintView.setText(activity.groupDigitsByFour(cardNum));
            activity.cardNumHintView.setVisibility(View.VISIBLE);
        }
    }
}
