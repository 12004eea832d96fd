// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.sso;

import android.app.Activity;

public class n extends w {

	public n(Activity activity, String appId, String appKey) {
	}
}
