// Stand-in for the remote Umeng app-update service, written for this project: finds no update.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void a(UmengUpdateListener updateListener) {
		c.a(updateListener);
	}

	public static void b(boolean flag) {
		c.b(flag);
	}

	public static void c(Context context) {
		c.c(context);
	}

	public static void c(boolean flag) {
		c.c(flag);
	}
}
