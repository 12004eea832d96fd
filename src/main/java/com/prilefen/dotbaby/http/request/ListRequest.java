/*
 * Fetches the BANK_LIST data with no account id or other parameters, and returns what
 * BankListParser.parse yields.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.BankListParser;

import java.io.Serializable;

public class ListRequest extends DialogHttpRequest {

    public ListRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.BANK_LIST, callback);
    }

    public ListRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.BANK_LIST, callback);
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        // Because of this cast, a parser result that is not Serializable fails here with a
        // ClassCastException, which propagates out of parseResponse.
        return (Serializable) new BankListParser().parse(responseBody);
    }

}
