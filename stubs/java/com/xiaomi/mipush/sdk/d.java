// Stand-in for the remote Xiaomi push service, written for this project: registers nothing, delivers no message.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class d {

	/** Command names of topic subscribe and unsubscribe results. */
	public static final String d_3 = "subscribe-topic";
	public static final String e = "unsubscribe-topic";

	/** Registers nothing: there is no push service, so no register result ever arrives. */
	public static void a(Context context, String appId, String appKey) {
	}
}
