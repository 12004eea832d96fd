/*
 * Builds the app-wide CommonData settings from one configuration JSON response: agreement names
 * and URLs, help and about links, start-screen image settings, service hours and social links.
 * Top-level keys are read with optString or optInt, so absent keys leave empty strings or 0,
 * except holidaybless. The nested objects appwarnning, loginbanner and aboutdd are read only when
 * present as objects; otherwise their setters are not called and those fields keep the values
 * CommonData starts with.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.CommonData;
import com.prilefen.dotbaby.model.CommonData.CommonDataParser;

import org.json.JSONObject;

public class AppConfigParser implements CommonDataParser{

	@Override
	public CommonData parse(String result) throws Exception {
		CommonData commonData = new CommonData();
		JSONObject jsonObject = new JSONObject(result);
		/*好友获取红包文案*/
		commonData.setBonus4Newer(jsonObject.optString("bonus4newer"));
		/*好友获取红包地址*/
		commonData.setBonus4NewerUrl(jsonObject.optString("bonus4newerurl"));
		/*统帅获取红包文案*/
		commonData.setBonus4Becommand(jsonObject.optString("bonus4becommand"));
		commonData.setBonus4Commander(jsonObject.optString("bonus4commander"));
		/*一天获取红包封顶值*/
		commonData.setBonusMax4Commander(jsonObject.optString("bonusdaymax4commander"));
		/*注册用户协议名称*/
		commonData.setRegisterAgreementName(jsonObject.optString("ddbregistagreementname"));
		/*注册用户协议url*/
		commonData.setRegisterAgreement(jsonObject.optString("ddbregistagreementurl"));
		// The ddsc agreement pair goes through the register-use setters, separate from the
		// ddbregist pair above.
		commonData.setRegisterUseAgreementName(jsonObject.optString("ddscagreementname"));
		commonData.setRegisterUseAgreement(jsonObject.optString("ddscagreementurl"));
		/*支付协议名称*/
		commonData.setPayAgreementName(jsonObject.optString("payagreementname"));
		/*支付协议url*/
		commonData.setPayAgreement(jsonObject.optString("payagreementurl"));
		commonData.setDdRegistName(jsonObject.optString("ddregistname"));
		commonData.setDdRegistUrl(jsonObject.optString("ddregisturl"));
		
		commonData.setSecurityBank(jsonObject.optString("securitybank"));
		commonData.setSecurityBankUrl(jsonObject.optString("securitybankurl"));
		commonData.setActivityUrl(jsonObject.optString("activityurl"));
		
		commonData.setHelpUrl(jsonObject.optString("helpurl"));
		commonData.setSuggestUrl(jsonObject.optString("suggesturl"));
		commonData.setAboutUrl(jsonObject.optString("abouturl"));
		commonData.setAppStartImageUrl(jsonObject.optString("appstartimageurl"));
		// Start flag status and time are ints; a missing key reads as 0.
		commonData.setStartFlagStatus(jsonObject.optInt("startflagstatus"));
		commonData.setStartFlagTime(jsonObject.optInt("startflagtime"));
		// The key is spelled appwarnning and must match exactly for the notice content and url to
		// be read.
		JSONObject notifyObject = jsonObject.optJSONObject("appwarnning");
		if(notifyObject != null){
			commonData.setNotifyContent(notifyObject.optString("content"));
			commonData.setNotifyUrl(notifyObject.optString("url"));
			
		}
		commonData.setServiceCloseTime(jsonObject.optString("serviceclosetime"));
		commonData.setServiceStartTime(jsonObject.optString("servicestarttime"));
		// Defaults to -1 when absent, so a missing flag can be told apart from 0.
		commonData.setHolidayBless(jsonObject.optInt("holidaybless", -1));
		commonData.setTitle(jsonObject.optString("title"));
		JSONObject obj=jsonObject.optJSONObject("loginbanner");
		if(obj!=null){
			// imageUrl and linkUrl are each taken as a single string, even though the setters have
			// plural names.
			commonData.setBannerImageUrls(obj.optString("imageUrl"));
			commonData.setBannerLinkUrls(obj.optString("linkUrl"));
		}
		commonData.setShare(jsonObject.optString("share"));
		commonData.setBankLimit(jsonObject.optString("banklimit"));
		JSONObject aboutddobj=jsonObject.optJSONObject("aboutdd");
		if(aboutddobj!=null){
			// Inside aboutdd the empty fallback is given explicitly; these four setters run only
			// when aboutdd is an object.
			commonData.setQq(aboutddobj.optString("qq", ""));
			commonData.setIndex(aboutddobj.optString("index", ""));
			commonData.setWeibo(aboutddobj.optString("weibo", ""));
			commonData.setWeixin(aboutddobj.optString("weixin", ""));
		}
		return commonData;
	}
}
