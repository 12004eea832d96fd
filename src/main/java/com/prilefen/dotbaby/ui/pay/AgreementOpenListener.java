/*
 * Handles the buttons of a bottom alert dialog. The first button does nothing, and the second
 * reads the pay agreement URL from preferences and opens it in the common web page.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.widgets.CustomBottomAlertDialog;

class AgreementOpenListener implements CustomBottomAlertDialog.ButtonListener {
    final UserBoundBankcardActivity activity;

    AgreementOpenListener(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstButtonClick() {
    }

    @Override
    public void onSecondButtonClick() {
        // The URL is read on every click, so a newly stored value takes effect without recreating
        // the listener.
        String agreementUrl = AppPreferences.getString(activity.context, "COMMON_PAY_AGREEMENT");
        ActivityLauncher.openCommonWeb(activity.context, agreementUrl);
    }
}
