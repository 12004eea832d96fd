package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.AccountSummary;
import com.prilefen.dotbaby.model.AccountSummary.AccountSummaryParser;

import org.json.JSONObject;

/**
 * Fills AccountSummary fields with update-check values: md5 goes into updateTime, downloadurl into
 * remark, and version into createTime.
 */
public class AppUpdateParser implements AccountSummaryParser{
	
	@Override
	public AccountSummary parse(String json) throws Exception {
		JSONObject jo = new JSONObject(json);
		AccountSummary product = new AccountSummary();

		product.setUpdateTime(jo.optString("md5"));
		product.setRemark(jo.optString("downloadurl"));
		product.setCreateTime(jo.optString("version", "-1"));

		product.setOrderId(jo.optString("info"));
		// Each flag defaults to -1, which tells an absent key apart from an explicit 0.
		product.setPendingCount(jo.optInt("isallowbindcard",-1));
		product.setSuccessCount(jo.optInt("isbindcard",-1));
		product.setFailedCount(jo.optInt("isnewer",-1));
		product.setPageIndex(jo.optInt("issetpaypwd",-1));
		product.setPageSize(jo.optInt("isallowbuy",-1));
		product.setStatus(jo.optInt("iswaiting",-1));
		product.setTotalCount(jo.optInt("isreauth",-1));
		// The raw response is also kept in title.
		product.setTitle(json);
		return  product;
	}
}
