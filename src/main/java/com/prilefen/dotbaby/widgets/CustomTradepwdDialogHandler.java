/*
 * Sends a follow-up trade query for the owner dialog each time it receives REQUEST_CODE, which the
 * response listener posts when the reply's waiting value is zero.
 */
package com.prilefen.dotbaby.widgets;

import android.os.Handler;
import android.os.Message;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.TradeTypeRequest;

class CustomTradepwdDialogHandler extends Handler {

    final CustomTradepwdDialog owner;

    CustomTradepwdDialogHandler(CustomTradepwdDialog tradepwdDialog) {
        super();
        owner = tradepwdDialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only REQUEST_CODE is handled, the message the response and check listeners post.
        if (msg.what == CustomTradepwdDialog.REQUEST_CODE) {
            // Each request is built fresh with a check listener holding this handler and runs
            // without a loading indicator.
            TradeTypeRequest req = new TradeTypeRequest(owner.context, new CustomTradepwdDialogCheckListener(this));
            req.putTradeParams(owner.requestUrl, 2);
            req.setShowLoading(false);
            RequestManager.addRequest(owner.context, req);
        }
    }
}
