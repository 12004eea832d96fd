/*
 * Fingerprints the local HTML bundle. fileMd5 hashes one file, and addFiles walks the
 * filesDir/assets tree recursively, collecting name and hash pairs. saveHtmlChecksum wraps those
 * pairs as JSON, encrypts the text with CryptoUtils and stores it in preferences.
 */
package com.prilefen.dotbaby.util;

import android.content.Context;

import com.prilefen.dotbaby.app.AppPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 本地HTML包的校验值
 */
public class ChecksumUtil {

	/** HtmlRefreshListener用同一个密钥解密 */
	private static final String CHECKSUM_KEY = "YOUR_CHECKSUM_KEY";

	/**
	 * 文件的md5（BigInteger十六进制，不补前导0）；不是文件或读失败时为null
	 */
	public static String fileMd5(File file) {
		String ret = null;
		if (file.isFile()) {
			MessageDigest digest;
			FileInputStream in;
			byte buffer[] = new byte[1024];
			int len;
			try {
				digest = MessageDigest.getInstance("MD5");
				in = new FileInputStream(file);
				// Reads in 1024-byte chunks and feeds only len bytes each time, so the last,
				// shorter chunk does not add old buffer bytes to the hash.
				while ((len = in.read(buffer, 0, 1024)) != -1) {
					digest.update(buffer, 0, len);
				}
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
				return ret;
			}
			// A signum of 1 keeps the number positive, and leading zeros then vanish: a digest
			// whose first byte is 0x0a prints starting with "a", not "0a".
			BigInteger bigInt = new BigInteger(1, digest.digest());
			ret = bigInt.toString(16);
		}
		return ret;
	}

	/**
	 * 计算filesDir/assets下每个文件的md5，存为加密的{"checkSum":[{"name":..,"md5":..}]}到HTML_FILES_CHECKSUM
	 */
	public static boolean saveHtmlChecksum(Context context) {
		try {
			JSONArray list = new JSONArray();
			addFiles(new File(context.getFilesDir(), "assets"), list);
			JSONObject json = new JSONObject();
			json.put("checkSum", list);
			return AppPreferences.putString(context, "HTML_FILES_CHECKSUM",
					CryptoUtils.encrypt(json.toString(), CHECKSUM_KEY));
		} catch (Exception e) {
			// Any failure, whether in JSON, encryption or storing, comes back only as false.
			return false;
		}
	}

	private static void addFiles(File dir, JSONArray list) throws Exception {
		File[] files = dir.listFiles();
		// listFiles returns null when the path is missing or is not a directory, so a missing
		// assets folder adds nothing and raises no error.
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				addFiles(file, list);
			} else {
				JSONObject entry = new JSONObject();
				entry.put("name", file.getName());
				entry.put("md5", fileMd5(file));
				list.put(entry);
			}
		}
	}
}
