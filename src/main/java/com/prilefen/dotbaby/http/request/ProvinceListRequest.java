/*
 * Fetches the district list from ServiceUrls.DISTRICT_LIST and returns what DistrictListParser
 * makes of it. The first constructor takes the HTTP method from the caller; the second leaves the
 * method to the base class.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.DistrictListParser;

import java.io.Serializable;

public class ProvinceListRequest extends DialogHttpRequest {

    public ProvinceListRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.DISTRICT_LIST, callback);
    }

    public ProvinceListRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.DISTRICT_LIST, callback);
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        // The cast throws ClassCastException if the parser's result is not Serializable.
        return (Serializable) new DistrictListParser().parse(responseBody);
    }

}
