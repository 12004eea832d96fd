package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.app.AppLog;

class JsCallRunnable implements Runnable {
	final CommonWebActivity activity;
	private final String methodName;
	private final String arg1;
	private final String arg2;
	private final String arg3;
	JsCallRunnable(CommonWebActivity activity,String methodName, String arg1, String arg2, String arg3){
		this.activity = activity;
		this.methodName = methodName;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}
	
	@Override
	public void run() {
		// Calls the page's JavaScript function with three quoted string arguments
		AppLog.logError("javascript:"+methodName+"('"+escape(arg1)+"','"+escape(arg2)+"','"+escape(arg3)+"')");
		activity.webView.loadUrl("javascript:"+methodName+"('"+escape(arg1)+"','"+escape(arg2)+"','"+escape(arg3)+"')");
		
	}

	// Escapes a value for use inside a single-quoted JavaScript string literal
	private static String escape(String value) {
		if (value == null) {
			return "null";
		}
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}
}
