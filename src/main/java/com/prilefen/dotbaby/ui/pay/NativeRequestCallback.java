/*
 * Returns the result of a native call that the page requested back to the page. On success the
 * response body, cast to a String, goes to the activity's setCallBack under the page's success
 * handler name. On failure the error handler name goes instead, with an empty body. Both paths
 * also pass the request path and the original data JSON.
 */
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

    NativeRequestCallback(JsBridge jsBridge, String success, String path, String data, String error) {
        this.jsBridge = jsBridge;
        this.success = success;
        this.path = path;
        this.data = data;
        this.error = error;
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
