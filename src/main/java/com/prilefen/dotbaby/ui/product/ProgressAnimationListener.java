package com.prilefen.dotbaby.ui.product;

import android.animation.Animator;

/**
 * Ends the progress animation of a product with a grade tag: the tag's own animation plays once
 * the bar has stopped.
 */
class ProgressAnimationListener implements Animator.AnimatorListener {
    final StablebabyProductDetailActivity activity;

    ProgressAnimationListener(StablebabyProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.playGradeAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
