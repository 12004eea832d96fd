/*
 * String counterpart of the resource-id runnable: under ToastView.lock it reuses the shared
 * ToastView.toast, replacing its text and duration, or builds one from the application context
 * when none exists yet.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.widget.Toast;

class ToastShowRunnable implements Runnable {

    final ToastShowTask owner;

    private final String text;
    private final int duration;
    private final Context context;

    ToastShowRunnable(ToastShowTask task, String text, int duration, Context context) {
        this.owner = task;
        this.text = text;
        this.duration = duration;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (ToastView.lock) {
            if (ToastView.toast != null) {
                ToastView.toast.setText(this.text);
                ToastView.toast.setDuration(this.duration);
            } else {
                try {
                    ToastView.toast = Toast.makeText(this.context.getApplicationContext(), this.text, this.duration);
                } catch (Exception e) {
                    // A failed creation returns without showing, leaving the shared toast unset so
                    // the next call tries again.
                    return;
                }
            }
            ToastView.toast.show();
        }
    }
}
