/*
 * Builds a RegisterBean from a JSON response text, copying accountid and oldloginpwd; missing keys
 * become empty strings through optString.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.RegisterBean;
import com.prilefen.dotbaby.model.RegisterBean.RegisterBeanParser;

import org.json.JSONObject;

public class AccountPwdParser implements RegisterBeanParser {

	@Override
	public RegisterBean parse(String result) throws Exception {
		RegisterBean info = new RegisterBean();
		JSONObject jsonObject = new JSONObject(result);
		info.setAccountId(jsonObject.optString("accountid"));
		info.setOldLoginPwd(jsonObject.optString("oldloginpwd"));
		// The key and the setter differ: the dynamicpwd value is stored in the code field.
		info.setCode(jsonObject.optString("dynamicpwd"));
		return info;
	}

}
