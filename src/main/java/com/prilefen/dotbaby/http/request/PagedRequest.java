/*
 * Fetches one page of cash-out history with a GET and parses the reply as a list with
 * RecordListJsonParser.parseList. The account id, page size and page number are put as string
 * parameters.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.RecordListJsonParser;

import java.io.Serializable;

/**
 * 提现历史请求类
 */
public class PagedRequest extends DialogHttpRequest {
    private String accountId;

    public PagedRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.GET, ServiceUrls.page30042Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * 组装参数
     */
    public void putPageParams(int perCount, int pageNo) {
        stringParams.put("accountid", accountId);
        // Both numbers are sent as decimal strings, so perCount 20 and pageNo 1 give "20" and "1".
        // These keys are camel-case, unlike the lower-case accountid.
        stringParams.put("perCount", perCount + "");
        stringParams.put("pageNo", pageNo + "");
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new RecordListJsonParser().parseList(str);
    }

}
