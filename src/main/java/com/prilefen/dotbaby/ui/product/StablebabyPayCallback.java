/*
 * Turns the AccountSummary from the Stablebaby pay request into the next step. The checks run in a
 * fixed order: reauth, then the server HTML version, then allowBuy, bindCard and setPayPwd. Only
 * when none of them applies is the raw JSON opened as payment.html through the activity. Errors go
 * only to the base callback.
 */
package com.prilefen.dotbaby.ui.product;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.AccountSummary;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.io.Serializable;

/**
 * 支付接口回调
 */
class StablebabyPayCallback extends HttpCallback {
    final StablebabyProductDetailActivity activity;

    StablebabyPayCallback(final StablebabyProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable response) {
        super.onSuccess(response);

        // A null response stops before the cast, so no dialog or screen is opened.
        if (response == null) {
            return;
        }

        final AccountSummary accountSummary = (AccountSummary) response;

        // Reauth wins: when it is 1, none of the version or purchase checks run.
        if (accountSummary.getReauth() == 1) {
            CustomAlertDialog dialog = new CustomAlertDialog(activity.context,
                    1, activity.alertListener);

            // The alert text comes from getInfo, and the enter button is handled by
            // alertListener.
            dialog.setMessage(accountSummary.getInfo());
            dialog.setConfirmText(R.string.dialog_enter);
            dialog.show();
        } else { // 打开支付页面
            // The local version is only logged; the branch depends on the server value alone.
            String localVersion = AppPreferences.getHtmlVersion(activity.context);
            String serverVersion = accountSummary.getVersion();

            // Any server version other than "-1" opens the HTML updater with the download URL, MD5
            // and version, and skips the purchase checks for this response.
            if (!serverVersion.equals("-1")) {
                AppLog.logDebug("本地版本：" + localVersion + "-服务器版本：" + serverVersion);
                ActivityLauncher.openDownloadHtmlUpdater(activity.context, accountSummary.getDownloadUrl(),
                        accountSummary.getMd5(), accountSummary.getVersion());

            } else {
                // An allowBuy of -1 shows getInfo in a dialog with no listener attached.
                if (accountSummary.getAllowBuy() == -1) {
                    try {
                        CustomAlertDialog dialog = new CustomAlertDialog(activity.context,
                                1, null);

                        dialog.setMessage(accountSummary.getInfo());
                        dialog.show();
                    } catch (Exception e) {

                    }
                } else {
                    // Card binding is checked before the trade password, so a user missing both is
                    // sent to binding first.
                    if (accountSummary.getBindCard() == -1) {// 绑卡
                        ActivityLauncher.openBoundBankcard(activity.context, UserBoundBankcardActivity.TYPE_3);
                    } else {
                        if (accountSummary.getSetPayPwd() == -1) {// 设置交易密码
                            ActivityLauncher.openSettingTradePwd(activity.context, UserBoundBankcardActivity.TYPE_3);
                        } else {
                            String htmlContent = accountSummary.getRawJson();
                            activity.openNativeHtml(htmlContent, "payment.html");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
    }
}
