/*
 * Runnable that collapses the activity's notifyLayout: it asks the activity for a collapse
 * animator on that view and plays it alone in an AnimatorSet.
 */
package com.prilefen.dotbaby.ui.product;

import android.animation.Animator;
import android.animation.AnimatorSet;

class CollapseAnimationRunner implements Runnable {
    final ProductRecommendActivity activity;
    CollapseAnimationRunner(ProductRecommendActivity activity) {
     this.activity = activity;
    }
    
    @Override
    public void run() {
        Animator animator = activity.createCollapseAnimator(activity.notifyLayout);

        AnimatorSet animatorSet = new AnimatorSet();
        // A duration set on the AnimatorSet is applied to every child it plays, so the collapse
        // takes 450 ms whatever the animator had.
        animatorSet.setDuration(450);
        animatorSet.play(animator);
        animatorSet.start();
    }
}
