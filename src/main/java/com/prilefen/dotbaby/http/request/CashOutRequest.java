/*
 * POSTs a cash-out for the current account and parses the reply with ReturnResultParser.
 * putCashOutParams supplies the amount, payment password, submit code and all-cash-out flag, then
 * builds the multipart body.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ReturnResultParser;
import com.prilefen.dotbaby.util.CryptoUtil;

import java.io.Serializable;

/**
 * 提现请求
 *
 */
public class CashOutRequest extends DialogHttpRequest {

    protected String accountId;

    public CashOutRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.page30043Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * 组装参数
     */
    public void putCashOutParams(String amount, String password, String submitCode, int isAllCashOut) {
        objectParams.put("accountid", accountId);
        objectParams.put("amount", amount);
        // The plain password is never put into the parameters; only the CryptoUtil.md5 result is
        // sent.
        objectParams.put("paypwd",  CryptoUtil.md5(password));
        objectParams.put("submitcode", submitCode);
        // Kept as a boxed int, while amount goes in as the caller's string unchanged.
        objectParams.put("isallcashout", isAllCashOut);
        requestBody = buildMultipartBody();
    }


    @Override
    protected Serializable parseResponse(String str) throws Exception {

        return new ReturnResultParser().parse(str);
    }
}
