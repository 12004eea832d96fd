/*
 * Exercises PullToRefreshListView's refresh and load-more logic. It uses synthetic touch events, a
 * delayed start of refreshing and direct scroll-state calls, and records which listener callbacks
 * ran in calls. Each state lasts until the matching complete method is called. A short drag does
 * not refresh, and once there is no more data, load-more stops until a new pull-down refresh.
 */
package com.prilefen.dotbaby.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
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
		// Runs the work posted while the view was attached, so the touches below hit a laid-out
		// view.
		shadowOf(Looper.getMainLooper()).idle();
		return view;
	}

	private static void touch(PullToRefreshListView view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		// x stays fixed at 100; only y changes between the steps of a drag.
		MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
		view.dispatchTouchEvent(event);
		// Returned to the pool because obtain() took it from there.
		event.recycle();
	}

	@Test
	public void pullingDownRefreshesUntilTheOwnerCompletes() {
		PullToRefreshListView view = newList();
		// A 390 px drag ending in UP is long enough to trigger the pull-down callback.
		touch(view, MotionEvent.ACTION_DOWN, 10);
		touch(view, MotionEvent.ACTION_MOVE, 200);
		touch(view, MotionEvent.ACTION_MOVE, 400);
		touch(view, MotionEvent.ACTION_UP, 400);
		assertEquals("down;", calls.toString());
		// Refreshing lasts until the owner calls the complete method.
		assertTrue(view.isPullRefreshing());

		view.onPullDownRefreshComplete();
		assertFalse(view.isPullRefreshing());
	}

	@Test
	public void shortPullDoesNotRefreshButDelayedStartDoes() {
		PullToRefreshListView view = newList();
		// A 40 px drag ends without any refresh.
		touch(view, MotionEvent.ACTION_DOWN, 10);
		touch(view, MotionEvent.ACTION_MOVE, 40);
		touch(view, MotionEvent.ACTION_MOVE, 50);
		touch(view, MotionEvent.ACTION_UP, 50);
		assertEquals("", calls.toString());

		// The refresh starts only after the 500 ms delay, so the looper clock is advanced by that
		// much before the check.
		view.doPullRefreshing(true, 500);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
		assertEquals("down;", calls.toString());
		view.onPullDownRefreshComplete();
		assertFalse(view.isPullRefreshing());
	}

	@Test
	public void scrollingToTheEndLoadsMoreUntilThereIsNoMore() {
		PullToRefreshListView view = newList();
		ListView list = view.getRefreshableView();
		// With three items, the end of the list is already visible, so a scroll-state change can
		// start a load-more.
		list.setAdapter(new ArrayAdapter<String>(list.getContext(), android.R.layout.simple_list_item_1,
				new String[] {"a", "b", "c"}));
		view.setScrollLoadEnabled(true);
		shadowOf(Looper.getMainLooper()).idle();
		// A fling with the end in view calls the pull-up listener.
		view.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		assertEquals("up;", calls.toString());
		assertTrue(view.isPullLoading());
		view.onPullUpRefreshComplete();
		assertFalse(view.isPullLoading());

		// The last page: scrolling loads nothing more, until a refresh brings a new first page.
		view.setHasMoreData(false);
		// With hasMoreData false, no pull-up call is added.
		view.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		assertEquals("up;", calls.toString());
		// A zero delay still posts the start, so idle() runs it and the pull-down callback is
		// recorded.
		view.doPullRefreshing(true, 0);
		shadowOf(Looper.getMainLooper()).idle();
		view.onPullDownRefreshComplete();
		// After the new first page, scrolling loads more again, so the refresh restored
		// hasMoreData.
		view.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		assertEquals("up;down;up;", calls.toString());
	}
}
