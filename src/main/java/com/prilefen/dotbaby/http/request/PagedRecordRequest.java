/*
 * Asks page30097 for a page of item records of the current account. The caller chooses both page
 * size and page number. setPaging writes them with the account id as string parameters, and the
 * second item-list parser loads the reply.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ItemListParser2;

import java.io.Serializable;

/**
 * 接口参数：accountid
 * 		    perCount：       每页数据条数
 * 		    pageNo：         页码
 */
public class PagedRecordRequest extends DialogHttpRequest {

	private String accountId;

	public PagedRecordRequest(Context context, HttpCallback callback) {
		super(context, ServiceUrls.page30097Url, callback);
		accountId = AppContext.getAccountId(context);
	}

	/**
	 * Size comes first in the argument list. Ints become text by concatenation: setPaging(20, 1)
	 * sends perCount "20" and pageNo "1".
	 */
	public void setPaging(int perCount, int pageNo) {
		stringParams.put("accountid", accountId);
		stringParams.put("perCount", perCount + "");
		stringParams.put("pageNo", pageNo + "");
	}

	@Override
	protected Serializable parseResponse(String response) throws Exception {
		return new ItemListParser2().load(response);
	}
}
