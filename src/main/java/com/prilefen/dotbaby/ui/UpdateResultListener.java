/*
 * Handles the update-check result for MainActivity; statuses other than 0 are only logged. On
 * status 0 it stores the update info, marks the check as done and cancels the comment and gesture
 * dialogs if they are showing. It then compares the installed versionCode with the strings looked
 * up under hintversion and forceversion to decide whether to prompt.
 */
package com.prilefen.dotbaby.ui;

import android.text.TextUtils;
import android.view.Gravity;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class UpdateResultListener implements com.umeng.update.k {
	final MainActivity activity;

	UpdateResultListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int updateStatus, com.umeng.update.o updateInfo) {
		switch (updateStatus) {
		case 0: // has update
			// The stored value is what the update prompt's confirm path later reads as
			// activity.updateManager.
			activity.updateManager = updateInfo;
			activity.setAlreadyChecked(true);
			// Open comment or gesture dialogs are cancelled even when no prompt follows.
			if (activity.commentDialog != null
					&& activity.commentDialog.isShowing()) {
				activity.commentDialog.cancel();
			}
			if (activity.gestureDialog != null
					&& activity.gestureDialog.isShowing()) {
				activity.gestureDialog.cancel();
			}
			int versionCode = activity.appContext.getPackageInfo().versionCode;
			String forceCode = com.umeng.a.f.e(activity, "forceversion");
			String hintVersion = com.umeng.a.f.e(activity, "hintversion");
			// A prompt needs hintversion to be empty or greater than versionCode, and forceversion
			// to be non-empty. For example, versionCode 5 with hintversion 4 shows nothing. A
			// non-numeric value makes parseInt throw NumberFormatException out of this callback.
			if (TextUtils.isEmpty(hintVersion)
					|| versionCode < Integer.parseInt(hintVersion)) {
				if (!TextUtils.isEmpty(forceCode)) {
					// Example: with versionCode 5, forceversion 6 gives the style-1 dialog with a
					// single upgrade button and active set to true, while forceversion 5 or lower
					// gives the style-2 dialog with active set to false.
					if (versionCode < Integer.parseInt(forceCode)) {
						// 版本号小于强制更新版本   强制更新
						activity.active = true;
						// Both branches use alertListener3, show updateInfo.b as the message and
						// set the content gravity only after show().
						activity.alertDialog2 = new CustomAlertDialog(
								activity, 1,
								activity.alertListener3);
						activity.alertDialog2
								.setTitleText(R.string.dialog_version_title);
						activity.alertDialog2.setMessage(updateInfo.b);
						activity.alertDialog2
								.setSingleButtonText(R.string.dialog_upgrade_text);
						activity.alertDialog2.show();
						activity.alertDialog2.setContentGravity(Gravity.START);
					}
					else {
						// 版本号大于强制更新版本 非强制更新
						activity.active = false;
						activity.alertDialog2 = new CustomAlertDialog(
								activity, 2,
								activity.alertListener3);
						activity.alertDialog2
								.setTitleText(R.string.dialog_version_title);
						activity.alertDialog2.setMessage(updateInfo.b);
						activity.alertDialog2
								.setConfirmText(R.string.dialog_upgrade_text);
						activity.alertDialog2.show();
						activity.alertDialog2.setContentGravity(Gravity.START);
					}			
				}
			}
			break;
		case 1: // has no update
			AppLog.logInfo("has no update");
			break;
		case 2: // none wifi
			AppLog.logInfo("none wifi");
			break;
		case 3: // time out
			AppLog.logInfo("time out");
			break;
		}
	}
}
