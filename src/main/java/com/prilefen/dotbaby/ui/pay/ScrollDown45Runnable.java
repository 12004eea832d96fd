/*
 * Smoothly scrolls so that the bottom of boundInfoLayout plus 45 density units lines up with the
 * scroll view's bottom edge.
 */
package com.prilefen.dotbaby.ui.pay;

class ScrollDown45Runnable implements Runnable {
    final UserBoundBankcardActivity activity;

    ScrollDown45Runnable(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // For example, 1200 px of content, an 800 px viewport and a unit of 3 give 400 + 135 =
        // 535.
        int targetY = activity.boundInfoLayout.getMeasuredHeight() - activity.scrollView.getHeight() + activity.screenDensityUnit * 45;
        activity.scrollView.smoothScrollTo(0, targetY);
    }
}
