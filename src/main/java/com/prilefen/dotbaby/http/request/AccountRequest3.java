/*
 * Fetches user information from the page30073 service for the account stored in the app context.
 * buildBody sends the id as the string parameter accountid. parseResponse hands the raw reply to a
 * user-info parser whose result becomes the response object.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.UserInfoParser;

import java.io.Serializable;

public class AccountRequest3 extends DialogHttpRequest {

	/**
	 * Captured once at construction; both constructors fill it identically.
	 */
	protected String accountId;

	public AccountRequest3(Context context, int method,
			HttpCallback callback) {
		super(context, method, ServiceUrls.page30073Url, callback);
		accountId = AppContext.getAccountId(context);
	}
	
	public AccountRequest3(Context context, HttpCallback callback) {
		super(context, ServiceUrls.page30073Url, callback);
		accountId = AppContext.getAccountId(context);
	}

	@Override
	public void buildBody() {
		stringParams.put("accountid", accountId);
	}

	@Override
	protected Serializable parseResponse(String response) throws Exception {
		return new UserInfoParser().parse(response);
	}
}
