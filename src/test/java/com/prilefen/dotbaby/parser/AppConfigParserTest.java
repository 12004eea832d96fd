/*
 * Checks that AppConfigParser copies helpurl and the content of the nested appwarnning object into
 * CommonData, and that an absent about URL reads as an empty string.
 */
package com.prilefen.dotbaby.parser;

import static org.junit.Assert.assertEquals;

import com.prilefen.dotbaby.model.CommonData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigParserTest {
	@Test
	public void readsConfigAndNotice() throws Exception {
		CommonData data = new AppConfigParser().parse("{\"helpurl\":\"https://h/help\","
				+ "\"appwarnning\":{\"content\":\"closed today\",\"url\":\"https://h/n\"}}");
		assertEquals("https://h/help", data.getHelpUrl());
		assertEquals("closed today", data.getNotifyContent());
		assertEquals("", data.getAboutUrl());
	}
}
