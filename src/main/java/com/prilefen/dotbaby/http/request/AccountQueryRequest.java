/*
 * Queries the page30098 service for the current account. The account id is read from the app
 * context at construction and written as the string parameter accountid in buildBody, which
 * overrides the base hook. The reply is loaded into an entity by the second asset parser through
 * handleErrorCode.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.AssetParser2;

import java.io.Serializable;

/**
 * 接口参数：accountid
 */
public class AccountQueryRequest extends DialogHttpRequest {

	/**
	 * Set the same way by both constructors, which differ only in whether an HTTP method is passed
	 * to the base class.
	 */
	protected String accountId;
	
	public AccountQueryRequest(Context context, int method,
			HttpCallback callback) {
		super(context, method, ServiceUrls.page30098Url, callback);
		accountId = AppContext.getAccountId(context);
	}
	
	public AccountQueryRequest(Context context,HttpCallback callback) {
		super(context, ServiceUrls.page30098Url, callback);
		accountId = AppContext.getAccountId(context);
	}
	
	@Override
	public void buildBody() {
		stringParams.put("accountid", accountId);
	}
	
	/**
	 * The single parsing step behind parseResponse, which returns its result as the response
	 * object.
	 */
	protected BaseEntity handleErrorCode(String response) throws Exception {
		return new AssetParser2().load(response);
	}

	@Override
	protected Serializable parseResponse(String response) throws Exception {
		return handleErrorCode(response);
	}
}
