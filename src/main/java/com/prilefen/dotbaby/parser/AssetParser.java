/*
 * Parses a recharge or asset response into a RechargeInfo: amount fields default to "0.00" when
 * absent, and each object in list becomes a RechargeOption.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.RechargeInfo;
import com.prilefen.dotbaby.model.RechargeInfo.RechargeInfoParser;
import com.prilefen.dotbaby.model.RechargeInfo.RechargeOption;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssetParser implements RechargeInfoParser{
	
	@Override
	public RechargeInfo parse(String json) throws Exception {
		RechargeInfo info = new RechargeInfo();
		JSONObject jo = new JSONObject(json);
		info.setAsset(jo.optString("asset", "0.00"));
		info.setAmount(jo.optString("amount", "0.00"));
		info.setTotalIncome(jo.optString("totalincome", "0.00"));
		info.setContent(jo.optString("content"));
		info.setReturnTitle(jo.optString("returntitle"));
		info.setNextRetDate(jo.optString("nextretdate"));
		info.setNextRetAmount(jo.optString("nextretamount", "0.00"));
		info.setAgreementUrl(jo.optString("itemagreementurl"));
		JSONArray jarr = jo.optJSONArray("list");
		// options is set only for a non-empty list; when list is missing, not an array or empty,
		// the setter is never called.
		if(jarr!=null&&jarr.length()>0){
            List<RechargeOption> rechargeOptions = new ArrayList<RechargeInfo.RechargeOption>();
			RechargeOption option = null;
			for(int i = 0;i<jarr.length();i++){
				// Each entry is expected to be an object; its title becomes the option label and
				// its content the option value.
				JSONObject jObj = jarr.optJSONObject(i);
				// RechargeOption is an inner class, so each option is created bound to this info
				// instance.
				option = info.new RechargeOption();
				option.setOptionLabel(jObj.optString("title"));
				option.setOptionValue(jObj.optString("content"));
				rechargeOptions.add(option);
			}
            info.setOptions(rechargeOptions);	
		}
		return info;
	}
}
