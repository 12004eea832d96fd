/*
 * Parses a card-list response: header fields go onto the summary and each element of records
 * becomes a BankCardInfo in its cards list.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.BankCardInfo;
import com.prilefen.dotbaby.model.BankCardInfo.BankCardInfoParser;
import com.prilefen.dotbaby.model.OrderSummary;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Returns an OrderSummary rather than a BankCardInfo. The header fields info, isallowchangecard
 * and url go into info, allowChangeCard and url.
 */
public class BankCardListParser implements BankCardInfoParser{
	
	@Override
	public OrderSummary parse(String json) throws Exception {
		JSONObject jo = new JSONObject(json);
		OrderSummary os = new OrderSummary();
		os.setInfo(jo.optString("info"));
		os.setAllowChangeCard(jo.optInt("isallowchangecard"));
		os.setUrl(jo.optString("url"));

		// cards is always set; a missing or empty records array leaves it an empty list.
		List<BankCardInfo> result = new ArrayList<BankCardInfo>();
		// records is read from a second parse of the same input string.
		JSONArray jarr = new JSONObject(json).optJSONArray("records");
		if(jarr!=null&&jarr.length()>0){
			for (int i=0; i<jarr.length(); i++){
				BankCardInfo bi = new BankCardInfo();
				// Each element must be a JSON object; any other value fails the cast and aborts
				// the parse.
				JSONObject jcard = (JSONObject)jarr.opt(i);
				bi.setBankId(jcard.optString("bankid"));
				bi.setBankCardNo(jcard.optString("bankcardno"));
				bi.setBankName(jcard.optString("bankname"));
				bi.setBgUrl(jcard.optString("bgurl"));
				bi.setDayMaxAmount(jcard.optString("daymaxamount"));
				bi.setLogoUrl(jcard.optString("logourl"));
				bi.setMonthMaxAmount(jcard.optString("monthmaxamount"));
				bi.setSingleMaxAmount(jcard.optString("singlemaxamount"));
				// bankcolor is read as an int and becomes 0 when absent.
				bi.setBankColor(jcard.optInt("bankcolor"));
				result.add(bi);
			}
		}
		os.setCards(result);
		return os;
	}
}
