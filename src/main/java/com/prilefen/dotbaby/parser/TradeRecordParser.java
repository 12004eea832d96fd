package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.ProductTradeRecord;
import com.prilefen.dotbaby.model.ProductTradeRecord.ProductTradeRecordLoader;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TradeRecordParser implements ProductTradeRecordLoader {

	@Override
	public LinkedList<ProductTradeRecord> load(String result) throws Exception {
		// Records keep the order the server sent.
		LinkedList<ProductTradeRecord> list = new LinkedList<ProductTradeRecord>();
		JSONObject json = new JSONObject(result);
		JSONArray array = json.optJSONArray("records");
		if (array == null) {
			return list;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject json1 = (JSONObject) array.opt(i);
			ProductTradeRecord item = new ProductTradeRecord();
			item.setItemId(json1.optString("itemid"));
			item.setItemTitle(json1.optString("itemtitle"));
			item.setTradeId(json1.optString("tradeid"));
			item.setAmount(json1.optString("amount", "0.00"));

			item.setContent(json1.optString("content"));
			item.setCreateTime(json1.optString("createtime"));
			item.setStatus(json1.optInt("status", 0));
			list.add(item);
		}
		return list;
	}

}
