/*
 * Logs in by mobile number and password. setLoginParams puts the mobile number and the md5 of the
 * password into objectParams and sets requestBody. It must be called before sending. The answer is
 * read by AccountTokenParser into a LoginBean2, and a parsing failure yields a null result rather
 * than an exception.
 */
package com.prilefen.dotbaby.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.model.LoginBean2;
import com.prilefen.dotbaby.parser.AccountTokenParser;
import com.prilefen.dotbaby.util.CryptoUtil;

import java.io.Serializable;

public class PhoneLoginRequest extends DialogHttpRequest {
	
	public PhoneLoginRequest(Context context,HttpCallback callback) {
		super(context, Request.Method.POST, ServiceUrls.page30039Url, callback);
	}
	
	public void setLoginParams(String mobile, String password) {
		objectParams.put("mobile", mobile);
		// Only the md5 digest of the password goes into the params.
		objectParams.put("loginpwd", CryptoUtil.md5(password));
		requestBody = buildMultipartBody();
	}
	
	@Override
	public Request<?> setRequestQueue(RequestQueue requestQueue) {
		return super.setRequestQueue(requestQueue);
	}

	@Override
	protected Serializable parseResponse(String response) throws Exception {
		return handleErrorCode(response);
	}
	
	protected BaseEntity handleErrorCode(String response) {
		AccountTokenParser parser;
		LoginBean2 bean = null;
		parser = new AccountTokenParser();
		// Any exception from load is caught, so bean stays null and parseResponse returns null.
		try {
			bean = parser.load(response);
		} catch (Exception e) {
		}
		return bean;
	}

}
