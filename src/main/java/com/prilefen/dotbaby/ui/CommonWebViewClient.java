/*
 * Web view client for CommonWebActivity that logs page starts, ends the pull-to-refresh state when
 * a page finishes and shows the activity's network error view on load errors. It also routes every
 * navigation itself: a link goes to an external app, to CreditActivity, to a new CommonWeb screen,
 * or back into the same view through the refresh control, where RefreshListener loads
 * activity.url.
 */
package com.prilefen.dotbaby.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.ui.mydd.CreditActivity;

class CommonWebViewClient extends WebViewClient {
	final CommonWebActivity activity;

	CommonWebViewClient(final CommonWebActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		AppLog.logInfo("load url>>>>>>>>>>"+url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.refreshWebView.onPullDownRefreshComplete();
		// Both pull directions are switched off once a page finishes, so after that the refresh
		// view is driven only by doPullRefreshing calls such as the one below.
		activity.refreshWebView.setPullLoadEnabled(false);
		activity.refreshWebView.setPullRefreshEnabled(false);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.showNetworkException();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		try {
			if(!url.startsWith("http") || url.endsWith(".apk") || url.contains(".apk?")){
	            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	            activity.startActivity(intent);
			}else if(url.contains("scoremarket.html")){
				Intent intent = new Intent();
				intent.setClass(activity, CreditActivity.class);
				intent.putExtra("navColor", "#ffffff");
				intent.putExtra("titleColor", "#414042");
				intent.putExtra("url", url);
				intent.putExtra("isShown", true);
				activity.startActivity(intent);
			}else if(url.contains("newopen")){
				ActivityLauncher.openCommonWeb(activity, url);
			}else{
				// Other links are stored on the activity before the refresh is triggered, because
				// RefreshListener reads activity.url when it reloads.
				activity.url = url;
				activity.refreshWebView.doPullRefreshing(true, 500);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// True is returned in every case, including after a caught exception, so the WebView never
		// loads the url on its own.
		return true;
	}
}
