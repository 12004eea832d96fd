/*
 * Runs the second step of a redemption. Once a submit code arrives, it builds the cash-out request
 * with the real amount, the payment password and that code, and queues it with the activity's
 * request callback.
 */
package com.prilefen.dotbaby.ui.mydd;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.CashOutRequest;
import com.prilefen.dotbaby.model.PaySubmitCode;

import java.io.Serializable;

/**
 * 我的多多-我的天天盈赎回-提交信息
 * 
 */
class MyddDotbOutSubmitCallback extends HttpCallback
{
    final MyddDotbOutActivity activity;
    /**
     * Holds the amount entered when the submit code was requested; it is compared with the balance
     * to choose the full-redemption flag.
     */
    private final double amount;

    MyddDotbOutSubmitCallback(MyddDotbOutActivity activity, double amount)
    {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        try
        {
            String submitCode = ((PaySubmitCode)serializable).getSubmitCode();
            activity.redeemRequest = new CashOutRequest(activity, activity.requestCallback);
            // Flag 1 marks redeeming the whole balance and 0 a partial one. The amount sent is
            // realAmount, which includes income only in the full case.
            if (amount == activity.balance)
            {
                activity.redeemRequest.putCashOutParams((new StringBuilder()).append(activity.realAmount).toString(), activity.payPwd, submitCode, 1);
            } else
            {
                activity.redeemRequest.putCashOutParams((new StringBuilder()).append(activity.realAmount).toString(), activity.payPwd, submitCode, 0);
            }
            RequestManager.addRequest(activity, activity.redeemRequest);
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
