/*
 * Builds a UserAssetInfo from one JSON object in three parts: flat asset and account fields, an
 * optional "myaward" array of award categories, and an optional "balance" object with content and
 * document text. Missing keys get defaults instead of throwing.
 */
package com.prilefen.dotbaby.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.prilefen.dotbaby.model.UserAssetInfo;

/**
 * 用户信息json解析类
 */
public class UserInfoJsonParser implements UserAssetInfo.UserAssetInfoParser {
    /**
     * Desc:解析用户资产信息
     */
    @Override
    public UserAssetInfo parse(String message) throws Exception {
        UserAssetInfo userAssetInfo = new UserAssetInfo();
        //基本信息
        JSONObject json = new JSONObject(message);
        // Money amounts stay strings and default to "0.00"; mobile and the two URLs default to
        // empty strings.
        userAssetInfo.setIncome(json.optString("income", "0.00"));
        userAssetInfo.setTotalIncome(json.optString("totalincome", "0.00"));
        userAssetInfo.setTotalAsset(json.optString("totalasset", "0.00"));
        userAssetInfo.setAsset(json.optString("asset", "0.00"));
        userAssetInfo.setMobile(json.optString("mobile"));
        userAssetInfo.setDdbAsset(json.optString("ddbasset", "0.00"));
        userAssetInfo.setAwardUrl(json.optString("awardurl"));
        userAssetInfo.setMobileUrl(json.optString("mobileurl"));
        // -1 when isbalancetime is missing or not a number; isvisible below likewise defaults to
        // the string "-1".
        userAssetInfo.setBalanceTime(json.optInt("isbalancetime", -1));
        userAssetInfo.setVisible(json.optString("isvisible", "-1"));
        //奖励信息
        JSONArray array = json.optJSONArray("myaward");
        // With no awards setBonusList is never called, so the bonus list keeps whatever
        // UserAssetInfo holds by default.
        if (array != null && array.length() > 0) {
            List<UserAssetInfo.AssetCategory> bonusList = new ArrayList<UserAssetInfo.AssetCategory>();
            for (int i = 0; i < array.length(); ++i) {
                UserAssetInfo.AssetCategory userBonus = new UserAssetInfo.AssetCategory();
                JSONObject itemJson = array.optJSONObject(i);
                if (itemJson != null) {
                    userBonus.setKey(itemJson.optString("key"));
                    userBonus.setName(itemJson.optString("name"));
                    userBonus.setUrl(itemJson.optString("url"));
                }
                // An element that is not an object still adds an AssetCategory with no fields set,
                // so the list length equals the array length.
                bonusList.add(userBonus);
            }
            userAssetInfo.setBonusList(bonusList);
        }
        // Without a balance object the balance content and document setters are not called.
        JSONObject bal = json.optJSONObject("balance");
        if (bal != null) {
            userAssetInfo.setBalanceContent(bal.optString("content"));
            userAssetInfo.setBalanceDocument(bal.optString("document"));
        }
        return userAssetInfo;
    }
}
