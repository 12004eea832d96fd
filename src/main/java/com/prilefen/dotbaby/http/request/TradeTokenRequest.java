/*
 * Obtains a token for a trade by POSTing the account id, trade id, the caller's current token and
 * a numeric type in a multipart body. TokenParser turns the reply into the result.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.TokenParser;

import java.io.Serializable;

/**
 * 提现或充值获取token请求
 *
 */
public class TradeTokenRequest extends DialogHttpRequest {

    protected String accountId;

    public TradeTokenRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.page30058Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * 组装参数
     */
    public void putTradeTokenParams(String tradeId, String token, int type) {
        objectParams.put("accountid", accountId);
        objectParams.put("tradeid", tradeId);
        objectParams.put("token", token);
        // type goes in as a boxed int, while the other values are strings.
        objectParams.put("type", type);
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new TokenParser().parse(str);
    }
}
