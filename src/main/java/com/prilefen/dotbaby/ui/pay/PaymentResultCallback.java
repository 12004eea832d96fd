/*
 * Handles an account info reply: unless its version is "-1", it opens the HTML updater with the
 * reply's download URL, md5 and version.
 */
package com.prilefen.dotbaby.ui.pay;

import java.io.Serializable;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.AccountInfo;

class PaymentResultCallback extends HttpCallback {
    final NativeHtmlActivity activity;

    PaymentResultCallback(NativeHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable result) {
        super.onSuccess(result);
        try {
            AccountInfo account = (AccountInfo) result;
            // The comparison is written with the constant first, so a null version also counts as
            // not "-1" and opens the updater.
            if (account != null && !"-1".equals(account.getVersion())) {
                ActivityLauncher.openDownloadHtmlUpdater(activity.context, account.getDownloadUrl(), account.getMd5(), account.getVersion());
            }
        } catch (Exception e) {
            // A wrong result type is logged and no update starts.
            AppLog.logException(e);
        }
    }
}
