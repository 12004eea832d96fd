/*
 * Fetches the user's information with a request whose only parameter is the account id, put into
 * stringParams by buildBody, and parses the reply with UserInfoJsonParser. The two constructors
 * differ only in whether the caller sets the HTTP method or the base class default is used.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.UserInfoJsonParser;

import java.io.Serializable;

/**
 * 简单用户请求<br>
 * 请求内容中只包含了用户标识
 *
 */
public class SimpleRequest extends DialogHttpRequest {

    protected String accountId;

    public SimpleRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.page30012Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    public SimpleRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.page30012Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    @Override
    public void buildBody() {
        // No multipart body is built here, unlike the POST requests that call buildMultipartBody.
        stringParams.put("accountid", accountId);
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new UserInfoJsonParser().parse(str);
    }
}
