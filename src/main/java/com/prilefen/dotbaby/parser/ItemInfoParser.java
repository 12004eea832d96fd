/*
 * Loads a trade record detail response into TradeRecordDetails: header text, the paylist array as
 * TradeType rows and the recordlist array as TradeInfo rows.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.TradeRecordDetails;
import com.prilefen.dotbaby.model.TradeRecordDetails.TradeInfo;
import com.prilefen.dotbaby.model.TradeRecordDetails.TradeRecordDetailsLoader;
import com.prilefen.dotbaby.model.TradeRecordDetails.TradeType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemInfoParser implements TradeRecordDetailsLoader{
	

	@Override
	public TradeRecordDetails load(String json) throws Exception {
		JSONObject jo = new JSONObject(json);
		TradeRecordDetails pop = new TradeRecordDetails();
		pop.setItemTitle(jo.optString("itemtitle"));
		pop.setTitle(jo.optString("title"));
		pop.setAmount(jo.optString("amount"));
		// getJSONArray throws when paylist is absent or not an array, and recordlist is read the
		// same way, so both arrays are required for load to succeed.
		JSONArray jsonArray = jo.getJSONArray("paylist");
		// An empty array leaves typeList unset rather than setting an empty list.
		if(jsonArray!=null&&jsonArray.length()>0) {
			List<TradeType> list = new ArrayList<>();
			for(int i = 0; i < jsonArray.length(); i++) {
				JSONObject item = jsonArray.optJSONObject(i);
				// TradeType and TradeInfo are inner classes, so each row is created through pop
				// and bound to it.
				TradeType type = pop.new TradeType();
				type.setTitle(item.optString("title"));
				type.setContent(item.optString("content"));
				list.add(type);
			}
			pop.setTypeList(list);
		}
		JSONArray jsonInfoArray = jo.getJSONArray("recordlist");

		if(jsonInfoArray!=null&&jsonInfoArray.length()>0) {
			List<TradeInfo> list = new ArrayList<TradeInfo>();
			for(int i = 0; i < jsonInfoArray.length(); i++) {
				JSONObject infoItem = jsonInfoArray.optJSONObject(i);
				TradeInfo info = pop.new TradeInfo();
				info.setTitle(infoItem.optString("title"));
				info.setContent(infoItem.optString("content"));
				// status falls back to 0 when absent or not numeric.
				info.setStatus(infoItem.optInt("status",0));
				list.add(info);
			}
			pop.setInfoList(list);
		}
		return pop;
	}
}
