// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.sso;

import android.content.Context;

public class i extends w {

	public i(Context context) {
	}
}
