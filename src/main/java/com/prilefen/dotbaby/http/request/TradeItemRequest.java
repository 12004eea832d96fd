/*
 * POSTs an item id and a trade id for the current account to TRADE_ITEM, and parses the reply with
 * ReturnResultParser. The account id is captured at construction. setTradeItemParams puts all
 * three values into objectParams and assigns requestBody, so it must be called before the request
 * is sent.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ReturnResultParser;

import java.io.Serializable;

public class TradeItemRequest extends DialogHttpRequest {
	
	protected String accountId;

    public TradeItemRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.TRADE_ITEM, callback);
		accountId = AppContext.getAccountId(context);
    }

    public void setTradeItemParams(String itemId, String tradeId) {
        objectParams.put("accountid", accountId);
        objectParams.put("itemid", itemId);
        objectParams.put("tradeid", tradeId);
        // Placed after the three puts. Calling setTradeItemParams again builds requestBody anew.
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ReturnResultParser().parse(responseBody);
    }
}
