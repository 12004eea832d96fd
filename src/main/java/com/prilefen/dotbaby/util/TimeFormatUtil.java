/*
 * Splits a countdown in milliseconds into day, hour, minute and second strings for display.
 */
package com.prilefen.dotbaby.util;

import java.util.Locale;

public class TimeFormatUtil {

	/**
	 * 倒计时拆成{天, 时, 分, 秒}：天不补位，其余两位，如90061000ms -> {"1","01","01","01"}；负数按0算
	 */
	public static String[] splitDuration(long millis) {
		// Leftover milliseconds are dropped, so 1999 ms shows as 1 second.
		long seconds = Math.max(0, millis) / 1000;
		return new String[]{
				String.valueOf(seconds / 86400),
				String.format(Locale.US, "%02d", seconds / 3600 % 24),
				String.format(Locale.US, "%02d", seconds / 60 % 60),
				String.format(Locale.US, "%02d", seconds % 60)};
	}
}
