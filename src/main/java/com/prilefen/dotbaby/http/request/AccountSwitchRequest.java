/*
 * Asks the ACCOUNT_INFO service about an account that the caller names, and parses the reply with
 * AccountInfoParser. Unlike most requests here it never reads AppContext. The id comes in through
 * handleErrorCode, which must be called before the request is sent and chooses the parameter map
 * from getMethod().
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.AccountInfoParser;

import java.io.Serializable;

public class AccountSwitchRequest extends DialogHttpRequest {

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return decode(responseBody);
    }

    public AccountSwitchRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.ACCOUNT_INFO, callback);
    }

    public AccountSwitchRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.ACCOUNT_INFO, callback);
    }

    public void handleErrorCode(String accountId) {
        // method 0 sends the id as a query parameter, any other method in the body
        if(getMethod() == 0){
            // Volley defines Request.Method.GET as 0, so this branch is the GET case.
            stringParams.put("accountid", accountId);
        }else{
            // Every other method, including POST (1), puts the id into objectParams instead.
            objectParams.put("accountid", accountId);
        }
    }

    /**
     * Returns the parser's BaseEntity, which parseResponse passes on as the Serializable result.
     */
    protected BaseEntity decode(String body) throws Exception {
        return new AccountInfoParser().parse(body);
    }
}
