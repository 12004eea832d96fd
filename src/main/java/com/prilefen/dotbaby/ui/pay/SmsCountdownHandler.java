/*
 * Drives the countdown on the get-code button. Each MSG_COUNTDOWN_TICK decrements
 * activity.countdown, shows the remaining seconds in the button text, keeps the button unclickable
 * and posts the next tick one second later. When the count reaches 0, the button gets back its
 * re-get text, color and clickability, and the counter resets to 60.
 */
package com.prilefen.dotbaby.ui.pay;

import android.os.Handler;
import android.os.Message;

import com.prilefen.dotbaby.R;

class SmsCountdownHandler extends Handler {

    final SMSCodeActivity activity;

    SmsCountdownHandler(SMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == SMSCodeActivity.MSG_COUNTDOWN_TICK) {
            // Stops the tick chain once the activity is finishing, so no later tick touches its
            // views.
            if (activity.isFinishing()) {
                removeMessages(SMSCodeActivity.MSG_COUNTDOWN_TICK);
                return;
            }
            activity.countdown--;
            String btInfo1 = String.format(activity.getResources().getString(R.string.register_smscode), new Object[]{Integer
                    .valueOf(activity.countdown)});
            activity.getCodeButton.setText(btInfo1);
            activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.get_btn_unable_color));
            activity.getCodeButton.setClickable(false);
            if (activity.countdown == 0) {
                removeMessages(SMSCodeActivity.MSG_COUNTDOWN_TICK);
                activity.getCodeButton.setText(R.string.boundbank_regetcode);
                activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.get_btn_normal_color));
                activity.getCodeButton.setClickable(true);
                // For example, starting from 60, the first tick shows 59, and the 60th tick, about
                // a minute later, re-enables the button.
                activity.countdown = 60;
            } else {
                sendEmptyMessageDelayed(SMSCodeActivity.MSG_COUNTDOWN_TICK, 1000L);
            }
        }
    }
}
