/*
 * Copies title, content, url and imageurl from a share JSON response into an InviteContent; absent
 * keys yield empty strings, and malformed text throws JSONException.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.InviteContent;
import com.prilefen.dotbaby.model.InviteContent.InviteContentLoader;

import org.json.JSONObject;

public class ShareContentParser implements InviteContentLoader{

	@Override
	public InviteContent load(String result) throws Exception {
		InviteContent item=new InviteContent();
		JSONObject jsonObject = new JSONObject(result);
		item.setTitle(jsonObject.optString("title"));
		item.setContent(jsonObject.optString("content"));
		item.setUrl(jsonObject.optString("url"));
		item.setImageUrl(jsonObject.optString("imageurl"));
		return item;
	}

}
