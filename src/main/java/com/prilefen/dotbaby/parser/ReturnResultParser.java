/*
 * Reads only the common returnCode and returnMsg into a BaseEntity, writing the fields directly;
 * an absent returnCode reads as 0.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.model.BaseEntity.BaseEntityParser;

import org.json.JSONObject;

public class ReturnResultParser implements BaseEntityParser{
	
	@Override
	public BaseEntity parse(String json) throws Exception {
		BaseEntity product = new BaseEntity();
		JSONObject jo = new JSONObject(json);
		product.returnCode = jo.optInt("returnCode");
		product.returnMsg = jo.optString("returnMsg");
		return product;
	}
}
