/*
 * Ties the register screen's OK button to a checkbox: checked makes it clickable with the active
 * background, and unchecked makes it unclickable with the inactive one.
 */
package com.prilefen.dotbaby.ui.setting;

import android.widget.CompoundButton;

import com.prilefen.dotbaby.R;

class RegisterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;

    RegisterCheckedListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uses setClickable rather than setEnabled, so the button's enabled state is left as it
        // was.
        activity.okButton.setClickable(isChecked);
        if (isChecked) {
            activity.okButton.setBackgroundResource(R.drawable.btn_recommend_commit_selector);
        } else {
            activity.okButton.setBackgroundResource(R.drawable.shape_recommend_commit_nouse);
        }
    }

}
