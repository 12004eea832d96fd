/*
 * Turns a JSON response into a list of City objects from its records array, copying id, city name
 * and province id as strings.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.City;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityListParser implements City.CityListParser {

	@Override
	public List<City> parse(String result) throws Exception {
		List<City> list = new ArrayList<City>();
		JSONObject jsonObject = new JSONObject(result);
		JSONArray array = jsonObject.optJSONArray("records");
		if (array == null) {
			// A missing records array gives an empty list rather than null, so callers can iterate
			// without a check.
			return list;
		}
		for (int i = 0; i < array.length(); i++) {
			City city = new City();
			JSONObject object = array.optJSONObject(i);
			city.setId(object.optString("id"));
			city.setCityName(object.optString("cityName"));
			city.setProvinceId(object.optString("provinceId"));
			list.add(city);
		}
		return list;
	}

}
