/*
 * Reads accountid and dynamicpwd from the login response into a new LoginBean; absent keys come
 * through as empty strings.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.LoginBean;
import com.prilefen.dotbaby.model.LoginBean.LoginBeanParser;

import org.json.JSONObject;

public class AccountParser implements LoginBeanParser {
	
	@Override
	public LoginBean parse(String json) throws Exception {
		LoginBean lb = new LoginBean();
		JSONObject jo = new JSONObject(json);
		lb.setAccountId(jo.optString("accountid"));
		lb.setDynamicPassword(jo.optString("dynamicpwd"));
		return lb;
	}
}
