/*
 * Exposes two methods to page JavaScript. One forwards four pipe-separated arguments to the credit
 * activity, and the other notifies the static listener that the page is ready.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.webkit.JavascriptInterface;

/**
 * 网页 JavaScript 按方法名调用，方法名不能改
 *
 */
class CreditJsBridge
{
    final CreditActivity activity;

    CreditJsBridge(CreditActivity activity)
    {
        this.activity = activity;
    }

    /**
     * 参数以 "|" 分隔，共四段
     */
    @JavascriptInterface
    public void a(String s)
    {
        if (s != null)
        {
            // The pipe is escaped because split takes a regex. Trailing empty parts are dropped,
            // so "x|y|z|" yields three parts and is ignored.
            String[] parts = s.split("\\|");
            if (parts.length == 4)
            {
                activity.handleJsArguments(parts[0], parts[1], parts[2], parts[3]);
                return;
            }
        }
    }

    @JavascriptInterface
    public void a()
    {
        if (CreditActivity.listener != null)
        {
            // Posting moves the listener call onto the web view's thread, because JavaScript
            // interface calls arrive on a background thread.
            activity.webView.post(new CreditPageReadyRunnable(this));
        }
    }
}
