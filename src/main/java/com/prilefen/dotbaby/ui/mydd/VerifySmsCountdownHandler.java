/*
 * Drives the resend countdown on the code button. Each tick lowers the count, shows it on the
 * disabled and greyed button, and schedules the next tick one second later. At zero the button is
 * restored and the count is reset to 60.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Handler;
import android.os.Message;

import com.prilefen.dotbaby.R;

/**
 * 重新获取验证码倒计时
 *
 */
class VerifySmsCountdownHandler extends Handler
{
    final VerifyBoundcardInfoActivity activity;
    private int countdown;

    VerifySmsCountdownHandler(VerifyBoundcardInfoActivity activity)
    {
        this.activity = activity;
        countdown = 60;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        if (message.what == VerifyBoundcardInfoActivity.MSG_COUNTDOWN_TICK)
        {
            // When the activity is finishing, pending ticks are dropped, so the loop stops instead
            // of updating a closing screen.
            if (activity.isFinishing())
            {
                removeMessages(VerifyBoundcardInfoActivity.MSG_COUNTDOWN_TICK);
                return;
            }
            // The count drops before it is displayed, so the first tick shows 59. The 59th tick,
            // about 58 seconds later, reaches 0.
            countdown = countdown - 1;
            String countdownText = String.format(activity.getResources().getString(R.string.register_smscode), new Object[] {
                Integer.valueOf(countdown)
            });
            activity.getCodeBtn.setText(countdownText);
            activity.getCodeBtn.setTextColor(activity.getResources().getColor(R.color.get_btn_unable_color));
            activity.getCodeBtn.setClickable(false);
            if (countdown == 0)
            {
                removeMessages(VerifyBoundcardInfoActivity.MSG_COUNTDOWN_TICK);
                activity.getCodeBtn.setText(R.string.boundbank_regetcode);
                activity.getCodeBtn.setTextColor(activity.getResources().getColor(R.color.get_btn_normal_color));
                activity.getCodeBtn.setClickable(true);
                // The count is reset so the next countdown starts again from 60.
                countdown = 60;
                return;
            } else
            {
                sendEmptyMessageDelayed(VerifyBoundcardInfoActivity.MSG_COUNTDOWN_TICK, 1000L);
                return;
            }
        } else
        {
            return;
        }
    }
}
