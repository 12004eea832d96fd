// Working replacement written for this project for the obfuscated disk cache option com.b.a.d.b.b.j:
// a disk cache of the given size in bytes in the app's cache directory.
package com.b.a.d.b.b;

import android.content.Context;

public class j {
	public final Context context;
	public final int maxBytes;

	public j(Context context, int maxBytes) {
		this.context = context;
		this.maxBytes = maxBytes;
	}
}
