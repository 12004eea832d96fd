/*
 * Fetches USER_STATUS for the current account and parses the reply into a BaseEntity with
 * UserStatusParser. The constructor passes method 1 and reads the account id from AppContext.
 * buildBody puts that id into objectParams and assigns requestBody from buildMultipartBody.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.UserStatusParser;

import java.io.Serializable;

public class DataRequest extends DialogHttpRequest {
	protected String accountId;

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return handleErrorCode(responseBody);
    }

    public DataRequest(Context context, HttpCallback callback) {
        // Volley's Request.Method.POST is 1, so this is a POST, the same as the
        // Request.Method.POST written out by the other requests here.
        super(context,  1, ServiceUrls.USER_STATUS, callback);
		accountId = AppContext.getAccountId(context);
    }

    @Override
    public void buildBody() {
        objectParams.put("accountid", accountId);
        // Comes after the put, so accountid is in objectParams when buildMultipartBody runs.
        requestBody = buildMultipartBody();
    }

    protected BaseEntity handleErrorCode(String body) throws Exception {
        return new UserStatusParser().parse(body);
    }
}
