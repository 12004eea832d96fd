/*
 * Shows the register screen's password-display control while the watched field has focus and hides
 * it when focus leaves.
 */
package com.prilefen.dotbaby.ui.setting;

import android.view.View;

class RegisterFocusListener2 implements View.OnFocusChangeListener {
    final RegisterActivity activity;

    RegisterFocusListener2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.displayPwdView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's space in the layout.
            activity.displayPwdView.setVisibility(View.INVISIBLE);
        }
    }

}
