/*
 * Runnable that opens the login screen through ActivityLauncher, using the Dotbaby detail
 * activity's context, each time it is run.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.app.ActivityLauncher;

/**
 * 延迟跳转登录页面(Dotbaby)
 */
class DotbabyDelayedTask implements Runnable {
    final DotbabyProductDetailActivity activity;

    DotbabyDelayedTask(DotbabyProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityLauncher.openLogin(activity.context);
    }
}
