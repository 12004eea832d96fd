/*
 * Adapts a WebView to the pull-to-refresh base, which gets the view from createRefreshableView and
 * asks the two readiness checks before a pull. Pull down is ready only at scroll offset zero; pull
 * up is ready once the offset reaches the bottom of the scaled page content.
 */
package com.prilefen.dotbaby.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

public class PullToRefreshWebView extends PullToRefreshBase<WebView> {
    public PullToRefreshWebView(Context context) {
        this(context, null);
    }

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    @TargetApi(11)
    public PullToRefreshWebView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected WebView createRefreshableView(Context context, AttributeSet attrs) {
        return createWebView(context, attrs);
    }

    @Override
    protected boolean isReadyForPullDown() {
        return ((WebView) refreshableView).getScrollY() == 0 ? true : false;
    }

    @Override
    protected boolean isReadyForPullUp() {
        WebView webView = (WebView) refreshableView;
        float contentH = webView.getContentHeight();
        float webViewH = webView.getHeight();
        float scale = webView.getScale();
        // Scales the content height by the current zoom and floors it, so it can be compared with
        // scrollY: content 1000 at scale 1.5 gives 1500, and in a 600 px view pull up is ready
        // from scrollY 900.
        contentH = (float) Math.floor(contentH * scale);
        return webView.getScrollY() >= (contentH - webViewH) ;
    }

    protected WebView createWebView(Context context, AttributeSet attrs) {
        WebView webView = new WebView(context);
        return webView;
    }
}
