/*
 * POSTs a mobile number to ServiceUrls.MOBILE and parses the answer with ReturnResultParser.
 * handleErrorCode must run before the request is sent, since it is the only place here that fills
 * objectParams and sets requestBody.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ReturnResultParser;

import java.io.Serializable;

public class PhoneCodeRequest extends DialogHttpRequest {

    public PhoneCodeRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.MOBILE, callback);
    }

    public void handleErrorCode(String mobile) {
        objectParams.put("mobile", mobile);
        // Set after the number is put in objectParams, so the parameter is there when the body is
        // built.
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ReturnResultParser().parse(responseBody);
    }

}
