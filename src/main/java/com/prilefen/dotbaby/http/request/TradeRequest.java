/*
 * POSTs a trade id and type for the current account as a multipart body and parses the reply with
 * ReturnResultParser.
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

public class TradeRequest extends DialogHttpRequest{
    protected String accountId;
    public TradeRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.page30067Url, callback);
        accountId = AppContext.getAccountId(context);
    }
    public void putTradeParams(String tradeId, int type)
    {
        objectParams.put("accountid", accountId);
        objectParams.put("tradeid", tradeId);
        // type is put as a boxed int, not as a string the way biztype is elsewhere. The parameter
        // set matches TradeTypeRequest, which differs only in endpoint and parser.
        objectParams.put("type", type);
        requestBody = buildMultipartBody();
    }


    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new ReturnResultParser().parse(str);
    }
}
