package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.PayResult;
import com.prilefen.dotbaby.model.PayResult.PayResultParser;

import org.json.JSONObject;

/**
 * The total amount is stored in totalAmount, and the whole response in rawJson.
 */
public class BalanceParser implements PayResultParser{
	
	@Override
	public PayResult parse(String json) throws Exception {
		JSONObject jo = new JSONObject(json);
		PayResult product = new PayResult();

		// Without a default, optInt gives 0 and optString gives "" for missing keys.
		product.setStatus(jo.optInt("status"));
		product.setErrorMsg(jo.optString("errormsg"));
		product.setTotalAmount(jo.optString("totalamount"));
		product.setRawJson(json);
		return product;
	}
}
