/*
 * Animator listener that, once an animation ends, hides a view with GONE and then writes a fixed
 * height back into its layout params, so the view keeps that height for the next time it is made
 * visible.
 */
package com.prilefen.dotbaby.ui.product;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

class HideViewListener implements Animator.AnimatorListener {
    final ProductRecommendActivity activity;
    private final View view;
    private final ViewGroup.LayoutParams params;
    private final int targetHeight;

    HideViewListener(ProductRecommendActivity activity, View view, ViewGroup.LayoutParams params,
            int targetHeight) {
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
        // The view is set GONE before its height is restored, so the restored height takes no
        // space on screen.
        view.setVisibility(View.GONE);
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
