/*
 * POSTs the steps of binding a bank card to one endpoint, with a different parameter set per step:
 * card details or an SMS-code confirmation with type 1, or only the submit code with type 2. Each
 * put method fills objectParams, always adding the account id read at construction and the submit
 * code, and then builds the multipart body from them. TradeResultParser parses every reply.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.TradeResultParser;

import java.io.Serializable;

/**
 * 绑定银行卡请求
 *
 */
public class BankCardRequest extends DialogHttpRequest {

    protected String accountId;

    public BankCardRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.page30080Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * 组装参数
     */
    public void putBankCardParams(String submitCode, String realname,String idcardno,String bankname,
                                  String bankcardno,String bankphone) {
        objectParams.put("accountid", accountId);
        objectParams.put("submitcode", submitCode);
        objectParams.put("type", "1");
        objectParams.put("realname", realname);
        objectParams.put("idcardno",idcardno);
        objectParams.put("bankname",bankname);
        objectParams.put("bankcardno",bankcardno);
        objectParams.put("bankphone",bankphone);
        requestBody = buildMultipartBody();
    }

    /**
     * 短信验证码请求
     */
    public void putSmsVerifyParams(String submitCode, String smsCode,
                                   String tradeid, String token) {
        // objectParams is reused, so on an instance already filled by putBankCardParams the card
        // fields stay next to the SMS fields, with accountid, submitcode and type overwritten.
        objectParams.put("accountid", accountId);
        objectParams.put("submitcode", submitCode);
        objectParams.put("type", "1");
        objectParams.put("smscode", smsCode);
        objectParams.put("tradeid", tradeid);
        objectParams.put("token", token);
        requestBody = buildMultipartBody();
    }

    /**
     * 只带提交码的type为2的请求
     */
    public void putSubmitParams(String submitCode) {
        // Sends type 2 with no card or SMS fields, so only the account id and submit code go
        // along.
        objectParams.put("accountid", accountId);
        objectParams.put("submitcode", submitCode);
        objectParams.put("type", "2");
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new TradeResultParser().parse(str);
    }
}
