/*
 * Receives an update-check result through a(int, o) and shows it on AboutddActivity. Status 0
 * turns versionText into a highlighted label and saves the o object in activity.umengUpdate, where
 * UpdateInstallListener later reads it. It then shows a dialog built with alertListener4 whose
 * message is the object's b field. Status 1 restores the plain version label and shows a toast,
 * and any other status only hides the loading indicator.
 */
package com.prilefen.dotbaby.ui.more;

import android.view.Gravity;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;
import com.umeng.update.k;
import com.umeng.update.o;

class AboutddUpdateListener implements k {

	final AboutddActivity activity;

	AboutddUpdateListener(AboutddActivity aboutddActivity) {
		activity = aboutddActivity;
	}

	@Override
	public void a(int updateStatus, o updateInfo) {
		// Loading is hidden first, for every status, including values the switch does not handle.
		activity.hideLoading();
		switch (updateStatus) {
		case 0: // has update
			activity.versionText
					.setBackgroundResource(R.drawable.ic_new_version_bg);
			int dp20 = activity.getResources().getDimensionPixelSize(
					R.dimen.aboutdd_newversion_padding);
			activity.versionText.setPadding(dp20, 0, dp20, 0);
			activity.versionText.setText(R.string.dialog_version_title);
			activity.versionText.setTextColor(activity.getResources().getColor(
					R.color.aboutdd_newversion_content_textcolor));

			// assign value
			activity.umengUpdate = updateInfo;

			// show update dialog
			activity.alertDialog3 = new CustomAlertDialog(activity,
					2,
					activity.alertListener4);
			activity.alertDialog3.setTitleText(R.string.dialog_version_title);
			activity.alertDialog3.setMessage(updateInfo.b);
			activity.alertDialog3.setConfirmText(R.string.dialog_upgrade_text);
			activity.alertDialog3.show();
			activity.alertDialog3.setContentGravity(Gravity.START);
			break;
		case 1: // has no update
			activity.versionText.setBackgroundResource(0);
			// The label is rebuilt from the application's package info, with versionName placed
			// into the aboutdd_version format string.
			String newVersion = ((AppContext) activity.context
					.getApplicationContext()).getPackageInfo().versionName;
			String version = activity.getResources().getString(
					R.string.aboutdd_version, newVersion);
			int dp_6 = activity.getResources().getDimensionPixelSize(
					R.dimen.aboutdd_version_padding);
			activity.versionText.setPadding(dp_6, 0, dp_6, 0);
			activity.versionText.setText(version);
			activity.versionText.setTextColor(activity.getResources().getColor(
					R.color.aboutdd_normal_content_textcolor));
			ToastView.showShort(activity, R.string.version_bestnew);
			break;
		}
	}
}
