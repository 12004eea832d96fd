/*
 * Callback for crash-report uploads that keeps its CrashHandler and overrides nothing, so
 * HttpCallback's defaults apply.
 */
package com.prilefen.dotbaby.app;

import com.prilefen.dotbaby.http.callback.HttpCallback;

class CrashReportCallback extends HttpCallback {
    final CrashHandler crashHandler;

    CrashReportCallback(CrashHandler crashHandler) {
        super();
        this.crashHandler = crashHandler;
    }
}
