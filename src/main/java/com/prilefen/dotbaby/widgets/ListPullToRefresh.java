package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;

import com.prilefen.dotbaby.widgets.base.FooterLoadingLayout;
import com.prilefen.dotbaby.widgets.base.ILoadingLayout.State;
import com.prilefen.dotbaby.widgets.base.LoadingLayout;
import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

/**
 * Pull-to-refresh around a list of type T. With scroll loading on, a footer row at the end of the
 * list loads the next page once the list is scrolled to its end.
 */
abstract class ListPullToRefresh<T extends ListView> extends PullToRefreshBase<T> implements AbsListView.OnScrollListener {

	private LoadingLayout listFooter;

	ListPullToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPullLoadEnabled(false);
		refreshableView.setOnScrollListener(this);
	}

	@Override
	protected boolean isReadyForPullDown() {
		Adapter adapter = refreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		View first = refreshableView.getChildAt(0);
		return refreshableView.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= 0);
	}

	@Override
	protected boolean isReadyForPullUp() {
		Adapter adapter = refreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		return refreshableView.getLastVisiblePosition() >= adapter.getCount() - 1;
	}

	@Override
	public void setScrollLoadEnabled(boolean enabled) {
		super.setScrollLoadEnabled(enabled);
		if (enabled && listFooter == null) {
			listFooter = new FooterLoadingLayout(getContext());
			refreshableView.addFooterView(listFooter, null, false);
		}
		if (listFooter != null) {
			listFooter.setShowing(enabled);
		}
	}

	@Override
	public LoadingLayout getFooterLoadingLayout() {
		return isScrollLoadEnabled() ? listFooter : super.getFooterLoadingLayout();
	}

	@Override
	public void onReset() {
		super.onReset();
		// A new first page may have more pages again.
		if (listFooter != null) {
			listFooter.setState(State.RESET);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && isScrollLoadEnabled() && !isPullRefreshing() && isReadyForPullUp()) {
			startLoading();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
