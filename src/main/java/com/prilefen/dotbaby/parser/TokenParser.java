/*
 * Reads the token string from a JSON response into a FirstPayVerifyCode; a missing token gives an
 * empty string, and malformed text throws JSONException.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.FirstPayVerifyCode;
import com.prilefen.dotbaby.model.FirstPayVerifyCode.FirstPayVerifyCodeParser;

import org.json.JSONObject;

public class TokenParser implements FirstPayVerifyCodeParser {

	@Override
	public FirstPayVerifyCode parse(String result) throws Exception {
		FirstPayVerifyCode info = new FirstPayVerifyCode();
		JSONObject jsonObject = new JSONObject(result);
		info.setToken(jsonObject.optString("token"));
		return info;
	}

}
