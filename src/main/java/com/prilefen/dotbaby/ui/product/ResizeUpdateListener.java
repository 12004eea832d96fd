/*
 * Per-frame listener that writes the animator's current integer value into a view's layout-params
 * height, so the view's height follows the animation.
 */
package com.prilefen.dotbaby.ui.product;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class ResizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ProductRecommendActivity activity;
    private final ViewGroup.LayoutParams params;
    private final View view;

    ResizeUpdateListener(ProductRecommendActivity activity,
            ViewGroup.LayoutParams params, View view) {
        this.activity = activity;
        this.params = params;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (Integer) valueAnimator.getAnimatedValue();
        // The same params object is changed on every frame, and setLayoutParams must be called
        // again so the view lays itself out with the new height.
        params.height = value;
        view.setLayoutParams(params);
    }
}
