/*
 * Forwards each page title that the web view reports to the credit activity, together with the web
 * view that reported it.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CreditWebChromeClient extends WebChromeClient
{
    final CreditActivity activity;

    CreditWebChromeClient(CreditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView webview, String s)
    {
        activity.setWebTitle(webview, s);
    }
}
