/*
 * On any touch, posts an AssetOutScrollRunnable to the scroll view with a 100 ms delay so that the
 * view scrolls to its bottom.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class AssetOutTouchListener implements View.OnTouchListener {

    final MyddAssetOutActivity assetOutActivity;

    AssetOutTouchListener(MyddAssetOutActivity activity) {
        this.assetOutActivity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        Runnable runnable = new AssetOutScrollRunnable(this);
        assetOutActivity.scrollView.postDelayed(runnable, 100);
        // Returning false leaves the event unconsumed, so the touched view still gets and handles
        // it as usual.
        return false;
    }

}
