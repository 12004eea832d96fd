/*
 * Encrypts and decrypts strings with a cipher built per call by one shared helper, so both
 * directions use the same key derivation and mode. Ciphertext goes out as hex through
 * CryptoUtil.toHex and comes back by a digit-by-digit parse.
 */
package com.prilefen.dotbaby.util;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求参数加解密：AES/ECB/PKCS5Padding，密钥为密钥串的md5（16字节），密文为小写十六进制。
 * 同一明文和密钥总得到同一密文，所以GET请求的缓存键保持不变。只用JDK，服务端也可直接调用。
 */
public class CryptoUtils {

	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

	public static String encrypt(String text, String key) {
		try {
			return CryptoUtil.toHex(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * encrypt的逆运算。密文不是十六进制或密钥不对时抛出IllegalArgumentException。
	 */
	public static String decrypt(String hex, String key) {
		// An odd length cannot form whole bytes, so "abc" is rejected here before any decoding.
		if (hex == null || hex.length() % 2 != 0) {
			throw new IllegalArgumentException("not a cipher text");
		}
		byte[] data = new byte[hex.length() / 2];
		for (int i = 0; i < data.length; i++) {
			int hi = Character.digit(hex.charAt(2 * i), 16);
			int lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0) {
				throw new IllegalArgumentException("not a cipher text");
			}
			// For example, "7f" gives hi 7 and lo 15, so the stored byte is 0x7f.
			data[i] = (byte) ((hi << 4) | lo);
		}
		try {
			return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(data), "UTF-8");
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static Cipher cipher(int mode, String key) throws Exception {
		// MD5 always yields 16 bytes, so a key string of any length gives a valid 128-bit AES key.
		byte[] raw = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, new SecretKeySpec(raw, "AES"));
		return cipher;
	}
}
