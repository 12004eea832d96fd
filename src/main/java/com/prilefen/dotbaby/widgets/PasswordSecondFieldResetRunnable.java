/*
 * Runnable that restores the owner's second box to the lock background and sets its text color to
 * 0, a fully transparent ARGB value.
 */
package com.prilefen.dotbaby.widgets;

import com.prilefen.dotbaby.R;

class PasswordSecondFieldResetRunnable implements Runnable {
    final MyPasswordEditText owner;

    PasswordSecondFieldResetRunnable(MyPasswordEditText owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.secondBox.setBackgroundResource(R.drawable.bmp_tradepwd_lock);
        owner.secondBox.setTextColor(0);
    }
}
