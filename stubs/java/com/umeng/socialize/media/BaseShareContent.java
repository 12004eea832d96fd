// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.media;

/** Content for one platform: text d, title a, image a, target URL b. Nothing is posted, so none is kept. */
public abstract class BaseShareContent {

	public void d(String text) {
	}

	public void a(String title) {
	}

	public void a(UMImage image) {
	}

	public void b(String targetUrl) {
	}
}
