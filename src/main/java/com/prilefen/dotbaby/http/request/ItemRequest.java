/*
 * Sends a GET to check for a newer app version and passes the reply to AppUpdateParser. The
 * account id, business type, item id and current version are put as string parameters, and no
 * multipart body is built.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.AppUpdateParser;

import java.io.Serializable;

/**
 * 检查新版本http请求
 *
 */
public class ItemRequest extends DialogHttpRequest {

    protected String accountId;

    public ItemRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.GET, ServiceUrls.page30057Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * parseResponse delegates here, so overriding this method changes parsing. Whatever the
     * parameter is called, it receives the full response text.
     */
    protected BaseEntity handleErrorCode(String submitCode) throws Exception {
        return new AppUpdateParser().parse(submitCode);
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return handleErrorCode(str);
    }

    /**
     * 组装参数
     */
    public void putItemParams(int bizType, String itemId, String version) {
        stringParams.put("accountid", accountId);
        stringParams.put("biztype", bizType + "");
        stringParams.put("itemid", itemId);
        stringParams.put("version", version);
    }
}
