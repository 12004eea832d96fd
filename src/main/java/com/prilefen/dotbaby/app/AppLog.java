/*
 * Wraps android.util.Log so it writes only when ServiceUrls.debugEnabled was true at class load,
 * tagging each line with the calling file, method and line taken from the stack.
 */
package com.prilefen.dotbaby.app;

import android.util.Log;

import com.prilefen.dotbaby.http.request.base.ServiceUrls;

public class AppLog {

	private static final String TAG = "ddsc";

	/**
	 * Read once when the class loads.
	 */
	private static boolean enabled = ServiceUrls.debugEnabled;

	public static void logInfo(String message) {
		if (enabled) {
			Log.i(getCallerTag(), message);
		}
	}

	public static void logVerbose(String message) {
		if (enabled) {
			Log.v(getCallerTag(), message);
		}
	}

	public static void logDebug(String message) {
		if (enabled) {
			Log.d(getCallerTag(), message);
		}
	}

	public static void logError(String message) {
		if (enabled) {
			Log.e(getCallerTag(), message);
		}
	}

	/**
	 * Writes the caller tag and the exception, then one "[ file:line ]" entry per stack frame, all
	 * in a single Log.e call under the fixed tag ddsc.
	 */
	public static void logException(Exception exception) {
		if (enabled) {
			StringBuffer sb = new StringBuffer();
			String tag = getCallerTag();
			StackTraceElement[] traceElements = exception.getStackTrace();
			if (tag != null) {
				sb.append(tag + " - " + exception + "\r\n");
			} else {
				sb.append(exception + "\r\n");
			}
			if (traceElements != null && traceElements.length > 0) {
				for (StackTraceElement element : traceElements) {
					if (element != null) {
						sb.append("[ " + element.getFileName() + ":"
								+ element.getLineNumber() + " ]" + "\r\n");
					}
				}
			}
			Log.e(TAG, sb.toString());
		}
	}

	public static void logWarn(String message) {
		if (enabled) {
			Log.w(getCallerTag(), message);
		}
	}

	/**
	 * Frame 0 is this method and frame 1 the log method, so frame 2 is their caller; for example,
	 * a call from Foo.bar gives "Foo.java.bar(12)".
	 */
	protected static String getCallerTag() {
		StackTraceElement traceEle = new Throwable().fillInStackTrace()
				.getStackTrace()[2];
		return traceEle.getFileName() + "." + traceEle.getMethodName() + "("
				+ traceEle.getLineNumber() + ")";
	}
}
