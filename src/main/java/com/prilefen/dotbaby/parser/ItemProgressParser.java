package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.OrderInfo;
import com.prilefen.dotbaby.model.OrderInfo.OrderInfoParser;

import org.json.JSONObject;

public class ItemProgressParser implements OrderInfoParser{
	
	@Override
	public OrderInfo parse(String json) throws Exception {
		OrderInfo order = new OrderInfo();
		JSONObject jo = new JSONObject(json);
		order.setOrderId(jo.optString("retamount"));

		order.setOrderNo(jo.optString("peoplecount"));
		order.setUserId(jo.optString("link"));
		order.setOrderStatus(jo.optInt("progress"));

		order.setProductName(jo.optString("additioncontent"));
		order.setProductCode(jo.optString("additionurl"));
		order.setQuantity(jo.optInt("level"));
		order.setPrice(jo.optString("levelcontent"));
		order.setAmount(jo.optString("levelurl"));

		order.setCreateTime(jo.optString("buttontitle",""));
		order.setPayTime(jo.optString("status",""));
		order.setCreateMillis(jo.optLong("starttime",0));
		order.setPayMillis(jo.optLong("systemtime",0));

		return order;
	}
}
