// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler extends w {

	public void addToSocialSDK() {
		i();
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		a(requestCode, resultCode, data);
	}
}
