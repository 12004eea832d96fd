/*
 * Builds a request to the page30061 service for the current account, reading the account id from
 * the app context when the object is made. setAccountParams puts that id into the object
 * parameters. The reply text is loaded into an entity by a share-content parser through
 * handleErrorCode.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.ShareContentParser;

import java.io.Serializable;

public class AccountDetailRequest extends DialogHttpRequest {

	/**
	 * Snapshot taken in each constructor, so a later change of account in the app context does not
	 * reach this object.
	 */
	protected String accountId;
	
	public AccountDetailRequest(Context context, int method,
			HttpCallback callback) {
		super(context, method, ServiceUrls.page30061Url, callback);
		accountId = AppContext.getAccountId(context);
	}
	
	public AccountDetailRequest(Context context,HttpCallback callback) {
		super(context, ServiceUrls.page30061Url, callback);
		accountId = AppContext.getAccountId(context);
	}
	
	public void setAccountParams(String pageNo, String perCount) {
		objectParams.put("accountid", accountId);
	}
	
	
	
	/**
	 * parseResponse returns whatever this yields, so a subclass that overrides it changes the
	 * parsed result.
	 */
	protected BaseEntity handleErrorCode(String response) throws Exception {
		return new ShareContentParser().load(response);
	}

	@Override
	protected Serializable parseResponse(String response) throws Exception {
		return handleErrorCode(response);
	}
}
