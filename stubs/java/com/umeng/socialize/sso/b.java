// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.sso;

import android.app.Activity;

public class b extends w {

	public b(Activity activity, String appId, String appKey) {
	}
}
