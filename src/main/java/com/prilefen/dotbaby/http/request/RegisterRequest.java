/*
 * Registers an account by POSTing to ServiceUrls.LOGIN the mobile number, the verification code
 * and the md5 of the chosen password. These are set through setLoginParams, which must run before
 * sending. AccountParser reads the answer.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.AccountParser;
import com.prilefen.dotbaby.util.CryptoUtil;

import java.io.Serializable;

public class RegisterRequest extends DialogHttpRequest {

    public RegisterRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.LOGIN, callback);
    }

    public void setLoginParams(String mobile, String verifyCode,String loginPwd) {
        objectParams.put("mobile", mobile);
        objectParams.put("verifycode", verifyCode);
        // The password goes out only as its md5 digest, as in the phone login request.
        objectParams.put("loginpwd", CryptoUtil.md5(loginPwd));
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new AccountParser().parse(responseBody);
    }

}
