/*
 * Handles both buttons of MainActivity's comment prompt: confirm opens the app market, and both
 * confirm and cancel store false under COMMENT_TAG in AppPreferences.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.widgets.CustomCommentDialog;

class CommentDialogListener implements CustomCommentDialog.MyClickListener{
	final MainActivity activity;
	
	CommentDialogListener(final MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		ActivityLauncher.openMarket(activity);
		AppPreferences.putBoolean(activity, "COMMENT_TAG", false);
	}
	
	@Override
	public void onCancel() {
		AppPreferences.putBoolean(activity, "COMMENT_TAG", false);
	}
}
