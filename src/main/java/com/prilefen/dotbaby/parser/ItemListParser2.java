/*
 * Builds a ProductCategory from a holdings JSON response: three summary strings, then one
 * RechargeInfo for each element of records, each with an optional list of label and value options
 * from its nested list array. Amount fields default to "0.00" and the summary fields to an empty
 * string. The child list is always set, and is empty when records is absent.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.ProductCategory;
import com.prilefen.dotbaby.model.ProductCategory.ProductCategoryLoader;
import com.prilefen.dotbaby.model.RechargeInfo;
import com.prilefen.dotbaby.model.RechargeInfo.RechargeOption;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemListParser2 implements ProductCategoryLoader {

	@Override
	public ProductCategory load(String result) throws Exception {
		JSONObject jsonObject = new JSONObject(result);
		ProductCategory info = new ProductCategory();
		info.setItemAmount(jsonObject.optString("itemamount", ""));
		info.setItemAsset(jsonObject.optString("itemasset", ""));
		info.setItemIncome(jsonObject.optString("itemincome", ""));
		List<RechargeInfo> rechargeList = new ArrayList<RechargeInfo>();
		JSONArray itemJSONArray = jsonObject.optJSONArray("records");
		if (itemJSONArray != null) {
			for (int i = 0; i < itemJSONArray.length(); i++) {
				// getJSONObject throws JSONException when an element is not an object, which ends
				// the whole parse.
				JSONObject json = itemJSONArray.getJSONObject(i);
				RechargeInfo item = new RechargeInfo();
				item.setItemId(json.optString("itemid"));
				item.setItemTitle(json.optString("itemtitle"));
				item.setAsset(json.optString("asset", "0.00"));
				item.setAsset(json.optString("asset", "0.00"));

				item.setAmount(json.optString("amount", "0.00"));
				item.setTotalIncome(json.optString("totalincome", "0.00"));
				item.setContent(json.optString("content"));
				item.setReturnTitle(json.optString("returntitle"));
				item.setNextRetDate(json.optString("nextretdate"));
				item.setNextRetAmount(json.optString("nextretamount","0.00"));
				// The agreement URL comes from the itemagreementurl key.
				item.setAgreementUrl(json.optString("itemagreementurl"));
				item.setNextRetDate(json.optString("nextretdate"));
				item.setStatus(json.optInt("status"));
				
				JSONArray array = json.optJSONArray("list");
				// Options are set only when the nested list has entries; otherwise setOptions is
				// not called for this item.
				if(array != null && array.length() > 0) {
					List<RechargeOption> options = new ArrayList<RechargeInfo.RechargeOption>();
					for (int j = 0; j < array.length(); j++) {
						JSONObject itemJSON = array.optJSONObject(j);
						// RechargeOption is an inner class, so each option is created through
						// item.new and bound to its RechargeInfo.
						RechargeInfo.RechargeOption option = item.new RechargeOption();
						// title maps to the option label and content to its value.
						option.setOptionLabel(itemJSON.optString("title"));
						option.setOptionValue(itemJSON.optString("content"));
						options.add(option);
					}
					item.setOptions(options);
				}
				rechargeList.add(item);
			}
		}
		info.setChildren(rechargeList);
		return info;
	}

}
