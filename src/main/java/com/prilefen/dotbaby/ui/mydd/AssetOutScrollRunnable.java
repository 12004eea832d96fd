/*
 * When run, scrolls the withdrawal screen's scroll view to its bottom; AssetOutTouchListener posts
 * it after a touch and reaches the activity through that listener.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.widget.ScrollView;

class AssetOutScrollRunnable implements Runnable {

    final AssetOutTouchListener touchListener;

    AssetOutScrollRunnable(AssetOutTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public void run() {
        touchListener.assetOutActivity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

}
