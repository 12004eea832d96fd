package com.prilefen.dotbaby.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules the login, register, password and amount screens check with NumberUtils. */
@RunWith(RobolectricTestRunner.class)
public class NumberUtilsTest {

	@Test
	public void amounts() {
		// the asset-out screen puts formatAmount(balance) in the field and parses it back
		assertEquals("80.00", NumberUtils.formatAmount(80));
		assertEquals("1.23", NumberUtils.formatAmount(1.239));
		assertEquals(80.0, NumberUtils.parseDouble(NumberUtils.formatAmount(80), -1), 0);
		assertEquals(-1, NumberUtils.parseDouble("12,5x", -1), 0);
	}

	@Test
	public void phoneNumbers() {
		assertTrue(NumberUtils.isPhoneNumber("13800138000"));
		assertFalse(NumberUtils.isPhoneNumber("1380013800"));
	}

	@Test
	public void passwords() {
		assertTrue(NumberUtils.isValidPassword("abc123"));
		assertTrue(NumberUtils.isValidPassword("123456789012345678"));
		assertFalse(NumberUtils.isValidPassword("abc12"));
	}
}
