/*
 * Steps DownloadHtmlUpdaterActivity through its update by message code. Code 0 finishes, 1 and 2
 * set the progress value and maximum from arg1, and 3 verifies the MD5 and installs.
 */
package com.prilefen.dotbaby.ui;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
	final DownloadHtmlUpdaterActivity activity;
	
	UpdateHandler(final DownloadHtmlUpdaterActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.finishUpdate(0);
			break;
		case 1:
			activity.setProgressValue(msg.arg1);
			break;
		case 2:
			activity.setProgressMax(msg.arg1);
			break;
		case 3:
			activity.verifyMd5AndInstall();
			break;
		// Codes 4 and 6 act as a two-part gate: onHtmlInstalled runs when the second of the two
		// arrives. For example, 6 sent by DelayedMessageRunnable while active is true only sets
		// cancelled, and a later 4 then completes the install.
		case 4:
			activity.active = false;
			if(activity.cancelled){
				activity.onHtmlInstalled();
			}
			break;
		case 6:
			activity.cancelled = true;
			if(!activity.active){
				activity.onHtmlInstalled();
			}
			break;
		}
	}

}
