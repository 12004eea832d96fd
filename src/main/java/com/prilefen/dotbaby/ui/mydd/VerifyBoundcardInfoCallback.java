/*
 * Handles the reply to the bound-card check. It stores the returned value as the phone number and
 * opens the card binding screen for a new card, passing along the real name and id number already
 * entered.
 */
package com.prilefen.dotbaby.ui.mydd;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.ValueBean;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;

import java.io.Serializable;

class VerifyBoundcardInfoCallback extends HttpCallback
{
    final VerifyBoundcardInfoActivity activity;

    VerifyBoundcardInfoCallback(VerifyBoundcardInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        try
        {
            // A null or mistyped reply throws before the screen opens and is logged and ignored.
            ValueBean valueBean = (ValueBean)serializable;
            // phone is set before the launch, so the activity already holds it when the next
            // screen opens.
            activity.phone = valueBean.getValue();
            ActivityLauncher.openUserBoundBankcardVerified(activity, UserBoundBankcardActivity.TYPE_NEW_CARD, activity.realName, activity.idCard);
        }
        catch (Exception exception)
        {
            AppLog.logException(exception);
        }
    }
}
