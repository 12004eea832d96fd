/*
 * POSTs the confirmation step of a trade and parses the reply with TradeResultParser. Callers
 * either pass each field to putConfirmParams or hand a prepared map to one of the two map-based
 * methods. Those methods add the account id and submit code, plus the hashed password and trade id
 * for paid trades, before building the multipart body.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.TradeResultParser;
import com.prilefen.dotbaby.util.CryptoUtil;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 确认请求
 *
 */
public class ConfirmRequest extends DialogHttpRequest {

    protected String accountId;

    public ConfirmRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.page30006Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * 组装参数
     */
    public void putConfirmParams(String submitCode, String smsCode, String token, String tradeId, int bizType, String payPwd) {
        objectParams.put("accountid", accountId);
        objectParams.put("submitcode", submitCode);
        objectParams.put("smscode", smsCode);
        objectParams.put("token", token);
        objectParams.put("tradeid", tradeId);
        // biztype is sent as a string, so 3 becomes "3". The payment password is sent only as its
        // CryptoUtil.md5 result.
        objectParams.put("biztype", bizType + "");
        objectParams.put("paypwd", CryptoUtil.md5(payPwd));
        requestBody = buildMultipartBody();
    }

    /**
     * 自行制定参数表
     */
    public void putConfirmParamsWithMap(HashMap<String, Object> params, String submitCode) {
        // The caller's map replaces objectParams and is then written to, so the caller sees the
        // added keys. Any parameters put earlier on this request are dropped, and an accountid or
        // submitcode already in the map is overwritten.
        this.objectParams = params;
        objectParams.put("accountid", accountId);
        objectParams.put("submitcode", submitCode);
        requestBody = buildMultipartBody();
    }

    public void putPaidParams(HashMap<String, Object> params, String submitCode, String paypwd, String tradeId) {
        this.objectParams = params;
        objectParams.put("accountid", accountId);
        objectParams.put("submitcode", submitCode);
        objectParams.put("paypwd", CryptoUtil.md5(paypwd));
        objectParams.put("tradeid", tradeId);
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new TradeResultParser().parse(str);
    }
}
