// Working replacement written for this project for the obfuscated memory cache option com.b.a.d.b.b.l:
// a memory cache size in bytes.
package com.b.a.d.b.b;

public class l {
	public final int maxBytes;

	public l(int maxBytes) {
		this.maxBytes = maxBytes;
	}
}
