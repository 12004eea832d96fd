// Stand-in for the remote Xiaomi push service, written for this project: registers nothing, delivers no message.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.a.a.b.a_2;

public class c {

	static a_2 logger;

	/** Sets the logger the push client writes to. */
	public static void a(Context context, a_2 pushLogger) {
		logger = pushLogger;
	}
}
