/*
 * Handles the reply to a bind-info request by storing it as boundBankInfo. When needAlert is 1 it
 * shows a dialog carrying the reply's tag as the card number; otherwise it opens the SMS code
 * screen with the trade id, token and bank phone. Confirming that dialog leads back to
 * submitBindCard(true) through BindInfoDialogListener.
 */
package com.prilefen.dotbaby.ui.pay;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

import java.io.Serializable;

class BindInfoCallback extends HttpCallback {
    final UserBoundBankcardActivity activity;

    BindInfoCallback(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable result) {
        super.onSuccess(result);
        try {
            // Kept on the activity because BindSubmitCallback later reads its trade id and token
            // when resubmitting with the stored card.
            activity.boundBankInfo = (PaySuccess) result;
            if (activity.boundBankInfo.getNeedAlert() == 1) {
                activity.boundBankDialog = new CustomBoundbankDialog(activity.context, new BindInfoDialogListener(this));
                activity.boundBankDialog.setCardNumber(activity.boundBankInfo.getTag());
                activity.boundBankDialog.show();
            } else {
                ActivityLauncher.openSmsCode(activity.context, activity.bindCardType,
                        activity.boundBankInfo.getTradeId(), activity.boundBankInfo.getToken(),
                        activity.boundBankInfo.getBankPhone(), "");
            }
        } catch (Exception e) {
            // A null or wrongly typed result fails here and is logged, so neither the dialog nor
            // the SMS screen opens.
            AppLog.logException(e);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
    }
}
