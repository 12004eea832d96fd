/*
 * Checks the product parsers: item detail, list wrappers, the home answer and the progress answer.
 * The one ITEM fixture is parsed on its own and also embedded inside the list and home answers.
 * This shows that each wrapper hands its nested object to the same item reading. The assertions
 * cover the parsed values and the fallbacks for bad or missing keys.
 */
package com.prilefen.dotbaby.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.model.CategoryInfo;
import com.prilefen.dotbaby.model.HomeInfo;
import com.prilefen.dotbaby.model.OrderInfo;
import com.prilefen.dotbaby.model.ProductDetail;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Product answers (E34-E39) as the product screens read them. */
@RunWith(RobolectricTestRunner.class)
public class ProductParsersTest {
	/**
	 * The fixture has a string status and two time values. Its unitincome is not a number, and
	 * firstlist has one row that is not an object. Together these exercise the parser's defaults
	 * and its skipping of bad rows.
	 */
	static final String ITEM = "{'itemid':'7','itemtitle':'Stable 90','biztype':1,'status':'3',"
			+ "'statustext':'soon','buttontitle':'Buy','totalannualrate':'8.5','progress':40,"
			+ "'starttime':90000,'systemtime':30000,'unitincome':'x',"
			+ "'firstlist':[{'title':'Term','content':'90 days'},'bad'],"
			+ "'secondlist':[{'title':'Plan','content':'see','url':'https://h/p','key':'ev'}]}";

	@Test
	public void itemDetailAndLists() throws Exception {
		ProductDetail p = new ItemDetailParser().parse(ITEM);
		assertEquals("7", p.getItemId());
		assertEquals("Stable 90", p.getItemTitle());
		assertEquals(1, p.getBizType());
		// The status string '3' is expected to come out equal to the CODE_FAILED constant.
		assertEquals(ProductDetail.CODE_FAILED, p.getStatus());
		assertEquals("Buy", p.getButtonTitle());
		assertEquals("8.5", p.getTotalAnnualRate());
		assertEquals(40, p.getProgress());
		// Only the gap between the two times is checked: 90000 - 30000 = 60000.
		assertEquals(60000, p.getStartTime() - p.getSystemTime());
		// a bad unitincome gives 0; a non-object info row is skipped
		assertEquals(0.0, p.getUnitIncome(), 0);
		// firstlist has two rows. The string row 'bad' is dropped, which leaves one label.
		assertEquals(1, p.getLabels().size());
		assertEquals("90 days", p.getLabels().get(0).getLabelText());
		// secondlist rows become items that keep their url.
		assertEquals("https://h/p", p.getItems().get(0).getUrl());
		// The native data keeps the item's own text, so it still contains the title.
		assertTrue(p.getNativeData().contains("Stable 90"));

		// parseList reads the objects under records.
		assertEquals("7", new ItemDetailParser().parseList("{'records':[" + ITEM + "]}").get(0).getItemId());
		// ItemListParser flattens each record into one list: the category first, then that
		// category's products. That is why index 0 is a CategoryInfo and index 1 is a
		// ProductDetail.
		LinkedList<BaseEntity> rows = new ItemListParser().parseList(
				"{'records':[{'status':'1','name':'Hot','itemList':[" + ITEM + "]}]}");
		assertEquals("Hot", ((CategoryInfo) rows.get(0)).getName());
		// The record has no more key, so getMore gives "-1".
		assertEquals("-1", ((CategoryInfo) rows.get(0)).getMore());
		assertEquals("Stable 90", ((ProductDetail) rows.get(1)).getItemTitle());
	}

	@Test
	public void homeAndProgress() throws Exception {
		// The item object in the home answer is read with the same product parsing as ITEM.
		HomeInfo home = new HomeBannerParser().load("{'isnewer':0,'banners':[{'imgurl':'https://h/b.png',"
				+ "'param':'product','type':'2'}],'item':" + ITEM + "}");
		assertEquals(0, home.getNewer());
		assertEquals("product", home.getBanners().get(0).getParam());
		assertEquals("2", home.getBanners().get(0).getType());
		assertEquals("Stable 90", home.getProduct().getItemTitle());
		// With no visible key the value is -1, and with no anniversary banner the getter returns
		// null.
		assertEquals(-1, home.getVisible());
		assertNull(home.getAnniversaryBanner());

		OrderInfo o = new ItemProgressParser().parse("{'retamount':'1000','progress':75,'level':3,"
				+ "'status':'5','starttime':5,'systemtime':2}");
		assertEquals("1000", o.getRetAmount());
		assertEquals(75, o.getProgress());
		assertEquals(3, o.getLevel());
		assertEquals("5", o.getStatus());
		// The gap between the two times is 5 - 2 = 3.
		assertEquals(3, o.getStartTime() - o.getSystemTime());
	}
}
