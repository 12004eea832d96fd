/*
 * When run, jumps the activity's progress bar and labels straight to financingPercent times 100,
 * with no animation.
 */
package com.prilefen.dotbaby.ui.product;

class ProgressUpdateRunnable implements Runnable {
	final StablebabyProductDetailActivity activity;

	ProgressUpdateRunnable(StablebabyProductDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.updateProgress(activity.financingPercent * 100);
	}
}
