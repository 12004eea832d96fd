/*
 * Product list with pull-to-refresh and paged loading. BaseView.init calls createContentView to
 * build the refresh widget, and then initListView sets up the list, adapter and click handling and
 * calls loadData. Requests go through RequestManager with ListRequestListener as their callback.
 * showItems puts a page into items, and firstPage decides whether that page replaces the list or
 * is appended to it. Tapping the error view hides it and starts refreshing again.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.ProductAdapter;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.BizPageListRequest;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.widgets.PullToRefreshAnimListView;

import java.util.LinkedList;
import java.util.List;

public class DotbabyProductListView extends BaseView implements View.OnClickListener {
	protected PullToRefreshAnimListView pullToRefreshView;
	protected ListView listView;
	protected ProductAdapter adapter;
	protected BizPageListRequest request;
	protected LinkedList<ProductDetail> items = new LinkedList<ProductDetail>();
	/**
	 * True makes the next showItems replace the list; false makes it append. reloadData sets it
	 * back to true.
	 */
	protected boolean firstPage = true;
	protected int pageIndex = 1;

	protected void initListView() {
		listView.setDivider(getResources().getDrawable(R.color.transparent));
		int dividerH = getContext().getResources().getDimensionPixelSize(R.dimen.stable_driver_height);
		listView.setDividerHeight(dividerH);
		listView.setHeaderDividersEnabled(true);
		// A cache colour hint of 0 is transparent, so the list does not paint a solid colour
		// behind rows while scrolling.
		listView.setCacheColorHint(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setSelector(R.color.transparent);
		// An empty header row shifts every item position by one, which DotbabyItemClickListener
		// subtracts back.
		listView.addHeaderView(new View(context));
		adapter = new ProductAdapter(getContext());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		// Runs last because loadData uses pullToRefreshView and the adapter set up above.
		loadData();
	}

	/**
	 * Starts over at page 1 and sends a request with PAGE_SIZE, pageIndex and 3, using cache flags
	 * that differ from loadData's.
	 */
	public void reloadData() {
		firstPage = true;
		pageIndex = 1;
		request = new BizPageListRequest(getContext(), responseListener);
		request.setShouldCache(false, true);
		request.setShowLoading(false);
		request.setBizPageParams(PAGE_SIZE, pageIndex, 3);
		RequestManager.addRequest(context, request);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	@Override
	public void loadData() {
		super.loadData();
		request = new BizPageListRequest(getContext(), responseListener);
		request.setShouldCache(true, false);
		request.setShowLoading(false);
		request.setBizPageParams(PAGE_SIZE, 1, 3);
		RequestManager.addRequest(context, request);
		// loadData installs the refresh listener and also starts the refresh indicator, on top of
		// sending its own request.
		pullToRefreshView.setOnRefreshListener(new PullRefreshListener(this));
		pullToRefreshView.startRefreshing(true, 500);
	}

	@Override
	public void init() {
		super.init();
		initListView();
	}

	final void stopRefreshing() {
		// Both are completed, so whichever indicator is active, refresh or load-more, stops.
		pullToRefreshView.completeRefresh();
		pullToRefreshView.completeLoadMore();
	}

	@Override
	public void onClick(final View v) {
		super.onClick(v);
		switch (v.getId()) {
			// Retry after a failure: the error view is removed and refreshing starts again.
			case R.id.title_exception_view:
				hideExceptionView();
				pullToRefreshView.startRefreshing(true, 500);
				break;
		}
	}

	/**
	 * Created per instance with this view as owner; they read items and context and call back into
	 * this view.
	 */
	AdapterView.OnItemClickListener itemClickListener = new DotbabyItemClickListener(this);
	HttpCallback responseListener = new ListRequestListener(this);

	public DotbabyProductListView(Context context) {
		super(context);
	}

	public DotbabyProductListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DotbabyProductListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected View createContentView() {
		pullToRefreshView = new PullToRefreshAnimListView(context);
		pullToRefreshView.setPullLoadEnabled(false);
		// Loading more is driven by scrolling to the end, while pulling up does not load.
		pullToRefreshView.setScrollLoadEnabled(true);
		listView = pullToRefreshView.getRefreshableView();
		return pullToRefreshView;
	}

	/**
	 * On the first page the list is cleared and refilled; later pages are appended. For example,
	 * 10 items followed by an empty later page leaves 10 items and turns off has-more-data.
	 * Exceptions, such as a null list, are printed and the list stays as it was.
	 */
	final void showItems(List<ProductDetail> products) {
		try {
			if (firstPage) {
				items.clear();
				items.addAll(products);
				// The adapter is handed the same items list every time and is then told to redraw.
				adapter.setProducts(items);
				adapter.notifyDataSetChanged();
			} else {
				items.addAll(products);
				adapter.setProducts(items);
				adapter.notifyDataSetChanged();
				if (products.size() == 0) {
					pullToRefreshView.setHasMoreData(false);// 上拉刷新不可用
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
