package com.prilefen.dotbaby.ui;

import android.os.Handler;
import android.view.animation.Animation;

/**
 * When the welcome fade ends, waits welcomeDelay and then posts StartMainRunnable. A welcome screen
 * already finished (the guide opened in its place) goes no further, as its fade never shows.
 */
class WelcomeAnimationListener implements Animation.AnimationListener {
	final WelcomeActivity activity;

	WelcomeAnimationListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (activity.isFinishing()) {
			return;
		}
		new Handler().postDelayed(new StartMainRunnable(this), activity.welcomeDelay);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
