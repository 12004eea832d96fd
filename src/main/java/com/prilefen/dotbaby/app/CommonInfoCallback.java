/*
 * Response handler for AppContext.requestCommonInfo. On success it casts the result to CommonData
 * and passes it to saveCommonInfo, skipping null. A result of another type throws
 * ClassCastException, which is caught and printed.
 */
package com.prilefen.dotbaby.app;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.CommonData;

import java.io.Serializable;

class CommonInfoCallback extends HttpCallback {

	final AppContext appContext;

	CommonInfoCallback(AppContext appContext) {
		super();
		this.appContext = appContext;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
	}

	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		try {
			CommonData commondata = (CommonData) result;
			if (commondata != null) {
				appContext.saveCommonInfo(commondata);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
