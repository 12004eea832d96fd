/*
 * Reads money as an int count and info as a text value into a ValueBean. A missing money key reads
 * as 0, and malformed text throws JSONException, the only declared exception.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.ValueBean;
import com.prilefen.dotbaby.model.ValueBean.ValueBeanParser;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyInfoParser implements ValueBeanParser{

	@Override
	public ValueBean parse(String result) throws JSONException {
		ValueBean info=new ValueBean();
		JSONObject jsonObject = new JSONObject(result);
		info.setCount(jsonObject.optInt("money"));
		info.setValue(jsonObject.optString("info"));
		return info;
	}

}
