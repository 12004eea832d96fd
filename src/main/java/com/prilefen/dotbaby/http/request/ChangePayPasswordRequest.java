/*
 * Changes the payment password for the current account via a POST to page30046. The old and new
 * pay passwords are MD5-hashed into the object parameters along with the account id. The multipart
 * body is built from that map, and the reply is parsed into a return result.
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

public class ChangePayPasswordRequest extends DialogHttpRequest {

	protected String accountId;

	public ChangePayPasswordRequest(Context context, int method,
			HttpCallback callback) {
		super(context, method, ServiceUrls.page30046Url, callback);
		accountId = AppContext.getAccountId(context);
	}
	
	public ChangePayPasswordRequest(Context context, HttpCallback callback) {
		super(context, Request.Method.POST, ServiceUrls.page30046Url, callback);
		accountId = AppContext.getAccountId(context);
	}

	/**
	 * requestBody is assigned only here, after the three puts, so this call has to come before the
	 * request is sent.
	 */
	public void setChangePayPassword(String oldpaypwd,String paypwd) {
		objectParams.put("accountid", accountId);
		objectParams.put("oldpaypwd", CryptoUtil.md5(oldpaypwd));
		objectParams.put("paypwd", CryptoUtil.md5(paypwd));
		requestBody = buildMultipartBody();
	}

	@Override
	protected Serializable parseResponse(String response) throws Exception {
		return new ReturnResultParser().parse(response);
	}

}
