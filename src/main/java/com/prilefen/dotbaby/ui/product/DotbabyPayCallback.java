/*
 * Handles the Dotbaby pay submission response, which it casts to PaySuccess. When needAlert is 1,
 * it shows a bank-card dialog labelled with the tag, and that dialog's confirm goes back to the
 * activity through DotbabyBoundbankAlertListener. Any other value opens the SMS code screen with
 * the trade id, token and bank phone.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

import java.io.Serializable;

/**
 * 确认支付事件(Dotbaby)
 */
class DotbabyPayCallback extends HttpCallback {
    final DotbabyProductDetailActivity activity;

    DotbabyPayCallback(DotbabyProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable response) {
        super.onSuccess(response);

        // A null response throws on getNeedAlert. The exception is logged and nothing is shown.
        try {
            final PaySuccess successResponse = (PaySuccess) response;
            if (successResponse.getNeedAlert() == 1) {
                // The listener keeps this callback as its owner so that, on confirm, it can reach
                // the activity and reuse this same PaySuccess.
                CustomBoundbankDialog dialog = new CustomBoundbankDialog(activity.context, new DotbabyBoundbankAlertListener(this,
                        successResponse));

                dialog.setCardNumber(successResponse.getTag());

                dialog.show();
            } else {
                ActivityLauncher.openSmsCode(activity.context, UserBoundBankcardActivity.TYPE_5,
                        successResponse.getTradeId(), successResponse.getToken(), successResponse.getBankPhone(), "");
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }
}
