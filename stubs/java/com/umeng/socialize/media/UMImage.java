// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, from a drawable or a URL; the stand-in never loads it. */
public class UMImage {

	public UMImage(Context context, int resId) {
	}

	public UMImage(Context context, String url) {
	}
}
