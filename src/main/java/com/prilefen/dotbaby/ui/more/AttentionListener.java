/*
 * Dialog listener for AboutddActivity whose confirm opens Weixin through AppLauncher and then
 * passes the activity's context and "Attention" to f.b; cancel does nothing.
 */
package com.prilefen.dotbaby.ui.more;

import com.prilefen.dotbaby.util.AppLauncher;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.umeng.a.f;

class AttentionListener implements CustomAlertDialog.AlertListener {

	final AboutddActivity activity;

	AttentionListener(AboutddActivity aboutddActivity) {
		this.activity = aboutddActivity;
	}

	@Override
	public void onConfirm() {
		AppLauncher.openWeixin(activity);
		f.b(activity.context, "Attention");
	}

	@Override
	public void onCancel() {
	}
}
