/*
 * Loads the APP_CONFIG data and parses the reply into a BaseEntity with AppConfigParser. No
 * parameters are put, so it can be sent straight after construction. parseResponse simply hands
 * the body on to handleErrorCode.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.AppConfigParser;

import java.io.Serializable;

public class SimpleListRequest extends DialogHttpRequest {

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return handleErrorCode(responseBody);
    }

    public SimpleListRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.APP_CONFIG, callback);
    }

    public SimpleListRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.APP_CONFIG, callback);
    }


    /**
     * Parser exceptions are not caught here and propagate through parseResponse.
     */
    protected BaseEntity handleErrorCode(String body) throws Exception {
        return new AppConfigParser().parse(body);
    }

}
