/*
 * Requests the account's income summary. The account id is read at construction, buildBody puts it
 * as a string parameter and builds a multipart body, and IncomeSummaryParser turns the response
 * text into the result object.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.IncomeSummaryParser;

import java.io.Serializable;

/**
 * 请求收益信息
 *
 */
public class AccountInfoRequest extends DialogHttpRequest {

    protected String accountId;

    public AccountInfoRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.page30013Url, callback);
        // Read only once here, so a request created before a login or an account switch keeps the
        // id from that moment.
        accountId = AppContext.getAccountId(context);
    }

    @Override
    public void buildBody() {
        stringParams.put("accountid", accountId);
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new IncomeSummaryParser().parse(str);
    }
}
