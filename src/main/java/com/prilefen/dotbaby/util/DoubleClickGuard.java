/*
 * Tells callers whether a tap came within 800 ms of the one before, using one static timestamp
 * shared by the whole app.
 */
package com.prilefen.dotbaby.util;

import android.os.SystemClock;

public class DoubleClickGuard {

	private static final long INTERVAL = 800;
	private static long lastClickTime;

	/**
	 * 距上一次点击不到800ms时为true（这次点击应忽略）
	 */
	public static synchronized boolean isDoubleClick() {
		long now = SystemClock.elapsedRealtime();
		// Every call moves lastClickTime, so taps 500 ms apart stay ignored after the first.
		boolean result = lastClickTime != 0 && now - lastClickTime < INTERVAL;
		lastClickTime = now;
		return result;
	}
}
