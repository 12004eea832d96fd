/*
 * Parses category responses: parse reads one category header, and parseList flattens categories
 * together with their products into a single list.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.model.CategoryInfo;
import com.prilefen.dotbaby.model.CategoryInfo.CategoryInfoParser;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the category header fields. When more is absent, more becomes "-1".
 */
public class ItemListParser implements CategoryInfoParser {

	@Override
	public CategoryInfo parse(String json) throws Exception {

		JSONObject jo = new JSONObject(json);
		CategoryInfo order = new CategoryInfo();

		order.setStatus(jo.optString("status"));
		order.setName(jo.optString("name"));
		order.setMore(jo.optString("more","-1"));
		return  order;
	}

	@Override
	public LinkedList<BaseEntity> parseList(String content) throws Exception {
		LinkedList<BaseEntity> cis = new LinkedList<>();
		JSONArray jarr = new JSONObject(content).optJSONArray("records");
		if(null!=jarr&&jarr.length()>0){
			for(int i=0;i<jarr.length();i++){
				JSONObject jo = (JSONObject)jarr.opt(i);
				// The header is read again from this record's own text, so the same defaults apply
				// as in parse.
				cis.add(parse(jo.toString()));
				JSONArray iarr = jo.optJSONArray("itemList");
				if(null!=iarr&&iarr.length()>0){
					for(int j=0;j<iarr.length();j++){
						ItemDetailParser idp = new ItemDetailParser();
						cis.add(idp.parse(iarr.optJSONObject(j).toString()));
					}
				}
			}
		}
		return cis;
	}
}
