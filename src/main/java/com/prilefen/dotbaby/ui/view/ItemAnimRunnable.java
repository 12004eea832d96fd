/*
 * Runs after AnimatedListView's press delay. If the finger is still down, it finds the pressed
 * row's view, raises it with the held slide-up, and records it in pressedView for onUp.
 */
package com.prilefen.dotbaby.ui.view;

import android.view.ViewGroup;

class ItemAnimRunnable implements Runnable {
    final AnimatedListView owner;

    ItemAnimRunnable(AnimatedListView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.pressed) {
            return;
        }
        owner.pressedView = ((ViewGroup) owner.getChildAt(owner.pressedPosition - owner.getFirstVisiblePosition()));
        if (owner.pressedView != null) {
            owner.pressedView.clearAnimation();
            owner.pressedView.startAnimation(owner.createSlideUpAnim());
        }

        // With pendingAction cleared, a later stopItemAnim or onUp has no posted callback to
        // remove.
        owner.pendingAction = null;
    }
}
