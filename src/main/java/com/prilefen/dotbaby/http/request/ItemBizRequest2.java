/*
 * Asks the ITEM_BIZ service about one item and business type for the current account, and parses
 * the reply with ItemProgressParser. The account id is read from AppContext at construction.
 * setItemParams must be called before sending, because it is where itemid, biztype and accountid
 * are put into stringParams.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ItemProgressParser;

import java.io.Serializable;

public class ItemBizRequest2 extends DialogHttpRequest {
    private String accountId;

    public ItemBizRequest2(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.ITEM_BIZ, callback);
        accountId = AppContext.getAccountId(context);
    }

    public ItemBizRequest2(Context context, HttpCallback callback) {
        super(context, ServiceUrls.ITEM_BIZ, callback);
        accountId = AppContext.getAccountId(context);
    }

    public void setItemParams(String itemId, int biztype) {
        stringParams.put("itemid", itemId);
        // biztype goes out as a decimal string, so 3 becomes "3". itemid is sent as given.
        stringParams.put("biztype", String.valueOf(biztype));
        stringParams.put("accountid", accountId);
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ItemProgressParser().parse(responseBody);
    }
}
