// Working replacement written for this project for the obfuscated loader options builder com.b.a.n,
// handed to a com.b.a.f.a_2 module. It only carries the chosen options.
package com.b.a;

import com.b.a.d.b.b.j;
import com.b.a.d.b.b.l;

public class n {
	com.b.a.d.a_2 decodeFormat;
	l memoryCache;
	j diskCache;

	public n a(com.b.a.d.a_2 format) {
		decodeFormat = format;
		return this;
	}

	public n a(l cache) {
		memoryCache = cache;
		return this;
	}

	public n a(j cache) {
		diskCache = cache;
		return this;
	}
}
