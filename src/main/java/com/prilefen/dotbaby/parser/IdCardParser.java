/*
 * Reads the ID card number and real name from the response into a new VerifyTradepwd; absent keys
 * become empty strings.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.VerifyTradepwd;
import com.prilefen.dotbaby.model.VerifyTradepwd.VerifyTradepwdParser;

import org.json.JSONObject;

public class IdCardParser implements VerifyTradepwdParser{
	
	@Override
	public VerifyTradepwd parse(String json) throws Exception {
		VerifyTradepwd info = new VerifyTradepwd();
		JSONObject jo = new JSONObject(json);
		info.setIdCardNo(jo.optString("idcardno"));
		info.setRealName(jo.optString("realname"));
		return info;
	}
}
