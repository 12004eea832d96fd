/*
 * Parses a JSON reply into a list of TotalProfitDetail entries, one per element of its "records"
 * array, copying name, income and incomedate into each.
 */
package com.prilefen.dotbaby.parser;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.prilefen.dotbaby.model.TotalProfitDetail;

/**
 * 获取我的资产收益详情列表
 */
public class RecordListJsonParser implements TotalProfitDetail.TotalProfitDetailParser {
    /**
     * Desc:解析数据
     */
    @Override
    public LinkedList<TotalProfitDetail> parseList(String message) throws Exception {
        LinkedList<TotalProfitDetail> list = new LinkedList<TotalProfitDetail>();
        JSONObject json = new JSONObject(message);
        // A missing or empty "records" array yields an empty list rather than null.
        JSONArray array = json.optJSONArray("records");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = (JSONObject) array.opt(i);
                TotalProfitDetail obj = new TotalProfitDetail();
                obj.setItemName(jsonObject.optString("name"));
                // Missing income falls back to "0.00"; a missing name or date becomes an empty
                // string, the optString default.
                obj.setProfit(jsonObject.optString("income", "0.00"));
                obj.setDate(jsonObject.optString("incomedate"));
                list.add(obj);
            }
        }
        return list;
    }
}
