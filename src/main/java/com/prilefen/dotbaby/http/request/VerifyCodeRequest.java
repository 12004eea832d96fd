/*
 * Sends a mobile number and verification code by POST to page30031 and parses the reply with the
 * account-password parser. It reads no account id; only the two given values are sent.
 */
package com.prilefen.dotbaby.http.request;

import com.android.volley.Request;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.AccountPwdParser;

import android.content.Context;

import java.io.Serializable;

public class VerifyCodeRequest extends DialogHttpRequest {

	public VerifyCodeRequest(Context context, HttpCallback callback) {
		super(context, Request.Method.POST, ServiceUrls.page30031Url, callback);
	}

	/**
	 * requestBody is set nowhere else in this class, and it is built after both puts.
	 */
	public void setMobileAndCode(String mobile, String verifyCode) {
		objectParams.put("mobile", mobile);
		objectParams.put("verifycode", verifyCode);
		requestBody = buildMultipartBody();
	}

	@Override
	protected Serializable parseResponse(String response) throws Exception {
		return new AccountPwdParser().parse(response);
	}
}
