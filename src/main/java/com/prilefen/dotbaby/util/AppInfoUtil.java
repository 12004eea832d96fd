/*
 * Reads this app's versionName from the package manager and falls back to an empty string when the
 * name is missing or the lookup throws.
 */
package com.prilefen.dotbaby.util;

import android.content.Context;

public class AppInfoUtil {

	/**
	 * 应用的versionName，取不到时为""
	 */
	public static String getAppVersion(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (Exception e) {
			return "";
		}
	}
}
