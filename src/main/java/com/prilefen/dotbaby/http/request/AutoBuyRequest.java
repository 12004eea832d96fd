/*
 * Sends a POST to AUTO_BUY that sets the account's auto-buy status, and parses the reply with
 * ReturnResultParser. setAutoBuyStatus must run before the request is sent, since it fills
 * objectParams and then assigns requestBody from buildMultipartBody.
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

public class AutoBuyRequest extends DialogHttpRequest {
	private String accountId;

    public AutoBuyRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.AUTO_BUY, callback);
        accountId = AppContext.getAccountId(context);
    }

    public void setAutoBuyStatus(int autoBuyStatus) {
        objectParams.put("accountid", accountId);
        // The int is sent as text, so status 1 becomes "1".
        objectParams.put("autoBuyStatus", autoBuyStatus+"");
        // Runs after both puts. Calling setAutoBuyStatus again assigns requestBody anew with the
        // new value.
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ReturnResultParser().parse(responseBody);
    }
}
