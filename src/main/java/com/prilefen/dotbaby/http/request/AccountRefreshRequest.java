/*
 * POSTs the current account id to ask whether platform information should be refreshed, and parses
 * the reply with SubmitCodeParser. Unlike AccountInfoRequest, buildBody puts the id into
 * objectParams rather than stringParams before building the multipart body.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.SubmitCodeParser;

import java.io.Serializable;

/**
 * 是否刷新平台信息请求
 */
public class AccountRefreshRequest extends DialogHttpRequest {

    private String accountId;

    public AccountRefreshRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.page30029Url, callback);
        // Captured at construction, so a later account change does not reach this request.
        accountId = AppContext.getAccountId(context);
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new SubmitCodeParser().parse(str);
    }

    @Override
    public void buildBody() {
        objectParams.put("accountid", accountId);
        requestBody = buildMultipartBody();
    }
}
