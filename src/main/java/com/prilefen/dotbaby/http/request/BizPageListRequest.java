/*
 * Fetches one page of BIZ_PAGE_LIST entries for the current account and a business type, and
 * parses the reply into a list through ItemDetailParser.parseList. The account id is captured from
 * AppContext at construction. Before sending, the caller calls one of two setters:
 * setBizPageParams for a specific page, or setBizTypeParam, which sends only the account and the
 * type.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ItemDetailParser;

import java.io.Serializable;

/**
 * 分页请求（不用传项目ID）
 */
public class BizPageListRequest extends DialogHttpRequest {
    private String accountId;

    public BizPageListRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.BIZ_PAGE_LIST, callback);
        accountId = AppContext.getAccountId(context);
    }

    public BizPageListRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.BIZ_PAGE_LIST, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * Puts all four values into stringParams as decimal strings, and pageSize goes out under the
     * key "perCount". For example, (20, 3, 2) sends perCount "20", pageNo "3" and biztype "2".
     */
    public void setBizPageParams(int pageSize, int pageNo, int biztype) {
        stringParams.put("accountid", accountId);
        stringParams.put("biztype", String.valueOf(biztype));
        stringParams.put("perCount", String.valueOf(pageSize));
        stringParams.put("pageNo",String.valueOf(pageNo));
    }

    /**
     * Sends only accountid and biztype, without perCount or pageNo.
     */
    public void setBizTypeParam(int biztype) {
        stringParams.put("accountid", accountId);
        stringParams.put("biztype", String.valueOf(biztype));
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ItemDetailParser().parseList(responseBody);
    }
}
