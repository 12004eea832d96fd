/*
 * Maps a balance-status JSON response into a MyddBalance. Flags are read as ints, and amounts are
 * read as strings so the numeric text is kept as sent.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.MyddBalance;
import com.prilefen.dotbaby.model.MyddBalance.MyddBalanceLoader;

import org.json.JSONObject;

/**
 * 
* @ClassName: AccountStatusParser
* @Description: 个人余额查询解析
* 
 */
public class AccountStatusParser implements MyddBalanceLoader {

	@Override
	public MyddBalance load(String result) throws Exception {
		MyddBalance item=new MyddBalance();
		JSONObject jsonObject = new JSONObject(result);
		// Both flags default to -1 when absent, which keeps a missing key apart from a 0 sent by
		// the server.
		item.setBindCard(jsonObject.optInt("isbindbankcard", -1));
		item.setSetPayPwd(jsonObject.optInt("issettradepwd", -1));
		//我的账户余额
		item.setAsset(jsonObject.optString("asset", "0.00"));
		//充值金额
		item.setCashAmount(jsonObject.optString("cashamount", "0.00"));
		item.setTitle(jsonObject.optString("title"));
		item.setContent(jsonObject.optString("content"));
		
		//自动理财开通状态
		item.setAutoBuyStatus(jsonObject.optInt("autoBuyStatus"));
		//自动理财协议名称
		item.setAgreementName(jsonObject.optString("agreementName"));
		//自动理财协议名称地址
		item.setAgreementUrl(jsonObject.optString("agreementUrl"));
		// Reads autobuyDesc with a lower-case b, unlike autoBuyStatus above; JSON keys are
		// case-sensitive.
		item.setAutoBuyDesc(jsonObject.optString("autobuyDesc"));
		return item;
	}

}
