/*
 * Passes each frame of a value animator into the detail activity's updateProgress, so the animator
 * must produce Integer values or the cast fails.
 */
package com.prilefen.dotbaby.ui.product;

import android.animation.ValueAnimator;

class ProductDetailAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final StablebabyProductDetailActivity activity;
    ProductDetailAnimatorListener(StablebabyProductDetailActivity activity) {
     this.activity = activity;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Integer value = (Integer) animator.getAnimatedValue();
        activity. updateProgress(value);
    }
}
