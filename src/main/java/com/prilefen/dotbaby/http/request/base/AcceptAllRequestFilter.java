/*
 * A Volley request filter whose apply method accepts every request it is given.
 */
package com.prilefen.dotbaby.http.request.base;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * desc   : 接受所有的请求
 */
public class AcceptAllRequestFilter implements RequestQueue.RequestFilter {
    @Override
    public boolean apply(Request<?> request) {
        return true;
    }
}
