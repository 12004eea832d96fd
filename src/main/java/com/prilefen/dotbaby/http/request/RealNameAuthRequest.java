/*
 * Submits real-name authentication for the current account as a POST to page30034. setRealNameAuth
 * places the account id, real name, ID card number, mobile and verification code in the object
 * parameters, then builds the multipart body. The reply is parsed by OldPayPwdParser.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.OldPayPwdParser;

import java.io.Serializable;

public class RealNameAuthRequest extends DialogHttpRequest {

    protected String accountId;

    public RealNameAuthRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.page30034Url,
                callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * Values go in unchanged, unlike the password requests, which hash theirs. The body is built
     * only after all five puts.
     */
    public void setRealNameAuth(String realname, String idcardno,
                                String mobile, String verifycode) {
        objectParams.put("accountid", accountId);
        objectParams.put("realname", realname);
        objectParams.put("idcardno", idcardno);
        objectParams.put("mobile", mobile);
        objectParams.put("verifycode", verifycode);
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String response) throws Exception {
        return new OldPayPwdParser().parse(response);
    }
}
