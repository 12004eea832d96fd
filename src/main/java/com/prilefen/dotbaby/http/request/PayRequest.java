/*
 * POSTs a payment step to the same endpoint constant BankCardRequest uses and parses the reply
 * with TradeResultParser. putPayParams sends the same fields as ConfirmRequest.putConfirmParams,
 * except that the payment password is optional.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.TradeResultParser;
import com.prilefen.dotbaby.util.CryptoUtil;

import java.io.Serializable;

/**
 * 支付请求
 *
 */
public class PayRequest extends DialogHttpRequest {

    protected String accountId;

    public PayRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.page30080Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * 组装参数，支付密码为空时不传
     */
    public void putPayParams(String submitCode, String smsCode, String token, String tradeId, int bizType, String payPwd) {
        objectParams.put("accountid", accountId);
        objectParams.put("submitcode", submitCode);
        objectParams.put("smscode", smsCode);
        objectParams.put("token", token);
        objectParams.put("tradeid", tradeId);
        objectParams.put("biztype", bizType + "");
        // A null or empty password leaves paypwd out entirely instead of sending a hash of an
        // empty string. Any other value is sent only as its CryptoUtil.md5 result.
        if (!TextUtils.isEmpty(payPwd)) {
            objectParams.put("paypwd", CryptoUtil.md5(payPwd) );
        }
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new TradeResultParser().parse(str);
    }
}
