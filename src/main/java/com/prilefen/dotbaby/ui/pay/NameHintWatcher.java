/*
 * Keeps the card number hint in step with typing: it shows the digits grouped by four while the
 * field is focused and non-empty, and hides them otherwise.
 */
package com.prilefen.dotbaby.ui.pay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.ScaleAnimation;

class NameHintWatcher implements TextWatcher {
    final UserBoundBankcardActivity activity;

    NameHintWatcher(UserBoundBankcardActivity activity) {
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
        // Unlike the phone and bank card watchers, this one also requires focus, so text changed
        // while unfocused keeps the hint hidden.
        if (activity.cardNumInput.length() == 0 || !activity.cardNumInput.isFocused()) {
            if (activity.cardNumHintView.getVisibility() != View.GONE) {
                activity.cardNumHintView.setVisibility(View.GONE);
            }
        } else {
            if (activity.cardNumHintView.getVisibility() != View.VISIBLE) {
                // Y scales from 0 to 1 over 180 ms, only on the change to visible, so continued
                // typing doesn't replay it.
                ScaleAnimation anim = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
                anim.setDuration(180L);
                activity.cardNumHintView.startAnimation(anim);
                activity.cardNumHintView.setVisibility(View.VISIBLE);
            }
            String cardNum = activity.cardNumInput.getText().toString();
            // The text is refreshed on every edit, including while the animation plays.
            activity.cardNumHintView.setText(activity.groupDigitsByFour(cardNum));
        }
    }
}
