/*
 * Reads a version-check JSON response into an AccountInfo: md5, download URL and version go
 * through setters, while returnCode and returnMsg are written straight to public fields.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.AccountInfo;
import com.prilefen.dotbaby.model.AccountInfo.AccountInfoLoader;

import org.json.JSONObject;

public class VersionParser implements AccountInfoLoader {

	@Override
	public AccountInfo load(String result) throws Exception {
		AccountInfo info = new AccountInfo();
		JSONObject jsonObject = new JSONObject(result);
		info.setMd5(jsonObject.optString("md5"));
		info.setDownloadUrl(jsonObject.optString("downloadurl"));
		info.setVersion(jsonObject.optString("version"));
		// returnCode is 0 when the key is absent.
		info.returnCode = jsonObject.optInt("returnCode");
		info.returnMsg = jsonObject.optString("returnMsg");
		return info;
	}

}
