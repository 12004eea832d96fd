/*
 * Changes the login password of the current account by a POST to the page30045 service.
 * setChangeLoginPassword puts the account id and the MD5 hashes of the old and new passwords into
 * the object parameters, then builds the multipart body from them. The server reply is parsed into
 * a return result.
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

public class ChangeLoginPasswordRequest extends DialogHttpRequest {

	protected String accountId;

	/**
	 * The caller picks the HTTP method here, while the other constructor fixes it to POST.
	 */
	public ChangeLoginPasswordRequest(Context context, int method,
			HttpCallback callback) {
		super(context, method, ServiceUrls.page30045Url, callback);
		accountId = AppContext.getAccountId(context);
	}
	
	public ChangeLoginPasswordRequest(Context context, HttpCallback callback) {
		super(context, Request.Method.POST, ServiceUrls.page30045Url, callback);
		accountId = AppContext.getAccountId(context);
	}

	/**
	 * 用户id传入accountid，旧登陆密码传入oldloginpwd,新登陆密码传入loginpwd
	 * @param oldloginpwd
	 * @param loginpwd
	 */
	public void setChangeLoginPassword(String oldloginpwd, String loginpwd) {
		// Both passwords pass through CryptoUtil.md5 before they reach the map, so plain text
		// never enters objectParams.
		objectParams.put("accountid", accountId);
		objectParams.put("oldloginpwd", CryptoUtil.md5(oldloginpwd));
		objectParams.put("loginpwd", CryptoUtil.md5(loginpwd));
		// Built last, after all three fields are in the map.
		requestBody = buildMultipartBody();
	}
	
	@Override
	protected Serializable parseResponse(String response) throws Exception {
		return new ReturnResultParser().parse(response);
	}
}
