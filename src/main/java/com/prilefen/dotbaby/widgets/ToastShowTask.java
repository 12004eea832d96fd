/*
 * Posts a ToastShowRunnable carrying this task's text, duration and context to
 * ToastView.mainHandler, moving the toast work onto that handler's thread.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;

class ToastShowTask implements Runnable {

    private final String text;
    private final int duration;
    private final Context context;

    ToastShowTask(String text, int duration, Context context) {
        this.text = text;
        this.duration = duration;
        this.context = context;
    }

    @Override
    public void run() {
        ToastView.mainHandler.post(new ToastShowRunnable(this, this.text, this.duration, this.context));
    }
}
