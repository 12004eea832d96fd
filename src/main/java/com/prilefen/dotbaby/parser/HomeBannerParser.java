/*
 * Builds the HomeInfo for the home screen from one JSON response: the new-user flag, a banner
 * list, an optional featured product, visibility and anniversary flags, and an optional
 * anniversary coupon banner. Banners are read only from a non-empty array, and the product only
 * from an object.
 */
package com.prilefen.dotbaby.parser;

import com.prilefen.dotbaby.model.HomeInfo;
import com.prilefen.dotbaby.model.HomeInfo.Banner;
import com.prilefen.dotbaby.model.HomeInfo.Coupon;
import com.prilefen.dotbaby.model.HomeInfo.HomeInfoLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * @ClassName: HomeBannerParser
 * @Description: 动态Banner
 * 
 */
public class HomeBannerParser implements HomeInfoLoader {

	@Override
	public HomeInfo load(String result) throws Exception {
		HomeInfo homeInfo = new HomeInfo();
		JSONObject json = new JSONObject(result);
		homeInfo.setNewer(json.optInt("isnewer"));

		JSONArray array = json.optJSONArray("banners");
		// An absent or empty banners array skips setBanners entirely, so the banner list is never
		// set to an empty list here.
		if (array != null && array.length() > 0) {
			List<Banner> bannerList = new ArrayList<Banner>();
			for (int i = 0; i < array.length(); i++) {
				Banner banner = new Banner();
				JSONObject entry = (JSONObject) array.opt(i);
				banner.setImgUrl(entry.optString("imgurl"));
				banner.setParam(entry.optString("param", ""));
				banner.setType(entry.optString("type", ""));
				banner.setTitle(entry.optString("title"));
				banner.setContent(entry.optString("content"));
				bannerList.add(banner);
			}
			homeInfo.setBanners(bannerList);
		}

		JSONObject fixedProductDetail = json.optJSONObject("item");
		if (fixedProductDetail != null) {
			ItemDetailParser parser = new ItemDetailParser();
			// Passes the JSONObject itself to ItemDetailParser.parseItem, with no round trip
			// through text.
			homeInfo.setProduct(parser.parseItem(fixedProductDetail));
		}
		// visible defaults to -1 when missing, and isanniversary to 0.
		homeInfo.setVisible(json.optInt("visible", -1));
		homeInfo.setAnniversary(json.optInt("isanniversary"));
		JSONObject coupon = json.optJSONObject("anniversarybanner");
		// The coupon stays null unless "anniversarybanner" is an object. setAnniversaryBanner is still
		// called, so that null is stored.
		Coupon item = null;
		if (coupon != null) {
			item = new Coupon();
			// 跳转链接
			item.setActivityUrl(coupon.optString("activityurl"));
			// 背景图
			item.setBackgroundImgUrl(coupon.optString("backgroundimgurl"));
			// 消失图
			item.setEndImgUrl(coupon.optString("endimgurl"));
			// End and now dates are read as longs and default to 0 when absent.
			item.setEndDate(coupon.optLong("enddate"));
			item.setNowDate(coupon.optLong("nowdate"));
		}
		homeInfo.setAnniversaryBanner(item);
		return homeInfo;
	}

}
