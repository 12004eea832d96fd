/*
 * Delayed task that shows the third password box as locked: it sets the lock background and a text
 * color with zero alpha, which hides the digit.
 */
package com.prilefen.dotbaby.widgets;

import com.prilefen.dotbaby.R;

class PasswordFieldOneReset implements Runnable {

    final MyPasswordEditText owner;

    PasswordFieldOneReset(MyPasswordEditText myPasswordEditText) {
        owner = myPasswordEditText;
    }

    @Override
    public void run() {
        owner.thirdBox.setBackgroundResource(R.drawable.bmp_tradepwd_lock);
        owner.thirdBox.setTextColor(0x00000000);
    }
}
