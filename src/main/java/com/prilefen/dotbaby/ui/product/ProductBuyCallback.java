/*
 * HTTP callback that reads the reply as a StatusInfo: any status other than -1 opens the
 * bound-bankcard screen with TYPE_BOUND_CARD, while -1 shows the reply's label in an alert dialog.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.StatusInfo;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.io.Serializable;

class ProductBuyCallback extends HttpCallback {
    final ProductRecommendActivity activity;
    ProductBuyCallback(ProductRecommendActivity activity) {
     this.activity =activity;
    }
    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        try {
            // A reply of another type throws ClassCastException, which the catch below prints and
            // swallows; a null reply does nothing at all.
            StatusInfo info = (StatusInfo) data;
            if (info != null) {
                // Only -1 counts as failure; for example, status 0 and status 1 both open the
                // bankcard screen.
                boolean success = (info.getStatus() != -1);
                if (success) {
                    ActivityLauncher.openBoundBankcard(
                            activity,
                            UserBoundBankcardActivity.TYPE_BOUND_CARD);
                } else {
                    CustomAlertDialog dialog = new CustomAlertDialog(activity,
                            1, null);
                    dialog.setMessage(info.getLabel());
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
