/*
 * Posts the current account and a business type to the REDEEM service, and parses the reply with
 * RedeemParser. The constructor fixes the method to POST and captures the account id. setBizType
 * then fills objectParams and assigns requestBody via buildMultipartBody, so it has to be called
 * before the request goes out.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.RedeemParser;

import java.io.Serializable;

public class BizTypeRequest extends DialogHttpRequest {

	protected String accountId;

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return handleErrorCode(responseBody);
    }

    public BizTypeRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.REDEEM, callback);
		accountId = AppContext.getAccountId(context);
    }

    public void setBizType(int bizType) {
        objectParams.put("accountid", accountId);
        objectParams.put("biztype", String.valueOf(bizType));
        // Placed after the two puts. A second setBizType call replaces requestBody with a newly
        // built body.
        requestBody = buildMultipartBody();
    }

    protected BaseEntity handleErrorCode(String body) throws Exception {
        return new RedeemParser().parse(body);
    }

}
