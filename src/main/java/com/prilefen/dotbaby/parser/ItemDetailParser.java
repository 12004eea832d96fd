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

/**
 * Maps item JSON onto ProductDetail fields whose names differ from the keys. The label and entry
 * lists are always set, and are empty rather than null when their arrays are missing.
 */
public class ItemDetailParser implements ProductParser{
	@Override
	public ProductDetail parse(String json) throws Exception {
		return parseItem(new JSONObject(json));
	}

	public ProductDetail parseItem(JSONObject jo){
		ProductDetail pd = new ProductDetail();
		// Keeps the whole item JSON as text in statusText.
		pd.setStatusText(jo.toString());
		pd.setProductType(jo.optString("itemid"));
		pd.setProductCode(jo.optString("itemtitle"));
		pd.setSortCount(jo.optInt("biztype"));

		pd.setIcon(jo.optString("content"));
		pd.setDescription(jo.optString("buttontitle"));

		pd.setIssuer(jo.optString("totalamount"));
		pd.setStartDate(jo.optString("totalperiods"));
		pd.setAgreement(jo.optString("totalperiodscontent"));
		pd.setChannel(jo.optString("perprice"));
		pd.setCompany(jo.optString("perpricecontent"));
		pd.setEndDate(jo.optString("unitprice"));
		pd.setAgreementUrl(jo.optString("unitpricecontent"));
		pd.setMinAmount(jo.optString("annualrate"));
		pd.setGuarantee(jo.optString("extraannualrate"));
		pd.setNotice(jo.optString("totalannualrate"));
		pd.setFeeRate(jo.optString("tenthousandrate"));
		
		// progress is read as an int. The amounts and rates are read as strings, so they are
		// stored exactly as the server formats them.
		pd.setLimitDays(jo.optInt("progress"));
		pd.setRiskLevel(jo.optString("finishamount"));


		pd.setRate(jo.optString("retamount"));
		pd.setTerm(jo.optString("rewardamount"));
		pd.setUnit(jo.optString("status"));
		pd.setBuyButtonText(jo.optString("statustext"));
		pd.setBuyUrl(jo.optString("tagcontent"));
		pd.setSaleStatus(jo.optString("returntype"));

		// A missing or non-numeric unitincome gives 0.
		pd.setAnnualYield(jo.optDouble("unitincome", 0));
		// starttime and systemtime are read as longs and default to 0.
		pd.setCreatedAt(jo.optLong("starttime"));
		pd.setUpdatedAt(jo.optLong("systemtime"));

		pd.setProductName(jo.optString("additiontitle"));
		pd.setRedeemRule(jo.optString("additioncontent"));
		pd.setProductId(jo.optString("additionurl"));

		pd.setShareUrl(jo.optString("itemagreementname"));
		pd.setCoverImage(jo.optString("itemagreementurl"));
		pd.setSubtitle(jo.optString("payagreementname"));

		pd.setDetailUrl(jo.optString("payagreementurl"));
		pd.setCategory(jo.optString("limit"));
		pd.setPromotion(jo.optString("introduction"));
		pd.setRemark(jo.optString("extra"));
		List<ProductLabel> pls = new ArrayList<ProductLabel>();
		// Elements of firstlist that are not objects are skipped.
		JSONArray jarr = jo.optJSONArray("firstlist");
		if(jarr!=null){
			for(int i=0;i<jarr.length();i++){
				JSONObject jo2 = jarr.optJSONObject(i);
				if(jo2!=null){
					ProductLabel pl = new ProductLabel();
					pl.setLabelType(jo2.optString("title"));
					pl.setLabelText(jo2.optString("content"));
					pls.add(pl);
				}
			}
		}
		pd.setLabels(pls);



		List<ProductItem> pis = new ArrayList<ProductItem>();
		// Each secondlist entry maps title, content, url and key onto code, name, value and note.
		jarr = jo.optJSONArray("secondlist");
		if(jarr!=null){
			for(int i=0;i<jarr.length();i++){
				JSONObject jo2 = jarr.optJSONObject(i);
				if(jo2!=null){
					ProductItem pi = new ProductItem();
					pi.setCode(jo2.optString("title"));
					pi.setName(jo2.optString("content"));
					pi.setValue(jo2.optString("url"));
					pi.setNote(jo2.optString("key"));
					pis.add(pi);
				}
			}
		}
		pd.setItems(pis);

		pd.setRemark(jo.optString("extra"));
		return pd;
	}
	
	
	@Override
	public LinkedList<ProductDetail> parseList(String content) throws Exception {
		LinkedList<ProductDetail> pds = new LinkedList<ProductDetail>();
		JSONArray jarr = new JSONObject(content).optJSONArray("records");
		if(null!=jarr&&jarr.length()>0){
			for(int i=0;i<jarr.length();i++){
				pds.add(parseItem((JSONObject)jarr.opt(i)));
			}
		}
		return pds;
	}
}
