// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.sso;

import android.content.Intent;

/** A platform handler: registers nothing and authorizes nothing. */
public abstract class w {

	public void i() {
	}

	public void a(int requestCode, int resultCode, Intent data) {
	}
}
