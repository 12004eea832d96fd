/*
 * Delayed task that shows the fourth password box as locked: it sets the lock background and a
 * text color with zero alpha, which hides the digit.
 */
package com.prilefen.dotbaby.widgets;

import com.prilefen.dotbaby.R;

class PasswordFieldTwoReset implements Runnable {

    final MyPasswordEditText owner;

    PasswordFieldTwoReset(MyPasswordEditText myPasswordEditText) {
        owner = myPasswordEditText;
    }

    @Override
    public void run() {
        owner.fourthBox.setBackgroundResource(R.drawable.bmp_tradepwd_lock);
        owner.fourthBox.setTextColor(0x00000000);
    }
}
