/*
 * Registers an Android push registration id for the current account by POSTing to PUSH_REG_ID,
 * with the reply parsed by ReturnResultParser. The account id is captured at construction.
 * handleErrorCode puts both ids into objectParams and assigns requestBody, and it must be called
 * before the request is sent.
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

public class PushRegIdRequest extends DialogHttpRequest {
	
	protected String accountId;

    public PushRegIdRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.PUSH_REG_ID, callback);
        accountId = AppContext.getAccountId(context);
    }

    public void handleErrorCode(String androidregId) {
        objectParams.put("androidregid", androidregId);
        objectParams.put("accountid", accountId);
        // Comes after both puts, and each call to handleErrorCode builds requestBody again.
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ReturnResultParser().parse(responseBody);
    }

}
