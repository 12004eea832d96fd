/*
 * Animator listener that, when an animation ends, makes a view VISIBLE and pins its layout-params
 * height to a given target, so the view ends at exactly that height whatever the last frame wrote.
 */
package com.prilefen.dotbaby.ui.product;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

class ShowViewListener implements Animator.AnimatorListener {
    final ProductRecommendActivity activity;
    private final View view;
    private final ViewGroup.LayoutParams params;
    private final int targetHeight;

    ShowViewListener(ProductRecommendActivity activity, View view,
            ViewGroup.LayoutParams params, int targetHeight) {
        this.activity = activity;
        this.view = view;
        this.params = params;
        this.targetHeight = targetHeight;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Visibility is forced here as well, so the view is shown even if no update frame ran to
        // set it.
        view.setVisibility(View.VISIBLE);
        params.height = targetHeight;
        view.setLayoutParams(params);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
