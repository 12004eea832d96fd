/*
 * Wraps an ObjectAnimator so it can be started later from a posted Runnable; the stored activity
 * reference is not read by run.
 */
package com.prilefen.dotbaby.ui;

import android.animation.ObjectAnimator;

class AnimatorStartRunnable implements Runnable {
	final BaseActivity activity;
	private final ObjectAnimator animator;
	
	AnimatorStartRunnable(final BaseActivity activity,final ObjectAnimator animator){
		this.activity = activity;
		this.animator = animator;
	}
	
	@Override
	public void run() {
		animator.start();
	}
}
