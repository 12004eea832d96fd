/*
 * Delayed task that shows the fifth password box as locked: it sets the lock background and a text
 * color with zero alpha, which hides the digit.
 */
package com.prilefen.dotbaby.widgets;

import com.prilefen.dotbaby.R;

class PasswordFieldThreeReset implements Runnable {

    final MyPasswordEditText owner;

    PasswordFieldThreeReset(MyPasswordEditText myPasswordEditText) {
        owner = myPasswordEditText;
    }

    @Override
    public void run() {
        owner.fifthBox.setBackgroundResource(R.drawable.bmp_tradepwd_lock);
        owner.fifthBox.setTextColor(0x00000000);
    }
}
