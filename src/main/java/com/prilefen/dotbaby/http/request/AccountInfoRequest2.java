/*
 * Requests the HOME_BANNER service for the current account and turns the reply into a BaseEntity
 * through HomeBannerParser.load. The account id is read from AppContext when the object is built.
 * buildBody puts it under "accountid" in stringParams. parseResponse hands the raw body to
 * handleErrorCode, which does the parsing.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.HomeBannerParser;

import java.io.Serializable;

public class AccountInfoRequest2 extends DialogHttpRequest {
    /**
     * Read once in either constructor, so this object does not see a different id that AppContext
     * returns later.
     */
    protected String accountId;

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        // Delegates to handleErrorCode. An exception thrown by the parser is not caught here and
        // propagates.
        return handleErrorCode(responseBody);
    }

    public AccountInfoRequest2(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.HOME_BANNER, callback);
        accountId = AppContext.getAccountId(context);
    }

    public AccountInfoRequest2(Context context, HttpCallback callback) {
        super(context, ServiceUrls.HOME_BANNER, callback);
        accountId = AppContext.getAccountId(context);
    }

    @Override
    public void buildBody() {
        stringParams.put("accountid", accountId);
    }

    protected BaseEntity handleErrorCode(String body) throws Exception {
        return new HomeBannerParser().load(body);
    }

}
