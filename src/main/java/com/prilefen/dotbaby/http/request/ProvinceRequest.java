/*
 * Fetches the CITY_LIST for one province and returns the CityListParser result cast to
 * Serializable. handleErrorCode puts the province id into stringParams and must be called before
 * sending. No account id is sent.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.parser.CityListParser;

import java.io.Serializable;

public class ProvinceRequest extends DialogHttpRequest {

    public ProvinceRequest(Context context, int method, HttpCallback callback) {
        super(context, method, ServiceUrls.CITY_LIST, callback);
    }

    public ProvinceRequest(Context context, HttpCallback callback) {
        super(context, ServiceUrls.CITY_LIST, callback);
    }

    public void handleErrorCode(String provinceId) {
        stringParams.put("provinceid", provinceId);
    }

    @Override
    protected Serializable parseResponse(String responseBody) throws Exception {
        // A parser result that is not Serializable makes this cast throw a ClassCastException out
        // of parseResponse.
        return (Serializable) new CityListParser().parse(responseBody);
    }

}
