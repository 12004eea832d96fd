/*
 * Blocks its thread for 2200 ms, then sends what=6 to the activity's handler; UpdateHandler treats
 * this as the wait being over. An interrupt skips the message.
 */
package com.prilefen.dotbaby.ui;

import android.os.Message;

class DelayedMessageRunnable implements Runnable {
	final DownloadHtmlUpdaterActivity activity;
	
	DelayedMessageRunnable(final DownloadHtmlUpdaterActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			Thread.sleep(2200);
			Message msg = activity.handler.obtainMessage();
			msg.what = 6;
			msg.sendToTarget();
		} catch (InterruptedException e) {
		}
	}
}
