/*
 * Reads a redeem response into a ResultInfo, taking isredeem as the integer code (0 when absent)
 * and info as the message text.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.ResultInfo;
import com.prilefen.dotbaby.model.ResultInfo.ResultInfoParser;

import org.json.JSONObject;

/**
 * 
* @ClassName: RedeemParser
* @Description: 赎回
 */
public class RedeemParser implements ResultInfoParser{

	@Override
	public ResultInfo parse(String result) throws Exception {
		ResultInfo info = new ResultInfo();
		JSONObject jsonObject = new JSONObject(result);
		info.setCode(jsonObject.optInt("isredeem"));
		info.setMessage(jsonObject.optString("info"));
		return info;
	}

}
