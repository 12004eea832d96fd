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
		// Defaults differ by field: isasset falls back to 3, the time and status flags to -1, and
		// the amounts to "0".
		Bean.setLevel(jsonObject.optInt("isasset",3));	
		Bean.setCount(jsonObject.optInt("isbalancetime", -1));
		Bean.setName(jsonObject.optString("ddbasset","0"));
		Bean.setAddress(jsonObject.optString("ddbamount", "0"));
		Bean.setCity(jsonObject.optString("ddbincome", "0"));
		Bean.setDistrict(jsonObject.optString("ddboutamount","0"));
		Bean.setZipCode(jsonObject.optString("ddbtotalincome", "0"));
		Bean.setProvince(jsonObject.optString("ddbdayincome","0"));
		Bean.setMobile(jsonObject.optString("ddbbeforeamount", "0"));
		Bean.setPhone(jsonObject.optString("content", ""));
		Bean.setEmail(jsonObject.optString("additioncontent", ""));
		Bean.setFax(jsonObject.optString("additionurl",""));
		Bean.setRemark(jsonObject.optString("statustext", ""));
		Bean.setAge(jsonObject.optInt("status",-1));
		// Coordinates are always set. They are left unfilled when "balance" is absent.
		Coordinates coordinates = new Coordinates();
		JSONObject balance = jsonObject.optJSONObject("balance");
		if (balance != null) {
			coordinates.setLongitude(balance.optString("content", ""));
			coordinates.setLatitude(balance.optString("document", ""));
		}
		Bean.setCoordinates(coordinates);
		//获取基本产品详情
		ItemDetailParser parser = new ItemDetailParser();
		JSONObject fixedProduct = jsonObject.optJSONObject("ddbInfo");
		// The nested "ddbInfo" is turned back into text and reparsed by ItemDetailParser, so it
		// must be present as an object.
		Bean.setOwner(parser.parse(fixedProduct.toString()));
		return Bean;
	}
}
