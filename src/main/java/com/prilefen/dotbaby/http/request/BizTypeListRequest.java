/*
 * Queries the CARD_CHANGE service for the current account and a business type, and parses the
 * reply into a BaseEntity with CardChangeParser. The account id is taken from AppContext at
 * construction. setBizType must be called before sending, since it is the only place that puts
 * accountid and biztype into stringParams.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.CardChangeParser;

import java.io.Serializable;

public class BizTypeListRequest extends DialogHttpRequest {

    private String accountId;

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return handleErrorCode(responseBody);
    }

    public BizTypeListRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.CARD_CHANGE, callback);
        accountId = AppContext.getAccountId(context);
    }

    public BizTypeListRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.CARD_CHANGE, callback);
        accountId = AppContext.getAccountId(context);
    }

    public void setBizType(int bizType) {
        stringParams.put("accountid", accountId);
        // Sent as a decimal string, so 4 becomes "4".
        stringParams.put("biztype", String.valueOf(bizType));
    }

    /**
     * Called from parseResponse. Parser exceptions are not caught here and reach the caller.
     */
    protected BaseEntity handleErrorCode(String body) throws Exception {
        return new CardChangeParser().parse(body);
    }

}
