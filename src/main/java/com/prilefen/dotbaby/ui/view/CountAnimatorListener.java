package com.prilefen.dotbaby.ui.view;

import android.animation.Animator;

/**
 * When the count-up ends, shows the original text in place of the last animated number.
 */
class CountAnimatorListener implements Animator.AnimatorListener {
	final CountView countView;
	private final String text;

	CountAnimatorListener(CountView countView, String text) {
		this.countView = countView;
		this.text = text;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		countView.setText(text);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
