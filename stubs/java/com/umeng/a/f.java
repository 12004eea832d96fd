// Stand-in for the remote Umeng analytics service, written for this project: records nothing.
package com.umeng.a;

import android.content.Context;

import java.util.Map;

public class f {

	public static void a(Context context) {
	}

	public static void a(Context context, String eventId, Map<String, String> attributes) {
	}

	public static void a(String pageName) {
	}

	public static void b(Context context) {
	}

	public static void b(Context context, String eventId) {
	}

	public static void b(String pageName) {
	}

	public static void d(Context context) {
	}

	public static void d(boolean flag) {
	}

	public static void e(boolean flag) {
	}

	/** No online configuration is ever fetched, so every key has no value. */
	public static String e(Context context, String key) {
		return null;
	}
}
