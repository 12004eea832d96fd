/*
 * Reads the income string from a calculator JSON response into an IncomeCalculator; a missing key
 * gives an empty string, and malformed text throws JSONException.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.IncomeCalculator;
import com.prilefen.dotbaby.model.IncomeCalculator.IncomeCalculatorLoader;

import org.json.JSONObject;

public class IncomeParser implements IncomeCalculatorLoader {
	@Override
	public IncomeCalculator load(String result) throws Exception {
		JSONObject jsonObject = new JSONObject(result);
		IncomeCalculator info = new IncomeCalculator();
		info.setIncome(jsonObject.optString("income"));
		return info;
	}

}
