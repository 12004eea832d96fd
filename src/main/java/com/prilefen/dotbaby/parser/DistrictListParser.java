/*
 * Builds one Province per element of records, in array order, from the id, proRemark, provinceName
 * and simpleName keys.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.Province;
import com.prilefen.dotbaby.model.Province.ProvinceParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistrictListParser implements ProvinceParser{
	
	@Override
	public List<Province> parse(String json) throws Exception {
		List<Province> products = new ArrayList<Province>();
		JSONArray jarr = new JSONObject(json).optJSONArray("records");
		// A missing records array, or an element that is not an object, makes parse throw; an
		// empty array yields an empty list.
		for(int i=0;i<jarr.length();i++){
			Province district = new Province();
			JSONObject jo = jarr.optJSONObject(i);
			district.setProvinceId(jo.optString("id"));
			district.setProvinceRemark(jo.optString("proRemark"));
			district.setProvinceName(jo.optString("provinceName"));
			district.setSimpleName(jo.optString("simpleName"));
			products.add(district);
		}
		return products;
	}
}
