/*
 * Reads a card-change check response into a StatusInfo. The info text becomes the label, and
 * isallowchangecard becomes the status, which is -1 when the key is absent.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.StatusInfo;
import com.prilefen.dotbaby.model.StatusInfo.StatusInfoParser;

import org.json.JSONObject;

public class CardChangeParser implements StatusInfoParser{

	@Override
	public StatusInfo parse(String result) throws Exception {
		StatusInfo statusInfo = new StatusInfo();
		JSONObject jsonObject = new JSONObject(result);
		statusInfo.setLabel(jsonObject.optString("info"));
		statusInfo.setStatus(jsonObject.optInt("isallowchangecard",-1));
		return statusInfo;
	}

}
