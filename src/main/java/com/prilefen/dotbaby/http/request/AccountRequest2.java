/*
 * Fetches the ACCOUNT_ITEMS list for the current account. The constructor captures the account id
 * from AppContext, and buildBody puts it into stringParams under "accountid". parseResponse
 * returns whatever ItemListParser.parseList yields.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ItemListParser;

import java.io.Serializable;

public class AccountRequest2 extends DialogHttpRequest {
    /**
     * Holds whatever AppContext returned at construction, and buildBody passes that value on
     * unchanged.
     */
    protected String accountId;

    public AccountRequest2(Context context, HttpCallback callback) {
        super(context, ServiceUrls.ACCOUNT_ITEMS, callback);
        accountId = AppContext.getAccountId(context);
    }

    @Override
    public void buildBody() {
        stringParams.put("accountid", accountId);
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ItemListParser().parseList(responseBody);
    }
}
