/*
 * Per-frame listener that sets a view's layout-params height from the animator's integer value and
 * makes the view VISIBLE on every frame, so a view that starts GONE appears from the first frame.
 */
package com.prilefen.dotbaby.ui.product;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class ShowResizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ProductRecommendActivity activity;
    private final ViewGroup.LayoutParams params;
    private final View view;

    ShowResizeUpdateListener(ProductRecommendActivity activity,
            ViewGroup.LayoutParams params, View view) {
        this.activity = activity;
        this.params = params;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must hold Integer values; a float animator would fail this cast on the
        // first frame.
        int value = (Integer) valueAnimator.getAnimatedValue();
        params.height = value;
        view.setLayoutParams(params);
        view.setVisibility(View.VISIBLE);
    }
}
