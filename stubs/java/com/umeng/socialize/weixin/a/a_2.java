// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.weixin.a;

import android.content.Context;

import com.umeng.socialize.sso.w;

public class a_2 extends w {

	public a_2(Context context, String appId, String appSecret) {
	}

	public void d(boolean toCircle) {
	}
}
