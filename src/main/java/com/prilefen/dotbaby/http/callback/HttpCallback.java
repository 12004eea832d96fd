/*
 * Adapts Volley's success and error listeners into one abstract base whose hooks all do nothing by
 * default, so subclasses override only the ones they need.
 */
package com.prilefen.dotbaby.http.callback;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.Serializable;

/**
 * Http请求结果处理
 *
 */
public abstract class HttpCallback implements Response.ErrorListener, Response.Listener {

    /**
     * 处理请求结果
     */
    public void onSuccess(Serializable response) {
    }

    /**
     * 请求异常
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onResponse(Object response) {
        // Casts the raw Volley response to Serializable; a response that is not Serializable
        // throws ClassCastException here.
        onSuccess((Serializable) response);
    }

    /**
     * 请求开始
     */
    public void onStart() {

    }

    /**
     * 请求结束
     */
    public void onFinish() {

    }

    public <T> void onRequestStart(Request<T> request) {

    }
}
