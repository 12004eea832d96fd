/*
 * Handles the bank-card binding response for RecommendView. When needAlert is 1, it shows a
 * CustomBoundbankDialog carrying the card tag, and confirming that dialog goes through
 * BankcardDialogListener. Any other value opens the SMS-code screen with the response's trade id,
 * token and bank phone.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

import java.io.Serializable;

class BankcardBindListener2 extends HttpCallback {
    /**
     * Supplies the context for dialogs and screens; BankcardDialogListener also reaches
     * RecommendView through this field.
     */
    final RecommendView recommendView;

    BankcardBindListener2(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onSuccess(Serializable result) {
        super.onSuccess(result);
        try {
            // A result of another type, or a failing field access, ends in the catch below and is
            // only logged.
            PaySuccess bankcardInfo = (PaySuccess) result;
            if (bankcardInfo.getNeedAlert() == 1) {
                CustomBoundbankDialog boundbankDialog = new CustomBoundbankDialog(recommendView.context,
                        new BankcardDialogListener(this, bankcardInfo));
                boundbankDialog.setCardNumber(bankcardInfo.getTag());
                boundbankDialog.show();
            } else {
                // Opens the screen with TYPE_5 and an empty string as the last argument.
                ActivityLauncher.openSmsCode(recommendView.context, UserBoundBankcardActivity.TYPE_5,
                        bankcardInfo.getTradeId(), bankcardInfo.getToken(), bankcardInfo.getBankPhone(), "");
            }
        } catch (Exception ex) {
            AppLog.logException(ex);
        }

    }

}
