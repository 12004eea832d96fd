/*
 * Enables the withdrawal screen's confirm button only while both the amount field and the password
 * field are non-empty, and rechecks this after every edit.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class AssetOutTextWatcher implements TextWatcher {

    final MyddAssetOutActivity assetOutActivity;

    AssetOutTextWatcher(MyddAssetOutActivity activity) {
        this.assetOutActivity = activity;
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // Both fields are read from the activity instead of from arg0, so the result is the same
        // whichever field changed and always judges the two fields together.
        String amountStr = this.assetOutActivity.moneyEdit.getText().toString();
        String pwdStr = this.assetOutActivity.pwdEdit.getText().toString();
        if (NumberUtils.isEmpty(amountStr) || NumberUtils.isEmpty(pwdStr)) {
            this.assetOutActivity.okButton.setEnabled(false);
        } else {
            this.assetOutActivity.okButton.setEnabled(true);
        }
    }

}
