/*
 * Listens to the first trade-password field. When it reports input, the prompt changes to the
 * confirm text and the flipper slides left to child 1, the confirm field.
 */
package com.prilefen.dotbaby.ui.setting;

import android.view.animation.AnimationUtils;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.widgets.MyPasswordEditText;

class TradePwdFirstInputListener implements MyPasswordEditText.OnSecurityEditTextListener {
    final SettingTradePwdActivity activity;

    TradePwdFirstInputListener(SettingTradePwdActivity activity) {
        this.activity = activity;
    }

    /**
     * A delete on an empty first field has no earlier step to return to, so it is ignored.
     */
    @Override
    public void onEmptyDelete() {
    }

    @Override
    public void onInputChanged(int length, String str) {
        activity.topTips.setText(R.string.confirm_trade_pwd);
        activity.flipper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_left_in));
        activity.flipper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_left_out));
        activity.flipper.setDisplayedChild(1);
    }
}
