/*
 * Builds a DaysProfit income summary from one JSON response: four total strings, then three
 * per-item lists read from selfitemincomerecords, foundationrecords and ddbrecords. The three
 * loops share one pattern, turning each element into an inner DaysDetail bound to the same
 * DaysProfit. A list setter runs only when its array is present and non-empty, so an absent list
 * is not replaced by an empty one.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.DaysProfit;
import com.prilefen.dotbaby.model.DaysProfit.DaysDetail;
import com.prilefen.dotbaby.model.DaysProfit.DaysProfitParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IncomeSummaryParser implements DaysProfitParser {

	@Override
	public DaysProfit parse(String result) throws Exception {
		DaysProfit info=new DaysProfit();
		JSONObject jsonObject = new JSONObject(result);
		info.setTotalIncome(jsonObject.optString("totalincome"));
		info.setSelfItemIncome(jsonObject.optString("selfitemincome"));
		// foundationtotalincome is stored as the fund income total.
		info.setFundIncome(jsonObject.optString("foundationtotalincome"));
		info.setDdbIncome(jsonObject.optString("ddbincome"));
		JSONArray array = jsonObject.optJSONArray("selfitemincomerecords");
		if(array!=null&&array.length()>0){
			List<DaysDetail> stableDaysList=new ArrayList<DaysProfit.DaysDetail>();
			for (int i = 0; i < array.length(); i++) {
				// DaysDetail is an inner class, so it is created through info.new and tied to this
				// DaysProfit instance.
				DaysDetail item=info.new DaysDetail();
				JSONObject jsonDaysObject = (JSONObject) array.get(i);
				item.setItemId(jsonDaysObject.optString("itemid"));
				// The title key fills the item name, and progress reads as 0 when absent.
				item.setItemName(jsonDaysObject.optString("title"));
				item.setIncome(jsonDaysObject.optString("income"));
				item.setProgress(jsonDaysObject.optInt("progress"));
				stableDaysList.add(item);
			}
			info.setStableDaysList(stableDaysList);
		}
		// Same pattern as the self-item loop, this time filling the fund list from foundation
		// records.
		JSONArray fundarray = jsonObject.optJSONArray("foundationrecords");
		if(fundarray!=null&&fundarray.length()>0){
			List<DaysDetail> fundDaysList=new ArrayList<DaysProfit.DaysDetail>();
			for (int i = 0; i < fundarray.length(); i++) {
				DaysDetail item=info.new DaysDetail();
				JSONObject jsonDaysObject = (JSONObject) fundarray.get(i);
				item.setItemId(jsonDaysObject.optString("itemid"));
				item.setItemName(jsonDaysObject.optString("title"));
				item.setIncome(jsonDaysObject.optString("income"));
				item.setProgress(jsonDaysObject.optInt("progress"));
				fundDaysList.add(item);
			}
			info.setFundDaysList(fundDaysList);
		}
		// Same pattern again; the ddb records end up in the dotb list.
		JSONArray ddbarray = jsonObject.optJSONArray("ddbrecords");
		if(ddbarray!=null&&ddbarray.length()>0){
			List<DaysDetail> dotbDaysList=new ArrayList<DaysProfit.DaysDetail>();
			for (int i = 0; i < ddbarray.length(); i++) {
				DaysDetail item=info.new DaysDetail();
				JSONObject jsonDaysObject = (JSONObject) ddbarray.get(i);
				item.setItemId(jsonDaysObject.optString("itemid"));
				item.setItemName(jsonDaysObject.optString("title"));
				item.setIncome(jsonDaysObject.optString("income"));
				item.setProgress(jsonDaysObject.optInt("progress"));
				dotbDaysList.add(item);
			}
			info.setDotbDaysList(dotbDaysList);
		}
		return info;
	}

}
