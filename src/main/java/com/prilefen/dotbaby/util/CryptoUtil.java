/*
 * Hashes text to lowercase hex MD5 and supplies the byte-to-hex helper that CryptoUtils reuses.
 */
package com.prilefen.dotbaby.util;

import java.security.MessageDigest;

/**
 * 摘要工具：密码以md5发送
 */
public class CryptoUtil {

	/**
	 * 32位小写十六进制md5（UTF-8），null得到""
	 */
	public static String md5(String text) {
		if (text == null) {
			return "";
		}
		try {
			return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// Each byte gives two digits, high nibble first, with a leading zero kept: 0x0a
			// becomes "0a", so the output is always twice as long as the input.
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}
}
