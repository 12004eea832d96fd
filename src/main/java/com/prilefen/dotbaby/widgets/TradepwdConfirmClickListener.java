/*
 * On click, checks the dialog's input with NumberUtils.isValidPassword. An invalid value only
 * shows a 6 to 18 character warning in warnView. A valid one queues an AccountRefreshRequest with
 * its own loading indicator off and puts the dialog into its loading state. The password is handed
 * to TradepwdRequestCallback for the next step.
 */
package com.prilefen.dotbaby.widgets;

import android.view.View;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.util.NumberUtils;

class TradepwdConfirmClickListener implements View.OnClickListener {
    final CustomTradepwdDialog dialog;

    TradepwdConfirmClickListener(CustomTradepwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String password = dialog.inputView.getText().toString();
        if (!NumberUtils.isValidPassword(password)) {
            dialog.warnView.setText("密码需是6~18位");
        } else {
            AccountRefreshRequest request = new AccountRefreshRequest(dialog.context, new TradepwdRequestCallback(this, password));
            request.buildBody();
            request.setShowLoading(false);
            RequestManager.addRequest(this.dialog.context, request);
            dialog.setLoading(true);
        }

    }
}
