/*
 * Masks real-name data for display, leaving only a few characters visible.
 */
package com.prilefen.dotbaby.util;

/**
 * 实名信息的遮挡显示
 */
public class StringUtil {

	/**
	 * 只露出最后一个字："张三丰" -> "**丰"
	 */
	public static String maskName(String name) {
		// Null gives ""; a one-character name comes back unmasked.
		if (name == null || name.length() < 2) {
			return name == null ? "" : name;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i < name.length(); i++) {
			sb.append('*');
		}
		return sb.append(name.charAt(name.length() - 1)).toString();
	}

	/**
	 * 露出前4位和后4位，中间用*
	 */
	public static String maskIdCard(String idCard) {
		if (idCard == null || idCard.length() <= 8) {
			return idCard == null ? "" : idCard;
		}
		StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
		// Starting at 8 adds one star per hidden character: an 18-character ID shows 4 characters,
		// 10 stars, then 4.
		for (int i = 8; i < idCard.length(); i++) {
			sb.append('*');
		}
		return sb.append(idCard.substring(idCard.length() - 4)).toString();
	}
}
