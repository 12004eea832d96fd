/*
 * Handles the status reply that is checked before a bank card change or binding. A status of -1
 * shows the label as a message in a dialog. Any other status opens the next screen, chosen by
 * which button started the request. The label is stored as the card id in both cases.
 */
package com.prilefen.dotbaby.ui.mydd;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.StatusInfo;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.io.Serializable;

class MyddBankcardCallback2 extends HttpCallback
{
    final MyddBankcardActivity activity;

    MyddBankcardCallback2(MyddBankcardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        try
        {
            StatusInfo statusInfo = (StatusInfo)serializable;
            if (statusInfo != null)
            {
                boolean mayGoOn;
                // Only -1 blocks; every other status, including unexpected values, lets the flow
                // continue.
                if (statusInfo.getStatus() == -1)
                {
                    mayGoOn = false;
                } else
                {
                    mayGoOn = true;
                }
                activity.bankCardId = statusInfo.getLabel();
                if (mayGoOn)
                {
                    // requestType holds the id of the pressed button. The change button leads to
                    // verifying the bound card, and any other value leads to binding a card.
                    if (activity.requestType == R.id.change_mydd_bankcard_btn)
                    {
                        ActivityLauncher.openVerifyBoundcardInfo(activity);
                        return;
                    } else
                    {
                        ActivityLauncher.openBoundBankcard(activity, UserBoundBankcardActivity.TYPE_BOUND_CARD);
                        return;
                    }
                }
                CustomAlertDialog dialog = new CustomAlertDialog(activity, 1, null);
                dialog.setMessage(statusInfo.getLabel());
                dialog.show();
                return;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
