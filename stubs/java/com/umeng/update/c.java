// Stand-in for the remote Umeng app-update service, written for this project: finds no update.
package com.umeng.update;

import android.content.Context;

import java.io.File;

public class c {

	static final int NO_UPDATE = 1;

	private static k listener;

	public static void a(k updateListener) {
		listener = updateListener;
	}

	public static void b(boolean flag) {
	}

	public static void c(boolean flag) {
	}

	/** Checks for an update: there is none, and the registered listener is told so. */
	public static void c(Context context) {
		if (listener != null) {
			listener.a(NO_UPDATE, null);
		}
	}

	/** Nothing is ever downloaded, so there is no downloaded file. */
	public static File c(Context context, o updateInfo) {
		return null;
	}

	/** Downloads nothing. */
	public static void f(Context context, o updateInfo) {
	}

	/** Installs nothing: the stand-in has downloaded no package. */
	public static void a(Context context, File file) {
	}
}
