/*
 * Returns the outcome of a native HTTP call that a page requested through WebBridge.requestData to
 * JavaScript. On success the reply string goes to the page's success method, and on error an empty
 * string goes to its error method, each together with the request path and the original JSON
 * parameters.
 */
package com.prilefen.dotbaby.ui;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;

class NativeCallback extends HttpCallback {
	final WebBridge bridge;
	private final String successMethod;
	private final String path;
	private final String jsonData;
	private final String errorMethod;
	
	NativeCallback(final WebBridge bridge, String successMethod, String path, String jsonData,String errorMethod){
		this.bridge = bridge;
		this.successMethod = successMethod;
		this.path = path;
		this.jsonData = jsonData;
		this.errorMethod = errorMethod;
	}
	
	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		// The cast expects the request to deliver its body as a String; any other type throws
		// ClassCastException here.
		String response = (String)result;
		// Call the javascript method
		bridge.activity.setCallBack(successMethod,path, response, jsonData);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
		// The VolleyError's details are not passed on, so the page only learns that its error
		// method was called.
		String response = "";
		// Call the javascript method
		bridge.activity.setCallBack(errorMethod,path, response, jsonData);
	}
}
