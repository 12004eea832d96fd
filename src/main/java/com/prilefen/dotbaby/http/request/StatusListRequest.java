/*
 * Fetches by GET from page30202 a page of the current account's items matching a status string.
 * setStatus writes status, account id and page number as string parameters. The reply is parsed as
 * a list by the item-detail parser.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ItemDetailParser;

import java.io.Serializable;

/******
 * 请求类型：Get
 */

public class StatusListRequest extends DialogHttpRequest {

	public static final int DEFAULT_PER_COUNT = 30;
	private String accountId;

	public StatusListRequest(Context context, HttpCallback callback) {
		super(context, Method.GET, ServiceUrls.page30202Url, callback);
		accountId = AppContext.getAccountId(context);
	}

	/**
	 * The status is sent as given; the page number becomes text by concatenation, so 2 is sent as
	 * "2".
	 */
	public void setStatus(String status, int pageNo) {
		stringParams.put("status", status);
		stringParams.put("accountid", accountId);
		stringParams.put("pageNo", pageNo + "");
	}

	@Override
	protected Serializable parseResponse(String response) throws Exception {
		return new ItemDetailParser().parseList(response);
	}
}
