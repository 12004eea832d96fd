package com.prilefen.dotbaby.ui.pay;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;

class NativeRequestCallback extends HttpCallback {

    final JsBridge jsBridge;
    private final String success;
    private final String path;
    private final String data;
    private final String error;

    NativeRequestCallback(JsBridge jsbridge, String s, String s1, String s2, String s3) {
        jsBridge = jsbridge;
        success = s;
        path = s1;
        data = s2;
        error = s3;
    }

    @Override
    public void onSuccess(Serializable serializable) {
        super.onSuccess(serializable);
        String json = (String) serializable;
        jsBridge.activity.setCallBack(success, path, json, data);
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        super.onErrorResponse(volleyerror);
        jsBridge.activity.setCallBack(error, path, "", data);
    }
}
