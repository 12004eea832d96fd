/*
 * WebViewClient for the native HTML screen. It stops page-started navigation and logs page starts.
 * When a page finishes, it ends the pull-to-refresh, calls saveParams, and hands the activity's
 * jsonData to the page's loading function. Load errors switch the activity to its network-error
 * display.
 */
package com.prilefen.dotbaby.ui.pay;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilefen.dotbaby.app.AppLog;

class NativeHtmlWebClient extends WebViewClient {
	final NativeHtmlActivity activity;

	NativeHtmlWebClient(NativeHtmlActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true with no other action means the WebView never loads a link the page asks
		// for.
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		AppLog.logInfo("onPageStarted>>>>>>>>>>" + url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.refreshWebView.onPullDownRefreshComplete();
		activity.saveParams(activity.data, activity.params);
		AppLog.logInfo("onPageFinished>>>>>>>>>>" + activity.jsonData);
		// jsonData is read only after saveParams returns, and it is wrapped in single quotes so
		// the page receives it as one string argument.
		activity.webView.loadUrl("javascript:loading" + "('" + activity.jsonData
				+ "')");
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		activity.showNetworkException();
	}
}
