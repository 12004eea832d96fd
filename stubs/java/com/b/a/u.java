// Working replacement written for this project for the obfuscated request manager com.b.a.u:
// it starts an image request for a URL or a drawable resource id.
package com.b.a;

import android.content.Context;

public class u {
	private final Context context;

	u(Context context) {
		Context app = context.getApplicationContext();
		this.context = app != null ? app : context;
	}

	public ImageRequest a(String url) {
		return new ImageRequest(context, url);
	}

	public ImageRequest a(Integer resId) {
		return new ImageRequest(context, resId);
	}
}
