/*
 * Handles a broadcast whose action is com.prilefen.dotbaby.webview by calling setShareSuccess on
 * the receiving context, which must be a CommonWebActivity.
 */
package com.prilefen.dotbaby.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilefen.dotbaby.ui.CommonWebActivity;

public class AppBroadCast extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		AppLog.logInfo("COMMON_WEBVIEW_ACTION");
		if (action.equals("com.prilefen.dotbaby.webview")) {
			((CommonWebActivity) context).setShareSuccess();
		}
	}
}
