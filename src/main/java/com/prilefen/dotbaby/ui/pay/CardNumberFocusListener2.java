/*
 * When the phone field's focus changes, this shows the formatted phone hint only while the field
 * is focused and non-empty, and hides it otherwise. Gaining focus also scrolls the form.
 */
package com.prilefen.dotbaby.ui.pay;

import android.view.View;

class CardNumberFocusListener2 implements View.OnFocusChangeListener {
    final UserBoundBankcardActivity activity;

    CardNumberFocusListener2(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (activity.phoneInput.length() == 0 || !hasFocus) {
            // The visibility check skips a redundant setVisibility when the hint is already gone.
            if (activity.phoneHintView.getVisibility() != View.GONE) {
                activity.phoneHintView.setVisibility(View.GONE);
            }
        } else {
            String phone = activity.phoneInput.getText().toString();
            activity.phoneHintView.setText(activity.formatPhoneNumber(phone));
            activity.phoneHintView.setVisibility(View.VISIBLE);
        }
        if (hasFocus) {
            // Runs on every focus gain, even when the field is empty.
            activity.scrollToFocusedField();
        }
    }
}
