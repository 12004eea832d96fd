/*
 * Copies progress, level and timing fields from the order progress response into a new OrderInfo.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.OrderInfo;
import com.prilefen.dotbaby.model.OrderInfo.OrderInfoParser;

import org.json.JSONObject;

public class ItemProgressParser implements OrderInfoParser{
	
	@Override
	public OrderInfo parse(String json) throws Exception {
		OrderInfo order = new OrderInfo();
		JSONObject jo = new JSONObject(json);
		order.setRetAmount(jo.optString("retamount"));

		order.setPeopleCount(jo.optString("peoplecount"));
		order.setLink(jo.optString("link"));
		// progress and level are ints that fall back to 0 when absent or not numeric.
		order.setProgress(jo.optInt("progress"));

		order.setAdditionContent(jo.optString("additioncontent"));
		order.setAdditionUrl(jo.optString("additionurl"));
		order.setLevel(jo.optInt("level"));
		order.setLevelContent(jo.optString("levelcontent"));
		order.setLevelUrl(jo.optString("levelurl"));

		// These explicit defaults match what the plain calls give: empty strings, and 0 for the
		// two timestamps.
		order.setButtonTitle(jo.optString("buttontitle",""));
		order.setStatus(jo.optString("status",""));
		order.setStartTime(jo.optLong("starttime",0));
		order.setSystemTime(jo.optLong("systemtime",0));

		return order;
	}
}
