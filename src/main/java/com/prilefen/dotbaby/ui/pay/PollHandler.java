/*
 * Performs one poll of the trade result: each MSG_COUNTDOWN_TIMEOUT message sends a
 * TradeTypeRequest for the trade id in activity.bankInfo, and the answer goes to
 * activity.commitCallback.
 */
package com.prilefen.dotbaby.ui.pay;

import android.os.Handler;
import android.os.Message;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.TradeTypeRequest;

class PollHandler extends Handler {

    final SMSCodeActivity activity;

    PollHandler(SMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == SMSCodeActivity.MSG_COUNTDOWN_TIMEOUT) {
            TradeTypeRequest tradeTypeRequest = new TradeTypeRequest(activity, activity.commitCallback);
            // A bindCardType of -1 queries with trade type 2 and any other value uses 1, the same
            // choice SmsCheckCallback makes for its final TradeRequest.
            if (activity.bindCardType == -1) {
                tradeTypeRequest.putTradeParams(activity.bankInfo.getTradeId(), 2);
            } else {
                tradeTypeRequest.putTradeParams(activity.bankInfo.getTradeId(), 1);
            }
            // No loading indicator is shown, since this request repeats while polling.
            tradeTypeRequest.setShowLoading(false);
            RequestManager.addRequest(activity, tradeTypeRequest);
        }
    }
}
