/*
 * Delayed task that shows the sixth password box as locked: it sets the lock background and a text
 * color with zero alpha, which hides the digit.
 */
package com.prilefen.dotbaby.widgets;

import com.prilefen.dotbaby.R;

class PasswordFieldFourReset implements Runnable {

    final MyPasswordEditText owner;

    PasswordFieldFourReset(MyPasswordEditText myPasswordEditText) {
        owner = myPasswordEditText;
    }

    @Override
    public void run() {
        owner.sixthBox.setBackgroundResource(R.drawable.bmp_tradepwd_lock);
        owner.sixthBox.setTextColor(0x00000000);
    }
}
