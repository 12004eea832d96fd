/*
 * Runnable that restores the owner's first box to the lock background and sets its text color to
 * 0, a fully transparent ARGB value.
 */
package com.prilefen.dotbaby.widgets;

import com.prilefen.dotbaby.R;

class PasswordFirstFieldResetRunnable implements Runnable {
    final MyPasswordEditText owner;

    PasswordFirstFieldResetRunnable(MyPasswordEditText owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.firstBox.setBackgroundResource(R.drawable.bmp_tradepwd_lock);
        owner.firstBox.setTextColor(0);
    }
}
