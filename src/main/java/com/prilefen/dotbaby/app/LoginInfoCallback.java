package com.prilefen.dotbaby.app;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.UserInfo;

import java.io.Serializable;

class LoginInfoCallback extends HttpCallback {

	final AppContext appContext;

	LoginInfoCallback(AppContext appContext) {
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
			UserInfo data = (UserInfo) result;
			// Any exception is caught and logged, such as a wrong result type or a null flag field. Keys
			// committed before the failure keep their new values.
			appContext.saveLoginInfo(data);

		} catch (Exception e) {
			AppLog.logException(e);

		}
	}

}
