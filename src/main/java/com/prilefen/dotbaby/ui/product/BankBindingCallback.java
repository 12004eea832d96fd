/*
 * Handles the server reply to a bank-card check for this product screen. It calls super.onSuccess
 * first, then casts the payload to PaySuccess. If the reply asks for an alert, it shows a
 * CustomBoundbankDialog whose confirm button goes back to the activity through
 * BankBoundConfirmListener. Otherwise it goes straight to the SMS code screen for a payment.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

import java.io.Serializable;

class BankBindingCallback extends HttpCallback {
	final StablebabyProductDetailActivity activity;
	BankBindingCallback(StablebabyProductDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(Serializable data) {
		super.onSuccess(data);
        // Any exception, including a null or non-PaySuccess payload, is logged, and the user
        // sees nothing.
        try {
            final PaySuccess bankInfo = (PaySuccess) data;
            int status = bankInfo.getNeedAlert();
            // Only a needAlert of exactly 1 shows the dialog. Any other value, such as 0 or 2,
            // opens the SMS screen with the trade id, token and bank phone, plus an empty final
            // argument.
            if (status == 1) {
                CustomBoundbankDialog dialog = new CustomBoundbankDialog(
                        activity.context, new BankBoundConfirmListener(this, bankInfo));
                dialog.setCardNumber(bankInfo.getTag());
                dialog.show();
            } else {
				ActivityLauncher.openSmsCode(
						activity.context, UserBoundBankcardActivity.TYPE_PAY,
						bankInfo.getTradeId(), bankInfo.getToken(),
						bankInfo.getBankPhone(), "");
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
	}
}
