/*
 * Submits identity data for the current account to VERIFY_IDENTITY by POST, and parses the reply
 * with MoneyInfoParser. The account id is captured from AppContext at construction.
 * setIdentityParams puts it into objectParams together with the real name, ID card number, mobile
 * number and verification code, then assigns requestBody. It must therefore be called before the
 * request is sent.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.MoneyInfoParser;

import java.io.Serializable;

public class IdentityVerifyRequest extends DialogHttpRequest {
	
	protected String accountId;

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return handleErrorCode(responseBody);
    }

    public IdentityVerifyRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.VERIFY_IDENTITY, callback);
        accountId = AppContext.getAccountId(context);
    }

    public void setIdentityParams(String realName, String idCardNo,
                                  String mobile,String verifyCode) {
        // All five values are put as given, with no hashing or checks here. A second call builds
        // requestBody again.
        objectParams.put("accountid", accountId);
        objectParams.put("realname", realName);
        objectParams.put("idcardno", idCardNo);
        objectParams.put("mobile", mobile);
        objectParams.put("verifycode", verifyCode);
        requestBody = buildMultipartBody();
    }

    /**
     * The result is returned to the caller through parseResponse.
     */
    protected BaseEntity handleErrorCode(String body) throws Exception {
        return new MoneyInfoParser().parse(body);
    }
}
