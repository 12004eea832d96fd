// Working replacement written for this project: the JSON array node the app calls under the
// obfuscated name com.a.a.b_2. It is a fastjson JSONArray (so a List) and hands the work to fastjson 1.2.83.
package com.a.a;

import java.util.List;

import com.alibaba.fastjson.JSONArray;

public class b_2 extends JSONArray {
	private static final long serialVersionUID = 1L;

	public b_2(List<Object> list) {
		super(list);
	}

	static b_2 wrap(JSONArray a) {
		return a == null ? null : a instanceof b_2 ? (b_2) a : new b_2(a);
	}

	/** The object node at index, or null. */
	public e a(int index) {
		return e.wrap(getJSONObject(index));
	}
}
