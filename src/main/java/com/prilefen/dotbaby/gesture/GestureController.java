/*
 * Connects touch gestures to a caller-supplied direction callback: createDetector builds a
 * GestureDetector around a FlingListener, and that listener reports swipes back through
 * dispatchDirection. Screen size is read once in the constructor and sets the fling thresholds.
 */
package com.prilefen.dotbaby.gesture;

import android.content.Context;
import android.view.GestureDetector;

import com.prilefen.dotbaby.util.DisplayUtil;

/**
 * 用于通过手势来完成部分操作
 *
 *
 */
public class GestureController {

	/**
	 * Each call returns a new detector sharing the same listener; the caller must pass it the
	 * view's touch events.
	 */
	public GestureDetector createDetector() {
		return new GestureDetector(context, gestureListener);
	}

	private GestureController.GestureCallback callback;
	private Context context;
	/**
	 * Package-private so FlingListener can read it; it is set only in the constructor.
	 */
	DisplayUtil.DisplaySize displaySize;

	private GestureDetector.OnGestureListener gestureListener = new FlingListener(this);

	public GestureController(Context ctx, GestureController.GestureCallback callback) {
		this.context = ctx;
		this.callback = callback;

		/// 获取屏幕宽高，为了计算触发手势返回阈值
		displaySize = DisplayUtil.getDisplaySize(ctx);
	}

	/**
	 * With a null callback the direction is dropped.
	 */
	public void dispatchDirection(int direction) {
		if (callback != null) {
			callback.onDirection(direction);
		}
	}

	/**
	 * Desc:手势滑动时的回调函数接口
	 */
	public static interface GestureCallback {
		public void onDirection(int direction);
	}

	public final static int DIRECTION_UP = 1; //向上
	public final static int DIRECTION_RIGHT = 2; //向右
	public final static int DIRECTION_DOWN = 3; //向下
	public final static int DIRECTION_LEFT = 4; //向左
}
