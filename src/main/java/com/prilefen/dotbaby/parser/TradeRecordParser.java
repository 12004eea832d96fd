/*
 * Turns a JSON response into a LinkedList of ProductTradeRecord entries from its records array,
 * one per element in order. A missing records array returns the empty list.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.ProductTradeRecord;
import com.prilefen.dotbaby.model.ProductTradeRecord.ProductTradeRecordLoader;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TradeRecordParser implements ProductTradeRecordLoader {

	@Override
	public LinkedList<ProductTradeRecord> load(String result) throws Exception {
		LinkedList<ProductTradeRecord> list = new LinkedList<ProductTradeRecord>();
		JSONObject json = new JSONObject(result);
		JSONArray array = json.optJSONArray("records");
		if (array == null) {
			return list;
		}
		for (int i = 0; i < array.length(); i++) {
			// Each element is cast to JSONObject, so every entry in records is expected to be an
			// object.
			JSONObject entry = (JSONObject) array.opt(i);
			ProductTradeRecord item = new ProductTradeRecord();
			item.setItemId(entry.optString("itemid"));
			item.setItemTitle(entry.optString("itemtitle"));
			item.setTradeId(entry.optString("tradeid"));
			item.setAmount(entry.optString("amount", "0.00"));

			item.setContent(entry.optString("content"));
			item.setCreateTime(entry.optString("createtime"));
			// status defaults to 0 when absent, as amount defaults to "0.00" above.
			item.setStatus(entry.optInt("status", 0));
			list.add(item);
		}
		return list;
	}

}
