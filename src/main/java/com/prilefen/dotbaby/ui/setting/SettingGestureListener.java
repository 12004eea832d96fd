/*
 * Drives a two-step gesture setup. The first valid pattern is held on the activity, and the second
 * must match it before it is saved through AppContext.saveUserSetting and the screen closes. The
 * state lives on the activity in firstInput and pattern, which this listener reads and updates on
 * each input.
 */
package com.prilefen.dotbaby.ui.setting;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.gesturepwd.listener.GestureCodeListener;
import com.prilefen.dotbaby.widgets.ToastView;

class SettingGestureListener implements GestureCodeListener {
    final SettingGestureActivity activity;

    SettingGestureListener(SettingGestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureCodeStart() {
    }

    @Override
    public void onGestureCodeInput(String code) {
        // An invalid pattern is cleared at once and leaves firstInput as it was, so the user stays
        // on the same step.
        if (!activity.isValidPattern(code)) {
            activity.tipView.setTextColor(activity.getResources().getColor(R.color.rewards_red));
            activity.tipView.setText(R.string.gesture_error_tip1);
            activity.gestureView.clearPattern(0L);
        } else {
            if (activity.firstInput) {
                activity.pattern = code;
                activity.setPattern(code);
                activity.gestureView.clearPattern(0L);
                activity.resetView.setClickable(true);
                activity.resetView.setText(activity.getString(R.string.reset_gesture_code));

                activity.tipView.setTextColor(activity.getResources().getColor(R.color.white));
                activity.tipView.setText(R.string.setagain_gesture_pattern);
            } else {
                // Example: a first pattern A is stored; a second pattern B that differs from A
                // shows tip2 and keeps A, so entering A next still saves.
                if (code.equals(activity.pattern)) {
                    ToastView.showShort(activity, R.string.gesture_success);
                    activity.gestureView.clearPattern(0L);
                    AppContext.saveUserSetting(activity, activity.pattern);
                    activity.finish();
                } else {
                    activity.tipView.setTextColor(activity.getResources().getColor(R.color.rewards_red));
                    activity.tipView.setText(R.string.gesture_error_tip2);
                    Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
                    activity.tipView.startAnimation(shake);
                    // Clears with a delay of 500 rather than 0, so the wrong pattern stays on
                    // screen for a moment; activity.pattern is kept for another try.
                    activity.gestureView.clearPattern(500L);
                }
            }
            // Set after every valid input, so any later valid input is treated as the
            // confirmation.
            activity.firstInput = false;
        }
    }

    @Override
    public void onGestureCodeCancel() {
    }

}
