/*
 * Checks that the pay-flow parsers turn JSON answers into model objects field by field. It also
 * checks the fallback values the parsers give when keys are missing. Each test builds its parser
 * directly and parses a literal string, so no state is shared between the tests. The Robolectric
 * runner makes Android framework classes available to the parsed code.
 */
package com.prilefen.dotbaby.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilefen.dotbaby.model.AccountInfo;
import com.prilefen.dotbaby.model.AccountSummary;
import com.prilefen.dotbaby.model.PayResult;
import com.prilefen.dotbaby.model.PaySuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buy and pay answers (E3, E40-E45) as the pay flow reads them. */
@RunWith(RobolectricTestRunner.class)
public class PayParsersTest {
	@Test
	public void precheckAndVersion() throws Exception {
		// The answers use single quotes, so the parsers must accept lenient JSON. One
		// AppUpdateParser answer carries both the bundle fields and the purchase flags.
		AccountSummary s = new AppUpdateParser().parse("{'version':'96','downloadurl':'https://h/z.zip',"
				+ "'md5':'abc','info':'closed','isallowbuy':-1,'isbindcard':0,'issetpaypwd':0,'isreauth':1}");
		assertEquals("96", s.getVersion());
		assertEquals("https://h/z.zip", s.getDownloadUrl());
		assertEquals("abc", s.getMd5());
		assertEquals("closed", s.getInfo());
		// A flag of -1 given by the server passes through unchanged.
		assertEquals(-1, s.getAllowBuy());
		assertEquals(0, s.getBindCard());
		assertEquals(1, s.getReauth());
		// The whole answer text is kept next to the parsed fields.
		assertTrue(s.getRawJson().contains("isreauth"));
		// an answer without the flags: the HTML is current and every check fails
		AccountSummary empty = new AppUpdateParser().parse("{}");
		// A missing version comes back as the string "-1", not null. Missing integer flags come
		// back as -1, not 0.
		assertEquals("-1", empty.getVersion());
		assertEquals(-1, empty.getBindCard());
		assertEquals(-1, empty.getSetPayPwd());
		assertEquals(-1, empty.getReauth());

		// VersionParser is driven through load rather than parse and returns the same three bundle
		// fields as AccountInfo.
		AccountInfo v = new VersionParser().load("{'returnCode':0,'version':'97','downloadurl':'u','md5':'m'}");
		assertEquals("97", v.getVersion());
		assertEquals("u", v.getDownloadUrl());
		assertEquals("m", v.getMd5());
	}

	@Test
	public void tradeResultSubmitCodeAndPoll() throws Exception {
		assertEquals("sc1", new SubmitCodeParser().parse("{'submitcode':'sc1'}").getSubmitCode());

		// returnCode and returnMsg are read as public fields; every other value goes through a
		// getter.
		PaySuccess r = new TradeResultParser().parse("{'returnCode':1,'returnMsg':'wrong code','tradeid':'t9',"
				+ "'token':'tk','issendsms':0,'retrycount':3,'needAlert':1,'tag':'6222***1234',"
				+ "'bankphone':'138****0000','wrongcode':'1','wrongpwd':''}");
		assertEquals(1, r.returnCode);
		assertEquals("wrong code", r.returnMsg);
		assertEquals("t9", r.getTradeId());
		assertEquals("tk", r.getToken());
		assertEquals(0, r.getSendSms());
		// The answer has no waiting key, so getWaiting falls back to -1.
		assertEquals(-1, r.getWaiting());
		assertEquals(3, r.getRetryCount());
		assertEquals(1, r.getNeedAlert());
		assertEquals("6222***1234", r.getTag());
		assertEquals("138****0000", r.getBankPhone());
		assertEquals("1", r.getWrongCode());
		// An empty string in the answer stays an empty string.
		assertEquals("", r.getWrongPwd());
		assertTrue(r.getRawJson().contains("t9"));

		// totalamount is kept as the string "100.00", so no number conversion can change it.
		PayResult p = new BalanceParser().parse("{'status':30,'errormsg':'refused','totalamount':'100.00'}");
		assertEquals(30, p.getStatus());
		assertEquals("refused", p.getErrorMsg());
		assertEquals("100.00", p.getTotalAmount());
	}
}
