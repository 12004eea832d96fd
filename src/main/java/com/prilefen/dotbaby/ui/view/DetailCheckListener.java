/*
 * Handles the item-check reply sent by AssetsDetailView.startBuy and decides where buying goes
 * next. Checks run in a fixed order and the first match wins: re-auth dialog, HTML bundle update,
 * not-allowed message, bank-card binding, trade-password setup, and last the native payment page.
 * For example, a reply with reauth 0, version "-1", allowBuy 0 and bindCard -1 opens bank-card
 * binding, even when setPayPwd is also -1.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.AccountSummary;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.io.Serializable;

class DetailCheckListener extends HttpCallback {
    final AssetsDetailView detailView;

    DetailCheckListener(AssetsDetailView detailView) {
        this.detailView = detailView;
    }


    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        try {
            AccountSummary info = (AccountSummary) data;
            if (info != null) {
                // Reauth 1 shows a dialog whose confirm, through alertListener, starts the
                // bind-info round; no other check runs.
                if (info.getReauth() == 1) {
                    CustomAlertDialog customAlertDialog = new CustomAlertDialog(detailView.activity,
                            1, detailView.alertListener);
                    customAlertDialog
                            .setMessage(info.getInfo());
                    customAlertDialog.setConfirmText(R.string.dialog_enter);
                    customAlertDialog.show();
                } else {
                    String versionKey = AppPreferences.getHtmlVersion(detailView.activity);
                    String versionValue = info.getVersion();
                    // Any version other than "-1" opens the updater with the reply's URL, MD5 and
                    // version, so buying waits for the update; the local version is only logged. A
                    // null version throws, and the outer catch logs it.
                    if (!versionValue.equals("-1")) {
                        AppLog.logDebug("本地版本：" + versionKey + "-服务器版本：" + versionValue);
                        ActivityLauncher.openDownloadHtmlUpdater(
                                detailView.activity,
                                info.getDownloadUrl(),
                                info.getMd5(), info.getVersion());
                    } else if (info.getAllowBuy() == -1) {
                        try {
                            CustomAlertDialog customDailog = new CustomAlertDialog(
                                    detailView.activity, 1, null);
                            customDailog
                                    .setMessage(info.getInfo());
                            customDailog.show();
                        } catch (Exception e) {

                        }
                    } else if (info.getBindCard() == -1) {
                        ActivityLauncher.openBoundBankcard(detailView.activity,
                                UserBoundBankcardActivity.TYPE_3);
                    } else if (info.getSetPayPwd() == -1) {
                        ActivityLauncher.openSettingTradePwd(detailView.activity,
                                UserBoundBankcardActivity.TYPE_3);
                    } else {
                        // The reply's raw JSON is passed as the url argument and merged with
                        // version data in openNativeHtml.
                        String htmlName = info.getRawJson();
                        detailView.openNativeHtml(htmlName, "payment.html");
                    }
                }
            }
        } catch (Exception ex) {
            AppLog.logException(ex);
        }
    }
}
