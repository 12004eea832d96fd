/*
 * Calls a named JavaScript function in the activity's WebView with three string arguments. Each
 * argument is escaped into its own single-quoted literal, and the same script text is logged
 * before it is loaded.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.app.AppLog;

class JsFunctionWithArgsRunnable implements Runnable {
    final NativeHtmlActivity activity;
    private final String functionName;
    private final String firstArg;
    private final String secondArg;
    private final String thirdArg;

    JsFunctionWithArgsRunnable(NativeHtmlActivity activity, String functionName,
                               String firstArg, String secondArg, String thirdArg) {
        this.activity = activity;
        this.functionName = functionName;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public void run() {
        // The script is built twice, once for the log and once for loadUrl; both must stay
        // identical.
        AppLog.logError("javascript:" + functionName + "('" + escapeJs(firstArg) + "','" + escapeJs(secondArg) + "','" + escapeJs(thirdArg) + "')");
        // For example, name f with arguments a, b'c and d loads javascript:f('a','b\'c','d').
        activity.webView.loadUrl("javascript:" + functionName + "('" + escapeJs(firstArg) + "','" + escapeJs(secondArg) + "','" + escapeJs(thirdArg) + "')");
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // A null argument becomes the literal text null between the quotes.
        if (value == null) {
            return null;
        }
        // The backslash replacement must come first, or the escapes added for quotes and line
        // breaks would be escaped a second time.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
