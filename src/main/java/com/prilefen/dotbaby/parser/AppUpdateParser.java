/*
 * Parses an update-check response that also carries account status flags into an AccountSummary,
 * keeping the full response text alongside the parsed fields.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.AccountSummary;
import com.prilefen.dotbaby.model.AccountSummary.AccountSummaryParser;

import org.json.JSONObject;

/**
 * Fills AccountSummary fields with update-check values: md5 goes into md5, downloadurl into
 * downloadUrl, and version into version.
 */
public class AppUpdateParser implements AccountSummaryParser{
	
	@Override
	public AccountSummary parse(String json) throws Exception {
		JSONObject jo = new JSONObject(json);
		AccountSummary product = new AccountSummary();

		product.setMd5(jo.optString("md5"));
		product.setDownloadUrl(jo.optString("downloadurl"));
		// An absent version reads as "-1".
		product.setVersion(jo.optString("version", "-1"));

		product.setInfo(jo.optString("info"));
		// Each flag falls back to -1, so callers can tell an absent key from a sent 0.
		product.setAllowBindCard(jo.optInt("isallowbindcard",-1));
		product.setBindCard(jo.optInt("isbindcard",-1));
		product.setNewer(jo.optInt("isnewer",-1));
		product.setSetPayPwd(jo.optInt("issetpaypwd",-1));
		product.setAllowBuy(jo.optInt("isallowbuy",-1));
		product.setWaiting(jo.optInt("iswaiting",-1));
		product.setReauth(jo.optInt("isreauth",-1));
		// The input string is kept unchanged in rawJson.
		product.setRawJson(json);
		return  product;
	}
}
