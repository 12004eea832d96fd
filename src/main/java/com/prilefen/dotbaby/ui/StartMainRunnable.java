/*
 * Runnable that calls startNextActivity on the activity held by the given WelcomeAnimationListener
 * when it runs.
 */
package com.prilefen.dotbaby.ui;

class StartMainRunnable implements Runnable {
    final WelcomeAnimationListener listener;

    StartMainRunnable(WelcomeAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.startNextActivity();
    }
}
