/*
 * Extracts the submitcode value from the response into a new PaySubmitCode; an absent key yields
 * an empty string.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.PaySubmitCode;
import com.prilefen.dotbaby.model.PaySubmitCode.PaySubmitCodeParser;

import org.json.JSONObject;

public class SubmitCodeParser implements PaySubmitCodeParser{
	
	@Override
	public PaySubmitCode parse(String json) throws Exception {
		PaySubmitCode product = new PaySubmitCode();

		JSONObject jo = new JSONObject(json);
		product.setSubmitCode(jo.optString("submitcode"));
		return  product;
	}
}
