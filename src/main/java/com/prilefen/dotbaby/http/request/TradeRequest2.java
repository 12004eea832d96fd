/*
 * Requests TRADE_ITEM_INFO for one trade and item of the current account, and returns what
 * ItemInfoParser.load yields. The account id is read from AppContext at construction.
 * setTradeParams must be called before sending, since it puts the id into stringParams along with
 * tradeid and itemid and nothing else adds these values.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ItemInfoParser;

import java.io.Serializable;

public class TradeRequest2 extends DialogHttpRequest {
    protected String accountId;

    public TradeRequest2(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.TRADE_ITEM_INFO, callback);
        accountId = AppContext.getAccountId(context);
    }

    public TradeRequest2(Context context, HttpCallback callback) {
        super(context, ServiceUrls.TRADE_ITEM_INFO, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * The argument order is tradeId then itemId, the reverse of
     * TradeItemRequest.setTradeItemParams. Swapping them sends each id under the other key.
     */
    public void setTradeParams(String tradeId, String itemId) {
        stringParams.put("accountid", accountId);
        stringParams.put("tradeid", tradeId);
        stringParams.put("itemid", itemId);
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ItemInfoParser().load(responseBody);
    }
}
