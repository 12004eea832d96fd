/*
 * Sends the current account's payoff password to PAYOFF_PWD and parses the reply with
 * ReturnResultParser. Either constructor captures the account id; the two-argument one fixes the
 * method to POST, while the other lets the caller choose. handleErrorCode hashes the password with
 * CryptoUtil.md5, fills objectParams and assigns requestBody, so it runs before sending.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ReturnResultParser;
import com.prilefen.dotbaby.util.CryptoUtil;

import java.io.Serializable;

public class PayoffPwdRequest extends DialogHttpRequest {
	
	protected String accountId;

	public PayoffPwdRequest(Context context, int method, HttpCallback callback) {
		super(context, method, ServiceUrls.PAYOFF_PWD, callback);
		accountId = AppContext.getAccountId(context);
	}

    public PayoffPwdRequest(Context context, HttpCallback callback) {
		super(context, Request.Method.POST, ServiceUrls.PAYOFF_PWD, callback);
		accountId = AppContext.getAccountId(context);
    }

    public void handleErrorCode(String payoffPwd) {
        objectParams.put("accountid", accountId);
        // Only the CryptoUtil.md5 result is put, never the text the caller passed in.
        objectParams.put("payoffpwd", CryptoUtil.md5(payoffPwd));
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ReturnResultParser().parse(responseBody);
    }
}
