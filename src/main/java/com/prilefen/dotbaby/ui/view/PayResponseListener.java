/*
 * Routes RecommendView's account-summary response through checks in a fixed order, and the first
 * match wins. A reauth of 1 shows an alert wired to RecommendView.alertListener. Otherwise, a
 * version other than "-1" starts the HTML updater. After that, allowBuy of -1 shows the info
 * message, bindCard of -1 opens card binding, and setPayPwd of -1 opens trade-password setup. Only
 * when none of these match does it open payment.html with the raw JSON.
 */
package com.prilefen.dotbaby.ui.view;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.AccountSummary;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.ui.product.ProductRecommendActivity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.io.Serializable;

class PayResponseListener extends HttpCallback {
    final RecommendView recommendView;

    PayResponseListener(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
    }

    @Override
    public void onSuccess(Serializable result) {
        super.onSuccess(result);
        try {
            // A result of another type throws ClassCastException, which the catch below only
            // prints.
            AccountSummary summary = (AccountSummary) result;
            if (summary.getReauth() == 1) {
                CustomAlertDialog dialog = new CustomAlertDialog(recommendView.context, 1, recommendView.alertListener);
                dialog.setMessage(summary.getInfo());
                dialog.setConfirmText(R.string.dialog_enter);
                dialog.show();
            } else {
                String htmlVersion = AppPreferences.getHtmlVersion(recommendView.context);
                String serviceVersion = summary.getVersion();
                // The server version is compared only with "-1"; the local htmlVersion is just
                // logged.
                if (!serviceVersion.equals("-1")) {
                    AppLog.logDebug("本地版本：" + htmlVersion + "-服务器版本：" + serviceVersion);
                    // Casts the context to ProductRecommendActivity and hosts the updater in that
                    // activity's parent, so RecommendView must live inside that activity.
                    ActivityLauncher.openDownloadHtmlUpdater(((ProductRecommendActivity) recommendView.context).getParent(), summary.getDownloadUrl(),
                            summary.getMd5(), summary.getVersion());
                } else if (summary.getAllowBuy() == -1) {
                    try {
                        // The dialog has no listener and only shows the message; any failure while
                        // showing it is swallowed.
                        CustomAlertDialog dialog = new CustomAlertDialog(recommendView.context, 1, null);
                        dialog.setMessage(summary.getInfo());
                        dialog.show();
                    } catch (Exception ex) {
                    }
                } else if (summary.getBindCard() == -1) {
                    ActivityLauncher.openBoundBankcard(recommendView.context, UserBoundBankcardActivity.TYPE_3);
                } else if (summary.getSetPayPwd() == -1) {
                    ActivityLauncher.openSettingTradePwd(recommendView.context, UserBoundBankcardActivity.TYPE_3);
                } else {
                    // The raw JSON is passed as the first argument of openNativeHtml.
                    String title = summary.getRawJson();
                    recommendView.openNativeHtml(title, "payment.html");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
