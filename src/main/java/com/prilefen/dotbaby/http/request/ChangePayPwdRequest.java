/*
 * Changes the payment password of the current account by POSTing to CHANGE_PAY_PWD, with the reply
 * parsed by ReturnResultParser. The account id is captured from AppContext in the constructor.
 * setPayPwdParams must be called before sending, since it fills objectParams and builds
 * requestBody.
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
 * 修改支付密码
 */
public class ChangePayPwdRequest extends DialogHttpRequest {
    protected String accountId;
    public ChangePayPwdRequest(Context context, HttpCallback callback) {
        super(context, Request.Method.POST, ServiceUrls.CHANGE_PAY_PWD, callback);
        accountId = AppContext.getAccountId(context);
    }

    public void setPayPwdParams(String payPwd, String oldPayPwd) {
        objectParams.put("accountid", accountId);
        // The new pay password is passed through CryptoUtil.md5, while oldpaypwd is put as the
        // caller passes it.
        objectParams.put("paypwd", CryptoUtil.md5(payPwd));
        objectParams.put("oldpaypwd", oldPayPwd);
        // The last step, run after all three fields are in objectParams.
        requestBody = buildMultipartBody();
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return new ReturnResultParser().parse(responseBody);
    }
}
