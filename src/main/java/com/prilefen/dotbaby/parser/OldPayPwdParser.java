/*
 * Copies oldpaypwd from a JSON response into a ForgetTradeBean; a missing key gives an empty
 * string, and malformed text throws JSONException from the constructor.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.ForgetTradeBean;
import com.prilefen.dotbaby.model.ForgetTradeBean.ForgetTradeBeanParser;

import org.json.JSONObject;

/**
 * 
* @ClassName: OldPayPwdParser
* @Description: 个人修改交易密码验证旧密码
* 
 */
public class OldPayPwdParser implements ForgetTradeBeanParser {

	@Override
	public ForgetTradeBean parse(String result) throws Exception {
		ForgetTradeBean info = new ForgetTradeBean();
		JSONObject jsonObject = new JSONObject(result);
		info.setOldPayPwd(jsonObject.optString("oldpaypwd"));
		return info;
	}

}
