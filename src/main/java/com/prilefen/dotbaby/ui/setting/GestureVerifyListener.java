/*
 * Reacts to the gesture view's results for VerifyGestureActivity. A match resets the stored
 * GESTURE_COUNT to 5, then acts on verifyType and finishes. A miss lowers remainCount, stores it
 * and shows it with a shake. When the count reaches zero or below, a login dialog opens, wired to
 * the activity's alertListener.
 */
package com.prilefen.dotbaby.ui.setting;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.gesturepwd.listener.GestureCodeListener;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 手势验证监听器
 */
class GestureVerifyListener implements GestureCodeListener {

	final VerifyGestureActivity activity;

	/** 构造器 */
	GestureVerifyListener(VerifyGestureActivity activity) {
		this.activity = activity;
	}

	/** 手势完成 */
	@Override
	public void onGestureCodeInput(String inputCode) {
		AppLog.logError("onGestureCodeInput");
	}

	/** 手势验证成功 */
	@Override
	public void onGestureCheckSucceeded() {
		AppLog.logError("checkedSuccess");
		activity.gestureView.clearPattern(0l);
		// Restores the full count on any success, so earlier misses no longer count toward the
		// dialog.
		AppPreferences.putInt(activity, "GESTURE_COUNT", 5);
		int type = activity.verifyType;

		// Type 1 clears the user setting, 2 opens gesture setup, and 3 starts MainActivity with
		// the forwarded action, data and extradata. Any other value only finishes.
		if (type == 1) {
			AppLog.logError("VERIFY_CANCLE");
			AppContext.saveUserSetting(activity, "");
			ToastView.showShort(activity, R.string.gesture_cancle_succ);
		} else if (type == 2) {
			AppLog.logError("VERIFY_UPDATE");
			ActivityLauncher.openSettingGesture(activity);
		} else if (type == 3) {
			AppLog.logError("VERIFY_LAUNCH");
			Intent intent = new Intent(activity, MainActivity.class);
			intent.putExtra("action", activity.action);
			intent.putExtra("data", activity.data);
			intent.putExtra("extradata", activity.extraData);
			activity.startActivity(intent);
		}

		// Every success ends here, so the verify screen closes after each branch, including after
		// MainActivity starts.
		activity.finish();
	}

	/** 手势验证失败 */
	@Override
	public void onGestureCheckFailed() {
		AppLog.logError("checkedFail");
		// Example: with remainCount 5, the first miss stores 4 and shows it through the
		// gesture_error format. The fifth miss stores 0 and opens the dialog.
		activity.remainCount = activity.remainCount - 1;
		AppPreferences.putInt(activity, "GESTURE_COUNT", activity.remainCount);
		activity.gestureView.clearPattern(500l);
		activity.tipText.setVisibility(View.VISIBLE);
		activity.tipText.setTextColor(activity.getResources().getColor(R.color.rewards_red));
		String showErrorOrCount = activity.getResources().getString(R.string.gesture_error, activity.remainCount);
		activity.tipText.setText(showErrorOrCount);

		Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shake);
		activity.tipText.startAnimation(animation);

		// The test uses <=, so each further miss after reaching zero shows the dialog again.
		if (activity.remainCount <= 0) {
			AppLog.logError("unlock is faild");
			CustomAlertDialog dialog = new CustomAlertDialog(activity,
					1, activity.alertListener);
			dialog.setMessage(R.string.gesture_dialog_login);
			dialog.setConfirmText(R.string.dialog_enter);
			dialog.show();
		}
	}
}
