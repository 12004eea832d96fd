/*
 * Uploads a log text for the current account to UPLOAD_LOG and parses the reply with
 * ReturnResultParser. The account id is captured at construction. handleErrorCode takes the log,
 * puts it into objectParams with the account id and assigns requestBody, so it must be called
 * before sending.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ReturnResultParser;

import java.io.Serializable;

public class LogRequest extends DialogHttpRequest {

    private String accountId;

    public LogRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.UPLOAD_LOG, callback);
        accountId = AppContext.getAccountId(context);
    }

    public LogRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.UPLOAD_LOG, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * The log string is sent as given. A later call builds requestBody again from the current
     * objectParams.
     */
    public void handleErrorCode(String log) {

        objectParams.put("accountid", accountId);
        objectParams.put("log", log);
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ReturnResultParser().parse(responseBody);
    }

}
