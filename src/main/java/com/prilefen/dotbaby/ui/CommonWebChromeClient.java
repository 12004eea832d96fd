/*
 * Copies each page title the WebView reports into the center of the CommonWebActivity title bar,
 * after the default handling in super has run.
 */
package com.prilefen.dotbaby.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CommonWebChromeClient extends WebChromeClient {
	final CommonWebActivity activity;

	CommonWebChromeClient(final CommonWebActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		activity.setTitleCenterText(title);
	}
}
