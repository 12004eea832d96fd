/*
 * Feeds hand-written JSON, in single quotes that the parsers accept, to the account-side parsers
 * and checks the model getters their screens read. Beyond plain field copies, it pins the defaults
 * for missing fields. An absent accountid reads as an empty string, and an absent card list or
 * city list reads as an empty list. An absent records array in the district list throws
 * NullPointerException.
 */
package com.prilefen.dotbaby.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.prilefen.dotbaby.model.InviteContent;
import com.prilefen.dotbaby.model.OrderSummary;
import com.prilefen.dotbaby.model.SupportBank;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login, bank, region and share answers (E7, E8, E48-E55) as their screens read them. */
@RunWith(RobolectricTestRunner.class)
public class AccountParsersTest {
	@Test
	public void loginAndShare() throws Exception {
		// AccountParser exposes the key as getDynamicPassword and AccountTokenParser exposes it as
		// getDynamicPwd; both read the dynamicpwd field.
		assertEquals("k1", new AccountParser().parse("{'accountid':'a1','dynamicpwd':'k1'}").getDynamicPassword());
		assertEquals("a1", new AccountParser().parse("{'accountid':'a1','dynamicpwd':'k1'}").getAccountId());
		assertEquals("k2", new AccountTokenParser().load("{'accountid':'a2','dynamicpwd':'k2'}").getDynamicPwd());
		// An answer carrying only returnCode gives an empty account id rather than null.
		assertEquals("", new AccountTokenParser().load("{'returnCode':0}").getAccountId());

		InviteContent s = new ShareContentParser().load("{'title':'T','content':'C','url':'U','imageurl':'I'}");
		assertEquals("I", s.getImageUrl());
		assertEquals("U", s.getUrl());
	}

	@Test
	public void banksAndRegions() throws Exception {
		List<SupportBank> banks = new BankListParser().parse("{'records':[{'bankid':'b1','name':'Bank One',"
				+ "'code':'B1','simplename':'One','singlemaxamount':'5000','daymaxamount':'20000'}]}");
		assertEquals("Bank One", banks.get(0).getBankName());
		assertEquals("B1", banks.get(0).getBankCode());
		assertEquals("One", banks.get(0).getSimpleName());
		assertEquals("5000", banks.get(0).getSingleMaxAmount());
		assertEquals("20000", banks.get(0).getDayMaxAmount());

		// isallowchangecard -1 is passed through as the same int, not turned into a boolean.
		OrderSummary cards = new BankCardListParser().parse("{'info':'One card only','isallowchangecard':-1,"
				+ "'url':'https://h/help','records':[{'bankname':'Bank One','bankcardno':'****1234','bankcolor':1}]}");
		assertEquals("One card only", cards.getInfo());
		assertEquals(-1, cards.getAllowChangeCard());
		assertEquals("https://h/help", cards.getUrl());
		assertEquals("****1234", cards.getCards().get(0).getBankCardNo());
		// An empty object yields an empty card list, so callers can take its size without a null
		// check.
		assertEquals(0, new BankCardListParser().parse("{}").getCards().size());

		assertEquals("Zhejiang", new DistrictListParser().parse("{'records':[{'id':'33','provinceName':'Zhejiang'}]}")
				.get(0).getProvinceName());
		assertEquals("33", new CityListParser().parse("{'records':[{'id':'3301','cityName':'Hangzhou',"
				+ "'provinceId':'33'}]}").get(0).getProvinceId());
		// Unlike DistrictListParser below, CityListParser returns an empty list when records is
		// missing.
		assertEquals(0, new CityListParser().parse("{}").size());
		// The district parser gives no default for records. The test requires the
		// NullPointerException, so a change that returns an empty list must also change this test.
		try {
			new DistrictListParser().parse("{'returnCode':0}");
			fail("records is required");
		} catch (NullPointerException expected) {
		}
	}
}
