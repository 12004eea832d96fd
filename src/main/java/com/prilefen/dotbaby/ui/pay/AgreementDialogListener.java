/*
 * Handles the two buttons of the bottom agreement sheet built by JsBridge.showAgreementDialog, and
 * each one opens an agreement page in the common web screen. The first button's URL is the
 * "agreementurl" value of the page data parsed there. The second button's URL is the stored
 * COMMON_PAY_AGREEMENT preference. Both are read at click time, not when the sheet is built.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.widgets.CustomBottomAlertDialog;

class AgreementDialogListener implements CustomBottomAlertDialog.ButtonListener {

    final JsBridge jsBridge;
    private final com.alibaba.fastjson.JSONObject jsonData;

    AgreementDialogListener(JsBridge jsBridge, final com.alibaba.fastjson.JSONObject jsonData) {
        this.jsBridge = jsBridge;
        this.jsonData = jsonData;
    }

    @Override
    public void onFirstButtonClick() {
        String agreementurl = jsonData.getString("agreementurl");
        ActivityLauncher.openCommonWeb(jsBridge.activity, agreementurl);
    }

    @Override
    public void onSecondButtonClick() {
        String agreementUrl = AppPreferences.getString(jsBridge.activity, "COMMON_PAY_AGREEMENT");
        ActivityLauncher.openCommonWeb(jsBridge.activity, agreementUrl);
    }
}
