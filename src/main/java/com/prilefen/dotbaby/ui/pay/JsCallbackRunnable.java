/*
 * Passes a string to the page's JavaScript callback function through a javascript: URL, escaping
 * it so it stays inside a single-quoted literal.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.app.AppLog;

class JsCallbackRunnable implements Runnable {
    final NativeHtmlActivity activity;
    private final String callbackData;

    JsCallbackRunnable(NativeHtmlActivity activity, String callbackData) {
        this.activity = activity;
        this.callbackData = callbackData;
    }

    @Override
    public void run() {
        AppLog.logError("javascript:callback('" + escapeJs(callbackData) + "')");
        activity.webView.loadUrl("javascript:callback('" + escapeJs(callbackData) + "')");
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        if (value == null) {
            // A null value yields null, which string concatenation turns into the text null inside
            // the quotes.
            return null;
        }
        // Backslashes are escaped first so the ones added for quotes and newlines aren't doubled;
        // for example it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
