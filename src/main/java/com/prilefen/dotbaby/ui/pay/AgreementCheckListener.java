/*
 * Ties the agreement checkbox to the next button: checking it makes the button clickable with the
 * active background, and unchecking makes it unclickable with the inactive background.
 */
package com.prilefen.dotbaby.ui.pay;

import android.widget.CompoundButton;

import com.prilefen.dotbaby.R;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final UserBoundBankcardActivity activity;

    AgreementCheckListener(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only clickability changes here; the enabled flag is set separately by
        // SubmitEnableWatcher, so both must allow a tap.
        activity.nextButton.setClickable(isChecked);
        if (isChecked) {
            activity.nextButton.setBackgroundResource(R.drawable.btn_recommend_commit_selector);
        } else {
            activity.nextButton.setBackgroundResource(R.drawable.shape_recommend_commit_nouse);
        }
    }
}
