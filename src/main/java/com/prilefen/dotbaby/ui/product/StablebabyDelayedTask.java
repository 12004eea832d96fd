/*
 * Runnable that opens the login screen through ActivityLauncher, using the Stablebaby detail
 * activity's context, each time it is run.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.app.ActivityLauncher;

/**
 * 延迟跳转事件(稳健宝)
 */
class StablebabyDelayedTask implements Runnable {
    final StablebabyProductDetailActivity activity;

    StablebabyDelayedTask(StablebabyProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityLauncher.openLogin(activity.context);
    }
}
