package com.prilefen.dotbaby.ui.mydd;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.TransactionInfo;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

/**
 * Checks whether the user may withdraw, and routes to the first step still missing.
 */
class BalanceCheckCallback extends HttpCallback {

    final MyddBalanceActivity balanceActivity;

    BalanceCheckCallback(MyddBalanceActivity activity) {
        this.balanceActivity = activity;
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        if (data != null) {
            TransactionInfo info = (TransactionInfo) data;
            // A value of -1 in these reused fields means the step is not done yet: bindCard for the
            // card agreement, newer for the trade password, and withdraw for the
            // dialog branch.
            boolean hasAlreadyCaptchaAgreement = info.getBindCard() != -1 ? true : false;
            if (!hasAlreadyCaptchaAgreement) {
                ActivityLauncher.openBoundBankcard(this.balanceActivity, UserBoundBankcardActivity.TYPE_4);
            } else {
                boolean hasSetPayPassword = info.getNewer() != -1 ? true : false;
                if (!hasSetPayPassword) {
                    ActivityLauncher.openSettingTradePwd(this.balanceActivity, UserBoundBankcardActivity.TYPE_4);
                } else {
                    if (null != this.balanceActivity.balanceInfo) {
                        // An asset that cannot be parsed counts as 0.0 and shows the empty-balance
                        // toast; for example, "100.5" gives 100.5, which is passed on.
                        double amount = NumberUtils.parseDouble(info.getAsset(), 0.0);
                        if (amount <= 0) {
                            ToastView.showShort(this.balanceActivity, R.string.balance_isnull);
                            return;
                        }

                        boolean hasAlreadyOrder = info.getWithdraw() != -1 ? true : false;
                        // When withdraw is -1, the server note is shown instead of
                        // opening the withdrawal screen.
                        if (!hasAlreadyOrder) {
                            CustomAlertDialog dialog = new CustomAlertDialog(this.balanceActivity,
                                    1, null);
                            dialog.setMessage(info.getNote());
                            dialog.show();
                        } else {
                            ActivityLauncher.openAssetOut(this.balanceActivity, info, amount);
                        }
                    } else {
                        // A balance that was never loaded is treated the same as an empty one.
                        ToastView.showShort(this.balanceActivity, R.string.balance_isnull);
                    }
                }
            }
        }
    }

}
