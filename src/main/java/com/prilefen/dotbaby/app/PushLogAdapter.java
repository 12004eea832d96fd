/*
 * Forwards push SDK log text to AppLog at debug level. The one-argument a drops its text, and the
 * throwable is never logged.
 */
package com.prilefen.dotbaby.app;

class PushLogAdapter implements com.xiaomi.a.a.b.a_2 {

	final AppContext appContext;

	PushLogAdapter(AppContext appContext) {
		this.appContext = appContext;
	}

	@Override
	public void a(String content) {

	}

	@Override
	public void a(String content, Throwable throwable) {
		AppLog.logDebug(content);
	}

	@Override
	public void b(String content) {
		AppLog.logDebug(content);
	}
}
