/*
 * Parses product detail JSON into ProductDetail objects, either one object via parse or the
 * records array via parseList. Both paths go through parseItem, which copies the scalar fields and
 * then builds the label list from firstlist and the item list from secondlist.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.model.ProductDetail.ProductItem;
import com.prilefen.dotbaby.model.ProductDetail.ProductLabel;
import com.prilefen.dotbaby.model.ProductDetail.ProductParser;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemDetailParser implements ProductParser{
	@Override
	public ProductDetail parse(String json) throws Exception {
		return parseItem(new JSONObject(json));
	}

	/**
	 * Takes an already parsed object, which lets parseList feed array entries in directly; absent
	 * string keys become empty strings and absent numbers 0.
	 */
	public ProductDetail parseItem(JSONObject jo){
		ProductDetail pd = new ProductDetail();
		// itemJson holds this object serialized again by toString, not the caller's original text.
		pd.setItemJson(jo.toString());
		pd.setItemId(jo.optString("itemid"));
		pd.setItemTitle(jo.optString("itemtitle"));
		pd.setBizType(jo.optInt("biztype"));

		pd.setContent(jo.optString("content"));
		pd.setButtonTitle(jo.optString("buttontitle"));

		pd.setTotalAmount(jo.optString("totalamount"));
		pd.setTotalPeriods(jo.optString("totalperiods"));
		pd.setTotalPeriodsContent(jo.optString("totalperiodscontent"));
		pd.setPerPrice(jo.optString("perprice"));
		pd.setPerPriceContent(jo.optString("perpricecontent"));
		pd.setUnitPrice(jo.optString("unitprice"));
		pd.setUnitPriceContent(jo.optString("unitpricecontent"));
		pd.setAnnualRate(jo.optString("annualrate"));
		pd.setExtraAnnualRate(jo.optString("extraannualrate"));
		pd.setTotalAnnualRate(jo.optString("totalannualrate"));
		pd.setTenThousandRate(jo.optString("tenthousandrate"));
		
		pd.setProgress(jo.optInt("progress"));
		pd.setFinishAmount(jo.optString("finishamount"));


		pd.setRetAmount(jo.optString("retamount"));
		pd.setRewardAmount(jo.optString("rewardamount"));
		pd.setStatus(jo.optString("status"));
		// The statustext key feeds buyButtonText.
		pd.setBuyButtonText(jo.optString("statustext"));
		pd.setTagContent(jo.optString("tagcontent"));
		pd.setReturnType(jo.optString("returntype"));

		// unitincome is a double defaulting to 0; starttime and systemtime are longs that also
		// fall back to 0.
		pd.setUnitIncome(jo.optDouble("unitincome", 0));
		pd.setStartTime(jo.optLong("starttime"));
		pd.setSystemTime(jo.optLong("systemtime"));

		pd.setAdditionTitle(jo.optString("additiontitle"));
		pd.setAdditionContent(jo.optString("additioncontent"));
		pd.setAdditionUrl(jo.optString("additionurl"));

		pd.setItemAgreementName(jo.optString("itemagreementname"));
		pd.setItemAgreementUrl(jo.optString("itemagreementurl"));
		pd.setPayAgreementName(jo.optString("payagreementname"));

		pd.setPayAgreementUrl(jo.optString("payagreementurl"));
		pd.setLimit(jo.optString("limit"));
		pd.setIntroduction(jo.optString("introduction"));
		pd.setExtra(jo.optString("extra"));
		List<ProductLabel> pls = new ArrayList<ProductLabel>();
		JSONArray jarr = jo.optJSONArray("firstlist");
		// Entries that are not objects are skipped; a missing firstlist still leaves an empty,
		// non-null label list.
		if(jarr!=null){
			for(int i=0;i<jarr.length();i++){
				JSONObject jo2 = jarr.optJSONObject(i);
				if(jo2!=null){
					ProductLabel pl = new ProductLabel();
					pl.setTitle(jo2.optString("title"));
					pl.setLabelText(jo2.optString("content"));
					pls.add(pl);
				}
			}
		}
		pd.setLabels(pls);



		// secondlist follows the same rules as firstlist, giving ProductItem entries with title,
		// content, url and key.
		List<ProductItem> pis = new ArrayList<ProductItem>();
		jarr = jo.optJSONArray("secondlist");
		if(jarr!=null){
			for(int i=0;i<jarr.length();i++){
				JSONObject jo2 = jarr.optJSONObject(i);
				if(jo2!=null){
					ProductItem pi = new ProductItem();
					pi.setTitle(jo2.optString("title"));
					pi.setContent(jo2.optString("content"));
					pi.setUrl(jo2.optString("url"));
					pi.setKey(jo2.optString("key"));
					pis.add(pi);
				}
			}
		}
		pd.setItems(pis);

		pd.setExtra(jo.optString("extra"));
		return pd;
	}
	
	
	@Override
	public LinkedList<ProductDetail> parseList(String content) throws Exception {
		LinkedList<ProductDetail> pds = new LinkedList<ProductDetail>();
		JSONArray jarr = new JSONObject(content).optJSONArray("records");
		if(null!=jarr&&jarr.length()>0){
			for(int i=0;i<jarr.length();i++){
				// Each record must be a JSON object; any other value fails the cast and aborts the
				// whole list.
				pds.add(parseItem((JSONObject)jarr.opt(i)));
			}
		}
		return pds;
	}
}
