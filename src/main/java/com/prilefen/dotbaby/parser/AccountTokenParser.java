/*
 * Reads the account id and dynamic password out of a JSON response text into a LoginBean2; absent
 * keys give empty strings, and malformed text throws JSONException.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.LoginBean2;
import com.prilefen.dotbaby.model.LoginBean2.LoginBeanLoader;

import org.json.JSONObject;

public class AccountTokenParser implements LoginBeanLoader{
	@Override
	public LoginBean2 load(String result) throws Exception {
		LoginBean2 item = new LoginBean2();
		JSONObject jsonObject = new JSONObject(result);
		item.setAccountId(jsonObject.optString("accountid"));
		item.setDynamicPwd(jsonObject.optString("dynamicpwd"));
		return item;
	}

}
