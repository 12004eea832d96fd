/*
 * Handles the bank-card reply that BindCardResponseListener requests through
 * AssetsDetailView.bankcardListener. A needAlert of 1 shows the bound-card dialog with the reply's
 * tag as card number, and its confirm starts another bind round with this reply. Any other value
 * opens the SMS-code screen with the reply's trade id, token and bank phone.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

import java.io.Serializable;

class BankcardResponseListener extends HttpCallback {
    final AssetsDetailView detailView;

    BankcardResponseListener(AssetsDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        try {
            // A null reply throws on getNeedAlert, which the catch logs, so nothing opens.
            PaySuccess paySuccess = (PaySuccess) data;
            int payStatus = paySuccess.getNeedAlert();
            if (payStatus == 1) {
                CustomBoundbankDialog boundbankDialog = new CustomBoundbankDialog(
                        detailView.activity,
                        new BankcardBindListener(this, paySuccess));
                boundbankDialog.setCardNumber(paySuccess.getTag());
                boundbankDialog.show();
            } else {
                ActivityLauncher.openSmsCode(detailView.activity,
                        UserBoundBankcardActivity.TYPE_5,
                        paySuccess.getTradeId(),
                        paySuccess.getToken(),
                        paySuccess.getBankPhone(), "");
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }
}
