package com.prilefen.dotbaby.ui.pay;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LoadingKeyListener implements DialogInterface.OnKeyListener {

    final JsBridge jsBridge;

    LoadingKeyListener(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    // Swallows the back key so the loading dialog cannot be dismissed
    @Override
    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        return i == 4;
    }
}
