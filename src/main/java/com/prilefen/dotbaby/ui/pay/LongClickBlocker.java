/*
 * Returning true consumes every long click, so the view's default long-press handling never runs.
 */
package com.prilefen.dotbaby.ui.pay;

import android.view.View;

class LongClickBlocker implements View.OnLongClickListener {
    final NativeHtmlActivity activity;

    LongClickBlocker(NativeHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
