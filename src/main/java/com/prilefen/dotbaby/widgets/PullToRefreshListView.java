/*
 * Wraps a ListView in the pull-to-refresh base, so pulling down at the list's top refreshes. Once
 * scroll loading is enabled, a drag or fling that reaches the bottom starts a load, shown by a
 * footer added to the list. The widget registers itself as the list's scroll listener and forwards
 * both callbacks to any listener set through setOnScrollListener. The footer's state follows the
 * base's refresh and reset calls. Once the footer holds NO_MORE_DATA, scroll loads and pulls are
 * refused.
 */
package com.prilefen.dotbaby.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Adapter;
import android.widget.ListView;

import com.prilefen.dotbaby.widgets.base.FooterLoadingLayout;
import com.prilefen.dotbaby.widgets.base.ILoadingLayout;
import com.prilefen.dotbaby.widgets.base.ILoadingLayout.State;
import com.prilefen.dotbaby.widgets.base.LoadingLayout;
import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

/**
 * 下拉刷新
 * 
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements OnScrollListener {

	private ListView listView;
	/**
	 * Receives every scroll callback before this class checks for a bottom load, because the
	 * ListView's own listener slot is taken by this widget.
	 */
	private OnScrollListener scrollListener;
	/**
	 * Created on the first enable of scroll loading and kept afterwards; while null, canLoadMore
	 * treats loading as allowed.
	 */
	private LoadingLayout footerLayout;

	public PullToRefreshListView(Context context) {
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Pull-up loading from the base is switched off at construction; in this class the bottom
		// load is started from onScrollStateChanged instead.
		setPullLoadEnabled(false);
	}

	@TargetApi(11)
	public PullToRefreshListView(Context context, AttributeSet attrs,
								 int defStyle) {
		super(context, attrs, defStyle);
		setPullLoadEnabled(false);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		return createListView(context, attrs);
	}

	@Override
	protected boolean isReadyForPullUp() {
		return isListAtBottom();
	}

	@Override
	protected boolean isReadyForPullDown() {
		return isListAtTop();
	}

	@Override
	protected void onRefreshing() {
		super.onRefreshing();
		if (null != footerLayout) {
			footerLayout.setState(ILoadingLayout.State.REFRESHING);
		}
	}

	@Override
	public void onReset() {
		super.onReset();
		if (null != footerLayout) {
			footerLayout.setState(ILoadingLayout.State.RESET);
		}
	}

	@Override
	public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
		// Returns early when the value is unchanged, so the base is only told of real changes.
		if (isScrollLoadEnabled() == scrollLoadEnabled) {
			return;
		}
		super.setScrollLoadEnabled(scrollLoadEnabled);
		if (scrollLoadEnabled) {
			if (null == footerLayout) {
				footerLayout = new FooterLoadingLayout(getContext());
				// Added once, with no data and as not selectable; disabling only hides it, so a
				// later enable reuses the same view.
				listView.addFooterView(footerLayout, null, false);
			}
			footerLayout.setShowing(true);
		} else {
			if (null != footerLayout) {
				footerLayout.setShowing(false);
			}
		}
	}

	@Override
	public LoadingLayout getFooterLoadingLayout() {
		// While scroll loading is off, the base's footer is returned, so callers and
		// setHasMoreData act on that one.
		return isScrollLoadEnabled() ? footerLayout : super
				.getFooterLoadingLayout();
	}

	/**
	 * 设置是否有更多数据
	 */
	public void setHasMoreData(boolean hasMore) {
		if (!hasMore) {
			if (null != footerLayout) {
				footerLayout.setState(ILoadingLayout.State.NO_MORE_DATA);
			}

			// Both the list footer and whatever getFooterLoadingLayout returns get NO_MORE_DATA;
			// with scroll loading on they are the same view, set twice. Passing true changes
			// nothing, so the state stays until something else sets it, such as onReset.
			LoadingLayout loadMoreView = getFooterLoadingLayout();
			if (null != loadMoreView) {
				loadMoreView.setState(ILoadingLayout.State.NO_MORE_DATA);
			}
		}
	}

	protected ListView createListView(Context context, AttributeSet attrs) {
		ListView lv = new ListView(context);
		listView = lv;
		// Taking the list's listener slot is what lets onScrollStateChanged start loads; outside
		// listeners must use this class's setOnScrollListener, not the ListView's.
		listView.setOnScrollListener(this);
		return lv;
	}

	public void setOnScrollListener(OnScrollListener listener) {
		this.scrollListener = listener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount) {
		if (null != scrollListener) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (null != scrollListener) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}

		// 滑动状态
		if ((state == State.NONE || state == State.RESET)
				&& isScrollLoadEnabled() && canLoadMore()) {
			// A load starts only when a finger drag or fling begins, never on idle. The base state
			// must also be NONE or RESET, scroll loading must be on, the footer must not be in
			// NO_MORE_DATA and the last row must be in view.
			if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
					|| scrollState == OnScrollListener.SCROLL_STATE_FLING) {
				if (isReadyForPullUp()) {
					startLoading();
				}
			}
		}
	}

	@Override
	public boolean onPull(final float deltaValue) {
		boolean isPull = false;

		if (!canLoadMore()) {
			return false;
		}

		// A negative delta counts as a pull and moves the footer to REFRESHING through
		// onRefreshing; a zero or positive delta returns false.
		if (deltaValue < 0) {
			isPull = true;
			onRefreshing();
		}

		return isPull;
	}

	// ========================================================================
	// Common Methods
	// ========================================================================
	private boolean canLoadMore() {
		if (null == footerLayout) {
			return true;
		}

		State state = footerLayout.getState();
		return state != State.NO_MORE_DATA;
	}

	private boolean isListAtTop() {
		Adapter adapter = ((ListView) refreshableView).getAdapter();
		// A missing or empty adapter counts as being at the top, so an empty list can still be
		// pulled to refresh.
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}

		// Positions 0 and 1 both pass; the first attached child's top must then be at or below the
		// list's top.
		if (((ListView) refreshableView).getFirstVisiblePosition() <= 1) {
			View firstVisibleChild = ((ListView) refreshableView).getChildAt(0);
			if (firstVisibleChild != null) {
				return firstVisibleChild.getTop() >= ((ListView) refreshableView)
						.getTop();
			}
		}
		return false;
	}

	private boolean isListAtBottom() {
		Adapter adapter = listView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}

		int count = adapter.getCount() - 1;
		int lastVisiblePosition = listView.getLastVisiblePosition();
		// With 10 items, count is 9, so this passes once the last visible position is 8 or more.
		// The child for that position, clamped to the last attached child, must then end at or
		// above the list's bottom.
		if (lastVisiblePosition >= (count - 1)) {
			final int childIndex = Math.min(lastVisiblePosition
					- listView.getFirstVisiblePosition(),
					listView.getChildCount() - 1);
			final View child = listView.getChildAt(childIndex);
			if (child != null) {
				return (child.getBottom() <= listView.getBottom());
			}
		}

		return false;
	}
}
