/*
 * Maps the account-info JSON object onto a new UserInfo, one key per setter. Absent string keys
 * become empty strings, except the few given explicit defaults below; malformed JSON throws from
 * the JSONObject constructor.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.UserInfo;
import com.prilefen.dotbaby.model.UserInfo.UserInfoParser;

import org.json.JSONObject;

public class AccountInfoParser implements UserInfoParser{
	
	@Override
	public UserInfo parse(String json) throws Exception {
		UserInfo userInfo = new UserInfo();
		JSONObject jo = new JSONObject(json);
		userInfo.setAccountId(jo.optString("accountid"));
		userInfo.setBankCardNo(jo.optString("bankcardno"));
		userInfo.setBankLogoUrl(jo.optString("banklogourl"));
		userInfo.setBankName(jo.optString("bankname"));
		userInfo.setIdCardNo(jo.optString("idcardno"));
		userInfo.setNeedPcb(jo.optString("needpcb"));
		userInfo.setBonusAsset(jo.optString("bonusasset"));
		userInfo.setIsBindBankCard(jo.optString("isbindbankcard"));
		userInfo.setIsAllowBindCard(jo.optString("isallowbindcard"));
		// Absent counts and amounts still read as numbers: isnewer gives "0", limitamonut "0.00"
		// and cashcount "0".
		userInfo.setIsNewer(jo.optString("isnewer","0"));
		userInfo.setIsSetPayPwd(jo.optString("issetpaypwd"));
		userInfo.setIsVerifyIdCard(jo.optString("isverifyidcard"));
		userInfo.setLimitAmount(jo.optString("limitamonut", "0.00"));
		userInfo.setMobile(jo.optString("mobile"));
		
		userInfo.setRealName(jo.optString("realname"));
		userInfo.setStatus(jo.optString("status"));
		// The asset key feeds accountAsset.
		userInfo.setAccountAsset(jo.optString("asset"));
		userInfo.setCashCount(jo.optString("cashcount","0"));
		// terminalaccountcount is read as an int and falls back to 0 when absent or not numeric.
		userInfo.setTerminalAccountCount(jo.optInt("terminalaccountcount",0));
		return userInfo;
	}
}
