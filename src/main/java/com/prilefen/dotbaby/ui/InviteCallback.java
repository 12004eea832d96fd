/*
 * Receives the account-detail reply requested by WebBridge.clickinvite and, when it is a non-null
 * InviteContent, shows a share dialog for it through ShowShareDialogRunnable.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.InviteContent;

import java.io.Serializable;

class InviteCallback extends HttpCallback {
	final WebBridge bridge;

	InviteCallback(final WebBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		try {
			InviteContent shareInfo = (InviteContent) result;
			if (shareInfo != null) {
				// Creating the dialog is posted with runOnUiThread instead of being done inside
				// the callback.
				bridge.activity.runOnUiThread(new ShowShareDialogRunnable(this, shareInfo));
			}
		} catch (Exception e) {
			AppLog.logException(e);
		}
	}
}
