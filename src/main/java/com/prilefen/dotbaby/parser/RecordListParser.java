/*
 * Turns a JSON response into a LinkedList of BankRecord entries from its records array, copying
 * title, amount, content and creation time as strings. An absent or empty records array gives an
 * empty list, not null.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.BankRecord;
import com.prilefen.dotbaby.model.BankRecord.BankRecordListParser;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordListParser implements BankRecordListParser {

	@Override
	public LinkedList<BankRecord> parse(String result) throws Exception {
		JSONObject jsonObject = new JSONObject(result);
		JSONArray bankarray = jsonObject.optJSONArray("records");
		LinkedList<BankRecord> list = new LinkedList<BankRecord>();
		if (bankarray != null && bankarray.length() > 0) {
			for (int i = 0; i < bankarray.length(); i++) {
				JSONObject bankitem = (JSONObject) bankarray.opt(i);
				BankRecord info = new BankRecord();
				info.setItemTitle(bankitem.optString("itemtitle"));
				// Amount falls back to "0.00" when the key is absent.
				info.setAmount(bankitem.optString("amount", "0.00"));
				info.setContent(bankitem.optString("content"));
				info.setCreateTime(bankitem.optString("createtime"));
				list.add(info);
			}
		}
		return list;
	}

}
