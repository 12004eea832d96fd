package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.TransactionInfo;
import com.prilefen.dotbaby.model.TransactionInfo.TransactionInfoParser;

import org.json.JSONObject;

/**
 * The status flags are stored in fields named for paging, e.g. isbindcard goes into pageNo.
 */
public class UserStatusParser implements TransactionInfoParser{
	
	@Override
	public TransactionInfo parse(String json) throws Exception {
		TransactionInfo info = new TransactionInfo();
		JSONObject jo = new JSONObject(json);
		// Without a default, a missing flag reads as 0, the same as an explicit 0.
		info.setTotalCount(jo.optInt("isallowbindcard"));
		info.setPageNo(jo.optInt("isbindcard"));
		info.setPageSize(jo.optInt("isnewer"));
		info.setPageTotal(jo.optInt("issetpaypwd"));
		info.setStartTime(jo.optString("info"));
		// iswithdraw defaults to -1, so an absent value is distinguishable.
		info.setCurrentOrderCount(jo.optInt("iswithdraw",-1));
		info.setStatus(jo.optInt("cashcount",0));
		info.setTitle(jo.optString("asset"));
		info.setRemark(jo.optString("bankname"));
		info.setLevel(jo.optInt("needpcb"));
		info.setContent(jo.optString("banklogourl"));
		info.setExtra(jo.optString("bankcardno"));
		info.setDetail(jo.optString("content"));
		// info is read twice, into startTime and into note.
		info.setNote(jo.optString("info"));
		info.setTag(jo.optString("returntime"));
		info.setFlag(jo.optInt("cashmoney"));
		return info;
	}
}
