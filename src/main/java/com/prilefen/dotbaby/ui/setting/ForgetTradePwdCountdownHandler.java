/*
 * Runs the same per-second countdown for the trade-password screen's code button. Each
 * MSG_COUNTDOWN_TICK lowers the counter, shows it on a disabled button and reposts itself after
 * 1000 ms. At zero it restores the button and resets the counter to 60.
 */
package com.prilefen.dotbaby.ui.setting;

import android.os.Handler;
import android.os.Message;

import com.prilefen.dotbaby.R;

class ForgetTradePwdCountdownHandler extends Handler {

	final ForgetTradePwdActivity activity;
	
	ForgetTradePwdCountdownHandler(ForgetTradePwdActivity forgetTradePwdActivity){
		this.activity = forgetTradePwdActivity;
	}
	
	private int countdownSeconds = 60;

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == ForgetTradePwdActivity.MSG_COUNTDOWN_TICK) {
			// Stops once the activity is finishing, so no tick updates a closing screen.
			if (activity.isFinishing()) {
				removeMessages(ForgetTradePwdActivity.MSG_COUNTDOWN_TICK);
				return;
			}
			// The counter drops before display, so the first tick shows 59.
			--countdownSeconds;

			String countdownText = String.format(
					activity.getResources()
							.getString(R.string.register_smscode),
					countdownSeconds);
			activity.codeButton.setText(countdownText);
			activity.codeButton.setTextColor(activity.getResources().getColor(
					R.color.get_btn_unable_color));
			activity.codeButton.setClickable(false);
			// After sixty ticks the counter is 0. Queued ticks are dropped and the button becomes
			// clickable again.
			if (countdownSeconds == 0) {
				removeMessages(ForgetTradePwdActivity.MSG_COUNTDOWN_TICK);
				activity.codeButton.setText(R.string.boundbank_regetcode);
				activity.codeButton.setTextColor(activity.getResources()
						.getColor(R.color.get_btn_normal_color));
				activity.codeButton.setClickable(true);
				countdownSeconds = 60;
			} else {
				sendEmptyMessageDelayed(ForgetTradePwdActivity.MSG_COUNTDOWN_TICK,
						1000L);
			}
		}
	}
}
