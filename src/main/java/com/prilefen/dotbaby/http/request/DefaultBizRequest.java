/*
 * Sends a request carrying the current account id and parses every reply with BankCardListParser.
 * One constructor takes any method and URL, and the other defaults the URL to BANK_CARD_LIST. Both
 * put accountid into stringParams right away, so no setter has to be called before sending.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.BankCardListParser;

import java.io.Serializable;

public class DefaultBizRequest extends DialogHttpRequest {

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return handleErrorCode(responseBody);
    }

    public DefaultBizRequest(Context context,int method, String url, HttpCallback callback) {
        super(context, method, url, callback);
        // Whatever URL is given, handleErrorCode still parses the reply with BankCardListParser,
        // so the endpoint's reply has to fit that parser.
        stringParams.put("accountid", AppContext.getAccountId(context));
    }

    public DefaultBizRequest(Context context, HttpCallback callback) {
        super(context,  ServiceUrls.BANK_CARD_LIST, callback);
        stringParams.put("accountid", AppContext.getAccountId(context));
    }

    protected BaseEntity handleErrorCode(String body) throws Exception {
        return new BankCardListParser().parse(body);
    }

}
