/*
 * Requests a product's business details from one endpoint and parses them with ItemDetailParser.
 * There is no buildBody override: putItemBizParams only puts the item id, business type and
 * account id into stringParams and builds no multipart body. One constructor lets the caller
 * choose the HTTP method, and the other leaves it to the base class.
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
 * 请求商品业务信息
 */
public class ItemBizRequest extends DialogHttpRequest {

    private String accountId;

    public ItemBizRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.page30102Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    public ItemBizRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.page30102Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new ItemDetailParser().parse(str);
    }

    /**
     * 组装参数
     */
    public void putItemBizParams(String itemid, int biztype) {
        stringParams.put("itemid", itemid);
        // Converted to a string, so biztype 2 becomes "2".
        stringParams.put("biztype", biztype + "");
        stringParams.put("accountid", accountId);
    }
}
