/*
 * Turns a fling gesture into one of four directions and hands it to its GestureController. The
 * dominant axis is the one with the larger travel between the two events, and the fling counts
 * only if that travel exceeds a quarter of the screen size along the same axis.
 */
package com.prilefen.dotbaby.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.prilefen.dotbaby.app.AppLog;

class FlingListener extends GestureDetector.SimpleOnGestureListener {

	final GestureController owner;

	FlingListener(GestureController owner) {

		this.owner = owner;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// e1 can be null when the detector did not see the down event; the fling is consumed with
		// no direction.
		if (e1 == null) {
			return true;
		}
		float _diffX = e2.getX() - e1.getX();
		float _diffY = e2.getY() - e1.getY();

		//阈值宽度是（屏幕宽度或者高度）/4
		float horizontalThreshold = owner.displaySize.width / 4;
		float verticalThreshold = owner.displaySize.height / 4;

		//判断方向
		if (Math.abs(_diffX) >= Math.abs(_diffY)) {
			// On a 1080-pixel-wide screen the threshold is 270, so a move of 300 to the left
			// dispatches DIRECTION_LEFT while 200 dispatches nothing.
			if (_diffX > horizontalThreshold || _diffX < -horizontalThreshold) {
				//判断方向，x轴
				if (_diffX > 0) {
					owner.dispatchDirection(GestureController.DIRECTION_RIGHT);
				} else if (_diffX <= 0) {
					owner.dispatchDirection(GestureController.DIRECTION_LEFT);

				}
			}
		} else if (_diffY > verticalThreshold || _diffY < -verticalThreshold) {
			//y轴
			if (_diffY > 0) {
				owner.dispatchDirection(GestureController.DIRECTION_DOWN);

			} else if (_diffY <= 0) {
				owner.dispatchDirection(GestureController.DIRECTION_UP);
			}
		}

		AppLog.logError("判断结束");

		return true;
	}

}
