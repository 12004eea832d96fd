/*
 * Robolectric tests that send synthetic touches across GestureView's 3x3 pad and record each
 * listener callback as text in calls. Drawn cells reach the listener as digits, and in verify mode
 * the drawn code is followed by a success or failure call against the stored code.
 */
package com.prilefen.dotbaby.gesturepwd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.prilefen.dotbaby.gesturepwd.listener.GestureCodeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GestureViewTest {

	private final StringBuilder calls = new StringBuilder();
	private final GestureCodeListener listener = new GestureCodeListener() {
		@Override
		public void onGestureCodeInput(String code) {
			calls.append("input ").append(code).append(';');
		}

		@Override
		public void onGestureCheckSucceeded() {
			calls.append("ok;");
		}

		@Override
		public void onGestureCheckFailed() {
			calls.append("fail;");
		}
	};

	/** Draws through the centres of the given (column,row) cells of the pad. */
	private static void draw(GestureView view, int[][] cells) {
		long now = SystemClock.uptimeMillis();
		float cell = view.getWidth() / 3f;
		// Sends cells.length + 1 events: DOWN at the first cell, MOVE at each later one, and UP
		// again at the last, e.g. four cells make five events.
		for (int i = 0; i <= cells.length; i++) {
			int[] at = cells[Math.min(i, cells.length - 1)];
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Touches land on cell centres: with a 900 px wide pad a cell is 300 px and (2,1) is
			// at (750, 450); rows use the width's third too.
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (at[0] + 0.5f) * cell, (at[1] + 0.5f) * cell, 0));
		}
	}

	/** A pad placed the way the lock screens place it, in their gesture container. */
	private GestureView newPad(boolean verify, String stored) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout container = new FrameLayout(activity);
		activity.setContentView(container);
		GestureView view = new GestureView(activity, verify, stored, listener);
		view.setParentView(container);
		// draw needs a laid-out width; idling runs queued work before that width is read.
		ShadowLooper.idleMainLooper();
		return view;
	}

	@Test
	public void drawnPatternReachesListenerAsPointDigits() {
		GestureView view = newPad(false, "");
		// Top row left to right, then down to the middle of the right column.
		draw(view, new int[][] {{0, 0}, {1, 0}, {2, 0}, {2, 1}});
		// Each digit is row * 3 + column, so (2,1) gives 5.
		assertEquals("input 0125;", calls.toString());
	}

	@Test
	public void verifyModeComparesWithStoredCode() {
		GestureView view = newPad(true, "0125");
		draw(view, new int[][] {{0, 0}, {1, 0}, {2, 0}, {2, 1}});
		view.clearPattern(0);
		ShadowLooper.idleMainLooper();
		draw(view, new int[][] {{0, 0}, {1, 1}, {2, 2}});
		// The diagonal (0,0), (1,1), (2,2) gives 048, which differs from the stored 0125 and so
		// fails.
		assertEquals("input 0125;ok;input 048;fail;", calls.toString());
	}
}
