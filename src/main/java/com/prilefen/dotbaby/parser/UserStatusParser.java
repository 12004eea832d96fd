/*
 * Reads the user's status flags, bank card details and cash figures from the response into a new
 * TransactionInfo.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.TransactionInfo;
import com.prilefen.dotbaby.model.TransactionInfo.TransactionInfoParser;

import org.json.JSONObject;

public class UserStatusParser implements TransactionInfoParser{
	
	@Override
	public TransactionInfo parse(String json) throws Exception {
		TransactionInfo info = new TransactionInfo();
		JSONObject jo = new JSONObject(json);
		// These flag ints become 0 when absent, while iswithdraw below falls back to -1 so its
		// absence stays visible.
		info.setAllowBindCard(jo.optInt("isallowbindcard"));
		info.setBindCard(jo.optInt("isbindcard"));
		info.setNewer(jo.optInt("isnewer"));
		info.setSetPayPwd(jo.optInt("issetpaypwd"));
		info.setInfo(jo.optString("info"));
		info.setWithdraw(jo.optInt("iswithdraw",-1));
		// cashcount and cashmoney are both read as ints, so each becomes 0 when absent.
		info.setCashCount(jo.optInt("cashcount",0));
		info.setAsset(jo.optString("asset"));
		info.setBankName(jo.optString("bankname"));
		info.setNeedPcb(jo.optInt("needpcb"));
		info.setBankLogoUrl(jo.optString("banklogourl"));
		info.setBankCardNo(jo.optString("bankcardno"));
		info.setContent(jo.optString("content"));
		// info is read twice, into info and into note.
		info.setNote(jo.optString("info"));
		info.setReturnTime(jo.optString("returntime"));
		info.setCashMoney(jo.optInt("cashmoney"));
		return info;
	}
}
