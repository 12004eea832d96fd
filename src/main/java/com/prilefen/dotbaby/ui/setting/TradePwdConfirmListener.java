/*
 * Listens to the confirm field of the trade-password screen: input there submits the password
 * pair, and an empty delete returns to the first field.
 */
package com.prilefen.dotbaby.ui.setting;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.widgets.MyPasswordEditText;

class TradePwdConfirmListener implements MyPasswordEditText.OnSecurityEditTextListener {
    final SettingTradePwdActivity activity;

    TradePwdConfirmListener(SettingTradePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmptyDelete() {
        // Uses right-push animations, the reverse of the forward switch, then hides any warning
        // and clears the first entry so both are typed again.
        activity.topTips.setText(R.string.input_trade_pwd);
        activity.flipper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_right_in));
        activity.flipper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_right_out));
        activity.flipper.setDisplayedChild(0);
        activity.warningText.setVisibility(View.INVISIBLE);
        activity.passwordEdit.clearAll();
    }

    @Override
    public void onInputChanged(int length, String str) {
        activity.submitTradePwd();
    }

}
