/*
 * Pull-to-refresh listener for CommonWebActivity's WebView: a pull-down reloads activity.url with
 * the headers from setHttpHeader, and a pull-up does nothing.
 */
package com.prilefen.dotbaby.ui;

import android.webkit.WebView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

class RefreshListener implements
		PullToRefreshBase.OnRefreshListener<WebView> {
	final CommonWebActivity activity;

	RefreshListener(final CommonWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<WebView> refreshView) {
		// activity.url is read when the refresh fires, so a url stored earlier by
		// CommonWebViewClient is the one that gets loaded.
		activity.webView.loadUrl(activity.url, activity.setHttpHeader());
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<WebView> refreshView) {
	}
}
