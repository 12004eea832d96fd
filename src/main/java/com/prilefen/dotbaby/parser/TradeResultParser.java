/*
 * Parses a payment result into PaySuccess: the common returnCode and returnMsg fields, then the
 * payment details, keeping the full response text.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.model.PaySuccess.PaySuccessParser;

import org.json.JSONObject;

public class TradeResultParser implements PaySuccessParser{
	
	@Override
	public PaySuccess parse(String json) throws Exception {
		PaySuccess product = new PaySuccess();
		JSONObject jo = new JSONObject(json);
		product.returnCode = jo.optInt("returnCode");
		product.returnMsg = jo.optString("returnMsg");

		product.setTotalAmount(jo.optString("totalamount"));
		product.setTradeId(jo.optString("tradeid"));
		// -1 marks an absent iswaitting or issendsms, keeping it apart from a sent 0; retrycount
		// and needAlert fall back to 0.
		product.setWaiting(jo.optInt("iswaitting",-1));
		product.setSendSms(jo.optInt("issendsms",-1));
		product.setRetryCount(jo.optInt("retrycount",0));
		product.setToken(jo.optString("token"));
		product.setNeedAlert(jo.optInt("needAlert"));
		product.setTag(jo.optString("tag"));
		product.setBankPhone(jo.optString("bankphone"));
		product.setWrongCode(jo.optString("wrongcode"));
		product.setWrongPwd(jo.optString("wrongpwd"));
		// The input string is kept unchanged in rawJson.
		product.setRawJson(json);
		return  product;
	}
}
