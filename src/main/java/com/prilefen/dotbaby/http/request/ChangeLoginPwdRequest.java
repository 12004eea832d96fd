/*
 * Changes the login password of a given account over CHANGE_LOGIN_PWD, and parses the reply with
 * ReturnResultParser. The caller passes the account id itself instead of it being read from
 * AppContext. setPwdParams must run before sending, because it fills objectParams and assigns
 * requestBody.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ReturnResultParser;
import com.prilefen.dotbaby.util.CryptoUtil;

import java.io.Serializable;

/**
 * 更改登录密码
 */
public class ChangeLoginPwdRequest extends DialogHttpRequest {


    /**
     * Lets the caller choose the HTTP method, while the other constructor fixes it to POST.
     */
    public ChangeLoginPwdRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.CHANGE_LOGIN_PWD, callback);
    }


    public ChangeLoginPwdRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.CHANGE_LOGIN_PWD, callback);
    }


    public void setPwdParams(String accountId, String loginPwd, String oldLoginPwd) {
        objectParams.put("accountid", accountId);
        // Only the new password goes through CryptoUtil.md5. oldloginpwd below is put exactly as
        // the caller passes it, so its form is up to the caller.
        objectParams.put("loginpwd", CryptoUtil.md5(loginPwd));
        objectParams.put("oldloginpwd", oldLoginPwd);
        requestBody = buildMultipartBody();
    }


    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ReturnResultParser().parse(responseBody);
    }
}
