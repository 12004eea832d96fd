/*
 * Gives the owner's password box at index inputCount the locked background; inputCount is read
 * when the task runs, not when it is posted.
 */
package com.prilefen.dotbaby.widgets;

import com.prilefen.dotbaby.R;

class CurrentPasswordFieldReset implements Runnable {

    final MyPasswordEditText owner;

    CurrentPasswordFieldReset(MyPasswordEditText myPasswordEditText) {
        owner = myPasswordEditText;
    }

    @Override
    public void run() {
        ((SecurityEditText) owner.boxes.get(owner.inputCount)).setBackgroundResource(R.drawable.bmp_tradepwd_lock);
    }
}
