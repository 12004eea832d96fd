/*
 * Sends a version string to the VERSION service and parses the reply into a BaseEntity with
 * VersionParser.load. handleErrorCode puts the version into stringParams and is called before
 * sending. parseResponse delegates to decode, which does the parsing.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.parser.VersionParser;

import java.io.Serializable;

/**
 * 检测更新
 */
public class VersionRequest extends DialogHttpRequest {

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        return decode(responseBody);
    }

    public VersionRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.VERSION, callback);
    }

    public VersionRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.VERSION, callback);
    }

    public void handleErrorCode(String version) {
        // Put as given, with no account id alongside it.
        stringParams.put("version", version);
    }

    protected BaseEntity decode(String body) throws Exception {
        return new VersionParser().load(body);
    }
}
