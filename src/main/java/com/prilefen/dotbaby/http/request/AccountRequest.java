/*
 * Sends a GET asking whether the user's account is bound to the server, and parses the reply with
 * AccountStatusParser.load. buildBody only puts the account id into stringParams and, unlike the
 * POST requests, builds no multipart body.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.AccountStatusParser;

import java.io.Serializable;

/**
 * 用户账户中是否绑定服务器状态
 *
 */
public class AccountRequest extends DialogHttpRequest {

    protected String accountId;

    public AccountRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.GET, ServiceUrls.page30053Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    @Override
    public void buildBody() {
        stringParams.put("accountid", accountId);
    }

    /**
     * parseResponse delegates here, so a subclass can override this one method to change how the
     * reply becomes an entity. The parameter holds the whole response text.
     */
    protected BaseEntity handleErrorCode(String submitCode) throws Exception {
        return new AccountStatusParser().load(submitCode);
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return handleErrorCode(str);
    }

}
