package com.prilefen.dotbaby.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {

	private final StringBuilder calls = new StringBuilder();

	private PullToRefreshListView newList() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PullToRefreshListView view = new PullToRefreshListView(activity);
		view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				calls.append("down;");
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				calls.append("up;");
			}
		});
		activity.setContentView(view);
		shadowOf(Looper.getMainLooper()).idle();
		return view;
	}

	private static void touch(PullToRefreshListView view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void pullingDownRefreshesUntilTheOwnerCompletes() {
		PullToRefreshListView view = newList();
		touch(view, MotionEvent.ACTION_DOWN, 10);
		touch(view, MotionEvent.ACTION_MOVE, 200);
		touch(view, MotionEvent.ACTION_MOVE, 400);
		touch(view, MotionEvent.ACTION_UP, 400);
		assertEquals("down;", calls.toString());
		assertTrue(view.isPullRefreshing());

		view.onPullDownRefreshComplete();
		assertFalse(view.isPullRefreshing());
	}

	@Test
	public void shortPullDoesNotRefreshButDelayedStartDoes() {
		PullToRefreshListView view = newList();
		touch(view, MotionEvent.ACTION_DOWN, 10);
		touch(view, MotionEvent.ACTION_MOVE, 40);
		touch(view, MotionEvent.ACTION_MOVE, 50);
		touch(view, MotionEvent.ACTION_UP, 50);
		assertEquals("", calls.toString());

		view.doPullRefreshing(true, 500);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
		assertEquals("down;", calls.toString());
		view.onPullDownRefreshComplete();
		assertFalse(view.isPullRefreshing());
	}
}
