/*
 * Keeps the phone hint in step with typing. An empty phone field hides the hint; otherwise the
 * hint shows the formatted number and pops in with a short vertical scale the first time it
 * appears.
 */
package com.prilefen.dotbaby.ui.pay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.ScaleAnimation;

class CardNumberWatcher implements TextWatcher {
    final UserBoundBankcardActivity activity;

    CardNumberWatcher(UserBoundBankcardActivity activity) {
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
        // Focus is not checked here, so text set while the field is unfocused also shows the hint.
        if (activity.phoneInput.length() == 0) {
            if (activity.phoneHintView.getVisibility() != View.GONE) {
                activity.phoneHintView.setVisibility(View.GONE);
            }
        } else {
            if (activity.phoneHintView.getVisibility() != View.VISIBLE) {
                // Scales Y from 0 to 1 over 180 ms with X fixed. It runs only on the change to
                // visible, so repeated keystrokes don't restart it.
                ScaleAnimation anim = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
                anim.setDuration(180L);
                activity.phoneHintView.startAnimation(anim);
                activity.phoneHintView.setVisibility(View.VISIBLE);
            }
            String phone = activity.phoneInput.getText().toString();
            // The text is refreshed on every edit, including while the animation plays.
            activity.phoneHintView.setText(activity.formatPhoneNumber(phone));
        }
    }
}
