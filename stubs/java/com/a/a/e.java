// Working replacement written for this project: the JSON object node the app calls under the
// obfuscated name com.a.a.e. It is a fastjson JSONObject (so a Map) and hands the work to fastjson 1.2.83.
package com.a.a;

import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class e extends JSONObject {
	private static final long serialVersionUID = 1L;

	public e(Map<String, Object> map) {
		super(map);
	}

	static e wrap(JSONObject o) {
		return o == null ? null : o instanceof e ? (e) o : new e(o.getInnerMap());
	}

	/** Parses JSON text into an object node; null text gives null. */
	public static e b(String text) {
		return wrap(JSON.parseObject(text));
	}

	/** Serializes any object (a node too) to JSON text. */
	public static String a(Object object) {
		return JSON.toJSONString(object);
	}

	/** Parses JSON text into an instance of the given class. */
	public static <T> T a(String text, Class<T> clazz) {
		return JSON.parseObject(text, clazz);
	}

	/** The nested object under key, or null. */
	public e d(String key) {
		return wrap(getJSONObject(key));
	}

	/** The nested array under key, or null. */
	public b_2 e(String key) {
		return b_2.wrap(getJSONArray(key));
	}

	/** The int under key, 0 when missing. */
	public int m(String key) {
		return getIntValue(key);
	}

	/** The int under key, 0 when missing. */
	public int n(String key) {
		return getIntValue(key);
	}

	/** The value under key as text, or null. */
	public String w(String key) {
		return getString(key);
	}
}
