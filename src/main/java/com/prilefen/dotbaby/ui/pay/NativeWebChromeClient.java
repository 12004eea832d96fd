/*
 * Copies each received page title into the activity's center title text; progress changes go to
 * the default handler only.
 */
package com.prilefen.dotbaby.ui.pay;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NativeWebChromeClient extends WebChromeClient {
    final NativeHtmlActivity activity;

    NativeWebChromeClient(NativeHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The default handling runs before the activity title is updated.
        super.onReceivedTitle(view, title);
        activity.setTitleCenterText(title);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
    }
}
