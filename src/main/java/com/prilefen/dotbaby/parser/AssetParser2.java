/*
 * Builds a UserProfile from an asset JSON response: layout and status ints, a set of amount
 * strings that default to "0", a balance note, and the embedded product. The product under ddbInfo
 * is turned back into text and handed to ItemDetailParser.parse, so that object is parsed a second
 * time.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.UserProfile;
import com.prilefen.dotbaby.model.UserProfile.Coordinates;
import com.prilefen.dotbaby.model.UserProfile.UserProfileLoader;

import org.json.JSONObject;

public class AssetParser2 implements UserProfileLoader {

	@Override
	public UserProfile load(String result) throws Exception {
		JSONObject jsonObject = new JSONObject(result);
		UserProfile Bean = new UserProfile();
		// Layout defaults to 3 when isasset is missing; balance time and status default to -1.
		Bean.setLayout(jsonObject.optInt("isasset",3));	
		Bean.setBalanceTime(jsonObject.optInt("isbalancetime", -1));
		Bean.setDdbAsset(jsonObject.optString("ddbasset","0"));
		Bean.setDdbAmount(jsonObject.optString("ddbamount", "0"));
		Bean.setDdbIncome(jsonObject.optString("ddbincome", "0"));
		Bean.setDdbOutAmount(jsonObject.optString("ddboutamount","0"));
		Bean.setDdbTotalIncome(jsonObject.optString("ddbtotalincome", "0"));
		Bean.setDdbDayIncome(jsonObject.optString("ddbdayincome","0"));
		Bean.setDdbBeforeAmount(jsonObject.optString("ddbbeforeamount", "0"));
		Bean.setContent(jsonObject.optString("content", ""));
		Bean.setAdditionContent(jsonObject.optString("additioncontent", ""));
		Bean.setAdditionUrl(jsonObject.optString("additionurl",""));
		Bean.setStatusText(jsonObject.optString("statustext", ""));
		Bean.setStatus(jsonObject.optInt("status",-1));
		// A Coordinates object is always set on the profile; when balance is absent, its content
		// and document stay at their initial values.
		Coordinates coordinates = new Coordinates();
		JSONObject balance = jsonObject.optJSONObject("balance");
		if (balance != null) {
			coordinates.setContent(balance.optString("content", ""));
			coordinates.setDocument(balance.optString("document", ""));
		}
		Bean.setBalance(coordinates);
		//获取基本产品详情
		ItemDetailParser parser = new ItemDetailParser();
		// ddbInfo is expected to be an object here; its toString() text is what the nested parser
		// receives.
		JSONObject fixedProduct = jsonObject.optJSONObject("ddbInfo");
		Bean.setProduct(parser.parse(fixedProduct.toString()));
		return Bean;
	}
}
