/*
 * Feeds sample asset answers to the parsers behind the asset screens and checks the model getters,
 * including nested objects and lists. Several absent amounts come back as "0.00" rather than null,
 * and a progress value that is not a number becomes 0. The stable-product list of the income
 * summary stays null when its array is absent. AssetParser2 requires its nested ddbInfo object and
 * throws NullPointerException without it. The product item inside that answer is
 * ProductParsersTest.ITEM, so changes there reach this test.
 */
package com.prilefen.dotbaby.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.prilefen.dotbaby.model.DaysProfit;
import com.prilefen.dotbaby.model.MyddBalance;
import com.prilefen.dotbaby.model.ProductCategory;
import com.prilefen.dotbaby.model.TradeRecordDetails;
import com.prilefen.dotbaby.model.UserAssetInfo;
import com.prilefen.dotbaby.model.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My-assets answers (E20-E28) as the asset screens read them. */
@RunWith(RobolectricTestRunner.class)
public class AssetParsersTest {
	@Test
	public void assetsOverviewAndHoldings() throws Exception {
		UserAssetInfo a = new UserInfoJsonParser().parse("{'income':'1.20','totalasset':'5000.00','asset':'10.00',"
				+ "'isbalancetime':1,'myaward':[{'key':'score','name':'Points','url':'https://h/s'}],"
				+ "'balance':{'content':'Settling','document':'Tomorrow'}}");
		assertEquals("1.20", a.getIncome());
		// totalincome is absent from the input, so the parser fills in "0.00".
		assertEquals("0.00", a.getTotalIncome());
		assertEquals("5000.00", a.getTotalAsset());
		assertEquals("10.00", a.getAsset());
		assertEquals(1, a.getBalanceTime());
		assertEquals("score", a.getBonusList().get(0).getKey());
		assertEquals("Points", a.getBonusList().get(0).getName());
		assertEquals("Settling", a.getBalanceContent());
		assertEquals("Tomorrow", a.getBalanceDocument());

		UserProfile u = new AssetParser2().load("{'ddbamount':'900','ddbdayincome':'0.30','status':0,"
				+ "'isbalancetime':0,'balance':{'content':'Settling','document':'Tomorrow'},"
				+ "'ddbInfo':" + ProductParsersTest.ITEM + "}");
		// layout is not in the JSON; the parser sets 3 itself for this kind of profile.
		assertEquals(3, u.getLayout());
		assertEquals("900", u.getDdbAmount());
		assertEquals("0.30", u.getDdbDayIncome());
		assertEquals(0, u.getStatus());
		assertEquals("Settling", u.getBalance().getContent());
		assertEquals("Tomorrow", u.getBalance().getDocument());
		// The title comes from the ITEM object under ddbInfo, so it must match the title in
		// ProductParsersTest.ITEM.
		assertEquals("Stable 90", u.getProduct().getItemTitle());
		// ddbInfo has no default, and the NullPointerException is part of the behaviour being
		// checked.
		try {
			new AssetParser2().load("{'ddbamount':'900'}");
			fail("ddbInfo is required");
		} catch (NullPointerException expected) {
		}

		ProductCategory c = new ItemListParser2().load("{'itemasset':'2000','records':[{'itemid':'7',"
				+ "'itemtitle':'Stable 90','amount':'1000','status':6,'list':[{'title':'Due','content':'May 1'}]}]}");
		assertEquals("2000", c.getItemAsset());
		assertEquals("7", c.getChildren().get(0).getItemId());
		assertEquals("1000", c.getChildren().get(0).getAmount());
		// A child without totalincome again gets "0.00".
		assertEquals("0.00", c.getChildren().get(0).getTotalIncome());
		assertEquals(6, c.getChildren().get(0).getStatus());
		// Each list entry's content becomes the option value, here "May 1".
		assertEquals("May 1", c.getChildren().get(0).getOptions().get(0).getOptionValue());
	}

	@Test
	public void incomeRecordsAndBalance() throws Exception {
		// A record without profit reads as "0.00".
		assertEquals("0.00", new RecordListJsonParser().parseList("{'records':[{'name':'DD','incomedate':'05-01'}]}")
				.get(0).getProfit());

		DaysProfit d = new IncomeSummaryParser().parse("{'totalincome':'12','ddbrecords':[{'itemid':'3',"
				+ "'title':'DD','income':'2','progress':'x'}]}");
		assertEquals("12", d.getTotalIncome());
		assertEquals("DD", d.getDotbDaysList().get(0).getItemName());
		// A progress of 'x' is not a number and comes back as 0 instead of failing the parse.
		assertEquals(0, d.getDotbDaysList().get(0).getProgress());
		// With no stable records in the input, that list stays null rather than empty, so readers
		// must check for null.
		assertNull(d.getStableDaysList());

		assertEquals("t1", new TradeRecordParser().load("{'records':[{'itemid':'7','itemtitle':'Stable 90',"
				+ "'tradeid':'t1','content':'Bought','status':2}]}").get(0).getTradeId());
		// Missing records gives an empty list here, unlike the district list parser.
		assertEquals(0, new TradeRecordParser().load("{}").size());

		TradeRecordDetails t = new ItemInfoParser().load("{'itemtitle':'Stable 90','amount':'100','paylist':"
				+ "[{'title':'Card','content':'100'}],'recordlist':[{'title':'Paid','content':'05-01','status':1}]}");
		assertEquals("100", t.getAmount());
		// paylist feeds getTypeList, and recordlist feeds getInfoList.
		assertEquals("Card", t.getTypeList().get(0).getTitle());
		assertEquals(1, t.getInfoList().get(0).getStatus());

		MyddBalance b = new AccountStatusParser().load("{'asset':'50.00','autoBuyStatus':1,'agreementName':'Auto',"
				+ "'agreementUrl':'https://h/a','autobuyDesc':'On','isbindbankcard':0,'issettradepwd':-1}");
		assertEquals("50.00", b.getAsset());
		// No cash amount is in the input, so the default "0.00" is used.
		assertEquals("0.00", b.getCashAmount());
		// autoBuyStatus 1 in the JSON must equal MyddBalance.STATUS_ENABLED.
		assertEquals(MyddBalance.STATUS_ENABLED, b.getAutoBuyStatus());
		assertEquals("Auto", b.getAgreementName());
		assertEquals("https://h/a", b.getAgreementUrl());
		// The card flag and the trade-password flag are kept apart.
		assertEquals(0, b.getBindCard());
		assertEquals(-1, b.getSetPayPwd());
	}
}
