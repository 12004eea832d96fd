/*
 * Calls a named JavaScript function with no arguments in the activity's WebView; for example a
 * functionName of refresh loads javascript:refresh().
 */
package com.prilefen.dotbaby.ui.pay;

class JsFunctionRunnable implements Runnable {
    final NativeHtmlActivity activity;
    private final String functionName;

    JsFunctionRunnable(NativeHtmlActivity activity, String functionName) {
        this.activity = activity;
        this.functionName = functionName;
    }

    @Override
    public void run() {
        activity.webView.loadUrl("javascript:" + functionName + "()");
    }
}
