/*
 * Requests a page of records from page30099 for the current account with a fixed page size of ten.
 * setPage fills the account id, page number and size as strings. A record-list parser turns the
 * reply into the result.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.RecordListParser;

import java.io.Serializable;

public class TenPerPageRequest extends DialogHttpRequest {
	
	public static final int DEFAULT_PER_COUNT = 10;
	
	protected String accountId;

	public TenPerPageRequest(Context context, HttpCallback callback) {
		super(context, ServiceUrls.page30099Url, callback);
		accountId = AppContext.getAccountId(context);
	}
	
	/**
	 * setPage(1) sends pageNo "1" and perCount "10"; calling it again overwrites these keys.
	 */
	public void setPage(int page){
		stringParams.put("accountid", accountId);
		stringParams.put("pageNo",  page + "");
		stringParams.put("perCount", DEFAULT_PER_COUNT + "");
	}

	@Override
	protected Serializable parseResponse(String response) throws Exception {
		return new RecordListParser().parse(response);
	}
}
