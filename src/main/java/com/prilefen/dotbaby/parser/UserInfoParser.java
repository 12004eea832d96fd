/*
 * Builds an OrderDetail for the user page from one JSON response: visibility, avatar URL, mobile
 * and message, then an optional risk-test block, an optional grade block and a list of product
 * entries. The grade block becomes a Consignee object, and each list entry becomes a Product
 * object. The product list is always set, and is empty when list is absent or empty.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.OrderDetail;
import com.prilefen.dotbaby.model.OrderDetail.OrderDetailParser;
import com.prilefen.dotbaby.model.OrderDetail.Product;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserInfoParser implements OrderDetailParser {

	@Override
	public OrderDetail parse(String result) throws Exception {
		JSONObject json = new JSONObject(result);
		OrderDetail order = new OrderDetail();
		order.setVisible(json.optInt("visible", 0));
		order.setHeadUrl(json.optString("headurl"));
		order.setMobile(json.optString("mobile"));
		order.setMessage(json.optString("message"));

		JSONObject risktest = json.optJSONObject("risktest");
		// Risk-test fields are set only when risktest is an object; otherwise their setters are
		// not called.
		if (risktest != null) {
			order.setTestStatus(risktest.optInt("teststatus"));
			order.setBuyStyle(risktest.optString("buystyle"));
			order.setRiskTestUrl(risktest.optString("url"));
		}
		JSONObject grade = json.optJSONObject("grade");
		if (grade != null) {
			// Grade stays unset when the key is missing or is not an object.
			OrderDetail.Consignee consignee = new OrderDetail.Consignee();
			consignee.setUrl(grade.optString("url", ""));
			consignee.setGradeName(grade.optString("gradeName", ""));
			consignee.setGradeProfit(grade.optString("gradeProfit", ""));
			order.setGrade(consignee);
		}

		List<Product> productList = new ArrayList<Product>();
		JSONArray array = json.optJSONArray("list");
		if (array != null && array.length() > 0) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject entry = (JSONObject) array.opt(i);
				Product item = new Product();
				item.setName(entry.optString("name", ""));
				item.setKeyEvent(entry.optString("keyevent"));
				item.setSummary(entry.optString("summary"));
				item.setUrl(entry.optString("url"));
				// icon_url and cell_url use underscores, unlike the other keys.
				item.setIconUrl(entry.optString("icon_url"));
				item.setCellUrl(entry.optString("cell_url"));
				item.setNums(entry.optInt("nums"));
				item.setIsNewModel(entry.optInt("isnewmodel"));
				item.setNeedLogin(entry.optInt("needlogin"));
				productList.add(item);
			}
		}
		order.setProductList(productList);
		return order;
	}

}
