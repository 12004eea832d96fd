/*
 * Lists the user's trade records in a pull-to-refresh list that loads more as it is scrolled. A
 * FifteenPerPageRequest for page pageIndex is sent with httpListener as its callback. The
 * callback, the refresh listener and the item click listener are each given this activity. records
 * and isFirstPage hold list state alongside pageIndex; only pageIndex is read here. finishRefresh
 * ends both pull states once a load is done.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.TradeRecordAdapter;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.FifteenPerPageRequest;
import com.prilefen.dotbaby.model.ProductTradeRecord;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.LinkedList;

/*
 * 购买记录;
 */
public class MyTradeRecordActivity extends BaseActivity {

	// UI
	protected Context context;
	/**
	 * Assigned in createContentView; initListView reads it, so createContentView must have run
	 * before onCreate reaches initListView.
	 */
	protected PullToRefreshListView refreshView;
	protected ListView listView;
	protected TradeRecordAdapter adapter;
	TextView emptyView;

	protected LinkedList<ProductTradeRecord> records = new LinkedList<ProductTradeRecord>();
	protected boolean isFirstPage = true;
	/**
	 * Starts at 1 and is sent as the page number with every request.
	 */
	protected int pageIndex = 1;

	HttpCallback httpListener = new TradeRecordCallback(this);

	AdapterView.OnItemClickListener itemClickListener = new TradeRecordItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		initListView();
		initRefresh();
	}

	protected void initListView() {
		setTitleLeftVisible(true);
		setTitleRightVisible(false);

		setTitleLeftImage(R.drawable.back_selector);
		setTitleCenterText(R.string.mydd_record);

		listView = (ListView) refreshView.getRefreshableView();
		listView.setFooterDividersEnabled(false);
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setOnItemClickListener(itemClickListener);

		adapter = new TradeRecordAdapter(this);
		listView.setAdapter(adapter);

		// Empty-state text, added over the content centred and GONE; this class sets no text on
		// it.
		emptyView = new TextView(context);
		emptyView.setVisibility(View.GONE);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		this.addContentView(emptyView, layoutParams);
	}

	private void initRefresh() {
		// A cached attempt goes out first, sent only when a cache entry exists, and then a pull
		// refresh starts after the listener is set.
		requestRecords(true);
		refreshView.setOnRefreshListener(new TradeRecordRefreshListener(this));
		refreshView.doPullRefreshing(true, 500);
	}

	/**
	 * Same cache rule as the asset screen: with cache true it is sent only if a cached entry
	 * exists, and with cache false it is always sent.
	 */
	public void requestRecords(boolean cache) {
		FifteenPerPageRequest request = new FifteenPerPageRequest(this, httpListener);
		if (cache)
			request.setShouldCache(true, false);
		else
			request.setShouldCache(false, true);
		request.setShowLoading(false);
		request.setPage(pageIndex);
		if (!cache || RequestManager.getCacheEntryByRequest(this, request) != null)
			RequestManager.addRequest(this, request);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_exception_view:
			hideNetworkException();
			refreshView.doPullRefreshing(true, 500);
			break;
		default:
			// Ids other than the exception view go to the base class.
			super.onClick(v);
		}
	}

	@Override
	protected View createContentView() {
		refreshView = new PullToRefreshListView(this);
		// Pull-up loading is off, while loading on scroll to the bottom is on.
		refreshView.setPullLoadEnabled(false);
		refreshView.setScrollLoadEnabled(true);
		return refreshView;
	}

	final void finishRefresh() {
		refreshView.onPullDownRefreshComplete();
		refreshView.onPullUpRefreshComplete();
	}

}
