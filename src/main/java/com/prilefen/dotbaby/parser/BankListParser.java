/*
 * Turns each element of the records array into a SupportBank carrying amount limits, logo and
 * naming, keeping the response order.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.SupportBank;
import com.prilefen.dotbaby.model.SupportBank.SupportBankParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankListParser implements SupportBankParser{
	
	@Override
	public List<SupportBank> parse(String json) throws Exception {
		List<SupportBank> products = new ArrayList<SupportBank>();
		JSONObject jObj = new JSONObject(json);
		JSONArray jarr = jObj.optJSONArray("records");

		// records must be present as an array, since its length is read directly; a missing one
		// makes parse throw. Each element must also be an object.
		for(int i=0;i<jarr.length();i++){
			SupportBank product = new SupportBank();
			JSONObject jo = jarr.optJSONObject(i);
			product.setBankId(jo.optString("bankid"));
			product.setDayMaxAmount(jo.optString("daymaxamount"));
			product.setMonthMaxAmount(jo.optString("monthmaxamount"));
			product.setSingleMaxAmount(jo.optString("singlemaxamount"));

			product.setLogoUrl(jo.optString("logourl"));
			product.setSimpleName(jo.optString("simplename"));
			// The short keys code and name map to bankCode and bankName.
			product.setBankCode(jo.optString("code"));
			product.setBankName(jo.optString("name"));
			products.add(product);
		}
		return products;
	}
}
