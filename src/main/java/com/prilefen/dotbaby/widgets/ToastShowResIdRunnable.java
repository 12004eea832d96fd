/*
 * Shows a toast from a string resource through one toast shared in ToastView's static field,
 * guarded by ToastView.lock. An existing toast is updated in place, so a new message replaces the
 * visible one instead of queueing behind it; otherwise a toast is created from the application
 * context.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.widget.Toast;

class ToastShowResIdRunnable implements Runnable {

    final ToastShowResIdTask owner;

    private final int textResId;
    private final int duration;

    private final Context context;

    ToastShowResIdRunnable(ToastShowResIdTask task, int textResId, int duration, Context context) {
        this.owner = task;
        this.textResId = textResId;
        this.duration = duration;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (ToastView.lock) {
            if (ToastView.toast != null) {
                ToastView.toast.setText(this.textResId);
                ToastView.toast.setDuration(this.duration);
            } else {
                try {
                    ToastView.toast = Toast.makeText(this.context.getApplicationContext(), this.textResId, this.duration);
                } catch (Exception e) {
                    // If creation throws, nothing is shown and the shared field stays null.
                    return;
                }
            }
            ToastView.toast.show();
        }
    }
}
