/*
 * Posts a caller-supplied parameter map to a path made of "ddsc/" plus the given url. setParams
 * adds the account id, replaces a non-empty paypwd with its MD5 hash, adopts the map as the object
 * parameters and builds the multipart body. The reply string is returned unparsed.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.util.CryptoUtil;

import java.io.Serializable;
import java.util.HashMap;

public class PayPasswordRequest extends DialogHttpRequest {

    protected String accountId;

    public PayPasswordRequest(Context context, String url,
                              HttpCallback callback) {
        super(context, Request.Method.POST, "ddsc/" + url, callback);
        accountId = AppContext.getAccountId(context);
    }

    /**
     * The caller's own map is changed and kept. A null map leaves objectParams as it was, but the
     * body is still built. An empty or absent paypwd is left untouched.
     */
    public void setParams(HashMap<String, Object> map) {
        if (map != null) {
            map.put("accountid", accountId);
            String paypwd = (String) map.get("paypwd");
            if (!TextUtils.isEmpty(paypwd)) {
                map.put("paypwd", CryptoUtil.md5(paypwd));
            }
            objectParams = map;
        }
        requestBody = buildMultipartBody();
    }

    @Override
    public String getUrl() {
        return super.getUrl();
    }

    /**
     * Callers receive the raw response text.
     */
    @Override
    protected Serializable parseResponse(String response) throws Exception {
        return response;
    }
}
