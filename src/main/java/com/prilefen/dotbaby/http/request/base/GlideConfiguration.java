/*
 * Sets image options on the builder: the ARGB_8888 preference, a heap-based size and a fixed 30 MB
 * size.
 */
package com.prilefen.dotbaby.http.request.base;

import android.content.Context;

import com.b.a.d.b.b.j;
import com.b.a.d.b.b.l;
import com.b.a.m;
import com.b.a.n;

public class GlideConfiguration implements com.b.a.f.a_2 {
	// 60M
	private static final int MAX_MEMORY_BYTES = 60 * 1024 * 1024;

	private static final int DISK_CACHE_BYTES = 30 * 1024 * 1024;

	@Override
	public void a(Context context, n builder) {
		// Takes a sixth of the max heap, capped at 60 MB: a 256 MB heap gives about 42.7 MB, while
		// 512 MB gives 85 MB, which is capped to 60 MB.
		int maxCacheSize = (int) Runtime.getRuntime().maxMemory() / 6;
		final int cacheSize = maxCacheSize <= MAX_MEMORY_BYTES ? maxCacheSize
				: MAX_MEMORY_BYTES;

		builder.a(com.b.a.d.a_2.PREFER_ARGB_8888)
				.a(new l(cacheSize))
				.a(
						new j(context, DISK_CACHE_BYTES));
	}

	@Override
	public void a(Context context,
			m respondFactory) {
	}
}
