/*
 * Runs a once-per-second countdown on the activity's code button. Each MSG_COUNTDOWN_TICK lowers
 * the counter, shows it on a greyed, unclickable button and posts the next tick 1000 ms later. At
 * zero the button is restored and the counter returns to 60. ForgetLoginPwdSmsCallback posts the
 * first tick.
 */
package com.prilefen.dotbaby.ui.setting;

import android.os.Handler;
import android.os.Message;

import com.prilefen.dotbaby.R;

class ForgetLoginPwdCountdownHandler extends Handler {

	final ForgetLoginPwdActivity activity;
	
	ForgetLoginPwdCountdownHandler(ForgetLoginPwdActivity forgetLoginPwdActivity){
		this.activity = forgetLoginPwdActivity;
	}
	
	private int countdownSeconds = 60;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == ForgetLoginPwdActivity.MSG_COUNTDOWN_TICK) {
			// Ends the loop once the activity is closing, so later ticks never touch its button.
			if (activity.isFinishing()) {
				removeMessages(ForgetLoginPwdActivity.MSG_COUNTDOWN_TICK);
				return;
			}
			// The counter drops before it is shown, so the first tick displays 59, not 60.
			--countdownSeconds;

			String countdownText = String.format(
					activity.getResources()
							.getString(R.string.register_smscode),
					countdownSeconds);
			activity.codeButton.setText(countdownText);
			activity.codeButton.setTextColor(activity.getResources().getColor(
					R.color.get_btn_unable_color));
			activity.codeButton.setClickable(false);
			// Example: on the sixtieth tick the counter reaches 0. Any queued ticks are removed,
			// none is posted, and the next SMS success starts again from 60.
			if (countdownSeconds == 0) {
				removeMessages(ForgetLoginPwdActivity.MSG_COUNTDOWN_TICK);
				activity.codeButton.setText(R.string.boundbank_regetcode);
				activity.codeButton.setTextColor(activity.getResources()
						.getColor(R.color.get_btn_normal_color));
				activity.codeButton.setClickable(true);
				countdownSeconds = 60;
			} else {
				sendEmptyMessageDelayed(ForgetLoginPwdActivity.MSG_COUNTDOWN_TICK, 1000);
			}
		}
	}
}
