/*
 * Reads the screen's width and height in pixels from the resources' DisplayMetrics into a small
 * holder.
 */
package com.prilefen.dotbaby.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

	/**
	 * Plain public fields; every call returns a new instance.
	 */
	public static class DisplaySize {
		public int width;
		public int height;
	}

	/**
	 * 屏幕的像素宽高
	 */
	public static DisplaySize getDisplaySize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		DisplaySize size = new DisplaySize();
		size.width = metrics.widthPixels;
		size.height = metrics.heightPixels;
		return size;
	}
}
