/*
 * Smoothly scrolls so that the bottom of boundInfoLayout plus 60 density units lines up with the
 * scroll view's bottom edge.
 */
package com.prilefen.dotbaby.ui.pay;

class ScrollDown60Runnable implements Runnable {
    final UserBoundBankcardActivity activity;

    ScrollDown60Runnable(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // For example, 1200 px of content, an 800 px viewport and a unit of 3 give 400 + 180 =
        // 580.
        int targetY = activity.boundInfoLayout.getMeasuredHeight() - activity.scrollView.getHeight() + activity.screenDensityUnit * 60;
        activity.scrollView.smoothScrollTo(0, targetY);
    }
}
