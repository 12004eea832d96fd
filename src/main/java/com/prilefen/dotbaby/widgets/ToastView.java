/*
 * Static helpers that show a toast by starting a new thread for each call. The thread runs
 * ToastShowTask or ToastShowResIdTask with the text or resource id, the duration and the context.
 * The short and long variants pass Toast.LENGTH_SHORT or LENGTH_LONG. The main-looper handler,
 * toast slot and lock are package-visible statics.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastView {
	static Handler mainHandler = new Handler(Looper.getMainLooper());
	static Toast toast = null;
	static Object lock = new Object();

	public static void show(Context context, String text, int duration) {
		new Thread(new ToastShowTask(text, duration, context)).start();
	}

	public static void show(Context context, int resId, int duration) {
		new Thread(new ToastShowResIdTask(resId, duration, context)).start();
	}

	public static void showShort(Context context, String text) {
		show(context, text, Toast.LENGTH_SHORT);
	}

	public static void showLong(Context context, String text) {
		show(context, text, Toast.LENGTH_LONG);
	}

	public static void showShort(Context context, int resId) {
		show(context, resId, Toast.LENGTH_SHORT);
	}

	public static void showLong(Context context, int resId) {
		show(context, resId, Toast.LENGTH_LONG);
	}

}
