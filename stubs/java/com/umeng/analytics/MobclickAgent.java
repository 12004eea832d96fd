// Stand-in for the remote Umeng analytics service, written for this project: records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
	}
}
