package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.OrderDetail;
import com.prilefen.dotbaby.model.OrderDetail.OrderDetailParser;
import com.prilefen.dotbaby.model.OrderDetail.Product;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserInfoParser implements OrderDetailParser {

	/**
	 * Nested "risktest" and "grade" are applied only when they are present as objects. The
	 * consignee is attached only in the second case.
	 */
	@Override
	public OrderDetail parse(String result) throws Exception {
		JSONObject json = new JSONObject(result);
		OrderDetail order = new OrderDetail();
		order.setTotal(json.optInt("visible", 0));
		order.setTitle(json.optString("headurl"));
		order.setOrderTime(json.optString("mobile"));
		order.setOrderStatus(json.optString("message"));

		JSONObject risktest = json.optJSONObject("risktest");
		if (risktest != null) {
			order.setPageNo(risktest.optInt("teststatus"));
			order.setOrderId(risktest.optString("buystyle"));
			order.setOrderNo(risktest.optString("url"));
		}
		JSONObject grade = json.optJSONObject("grade");
		if (grade != null) {
			OrderDetail.Consignee consignee = new OrderDetail.Consignee();
			consignee.setName(grade.optString("url", ""));
			consignee.setPhone(grade.optString("gradeName", ""));
			consignee.setAddress(grade.optString("gradeProfit", ""));
			order.setConsignee(consignee);
		}

		// The product list is always set, empty when "list" is missing or empty, so this method
		// never leaves it null.
		List<Product> productList = new ArrayList<Product>();
		JSONArray array = json.optJSONArray("list");
		if (array != null && array.length() > 0) {
			for (int i = 0; i < array.length(); i++) {
				// Every element must be a JSON object. Any other value makes the cast throw, and
				// the whole parse fails.
				JSONObject json1 = (JSONObject) array.opt(i);
				Product item = new Product();
				item.setProductCategory(json1.optString("name", ""));
				item.setProductCode(json1.optString("keyevent"));
				item.setProductDescription(json1.optString("summary"));
				item.setProductUrl(json1.optString("url"));
				item.setProductName(json1.optString("icon_url"));
				item.setProductId(json1.optString("cell_url"));
				item.setProductCount(json1.optInt("nums"));
				item.setProductStatus(json1.optInt("isnewmodel"));
				item.setProductRank(json1.optInt("needlogin"));
				productList.add(item);
			}
		}
		order.setProductList(productList);
		return order;
	}

}
