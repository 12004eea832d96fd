/*
 * Runnable that only posts a ToastShowResIdRunnable with the same resource id, duration and
 * context to ToastView.mainHandler, which does the toast work on its own thread.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;

class ToastShowResIdTask implements Runnable {

    private final int textResId;
    private final int duration;
    private final Context context;

    ToastShowResIdTask(int textResId, int duration, Context context) {
        this.textResId = textResId;
        this.duration = duration;
        this.context = context;
    }

    @Override
    public void run() {
        ToastView.mainHandler.post(new ToastShowResIdRunnable(this, this.textResId, this.duration, this.context));
    }
}
