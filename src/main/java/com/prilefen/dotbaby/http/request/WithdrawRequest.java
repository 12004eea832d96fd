/*
 * POSTs a withdrawal for the current account and parses the reply with ReturnResultParser.
 * putWithdrawParams sends the amount, the hashed payment password and the submit code, plus the
 * province and city names when they are given.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.ReturnResultParser;
import com.prilefen.dotbaby.util.CryptoUtil;

import java.io.Serializable;

public class WithdrawRequest extends DialogHttpRequest {

    protected String accountId;

    public WithdrawRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.page30051Url, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * 组装参数
     */
    public void putWithdrawParams(double thirdAmount, String payPwd, String provinceName, String cityName,
            String submitCode) {
        objectParams.put("accountid", accountId);
        // Concatenating a double uses Double.toString, so 100 gives "100.0". Amounts of 10^7 or
        // more switch to exponent form, for example 10000000 gives "1.0E7".
        objectParams.put("amount", thirdAmount + "");
        objectParams.put("paypwd", CryptoUtil.md5(payPwd));
        objectParams.put("submitcode", submitCode);
        // A null or empty name is left out instead of being sent as an empty value.
        if(!TextUtils.isEmpty(provinceName)){
            objectParams.put("provincename", provinceName);
        }
        if(!TextUtils.isEmpty(cityName)){
            objectParams.put("cityname", cityName);
        }
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String str) throws Exception {
        return new ReturnResultParser().parse(str);
    }
}
