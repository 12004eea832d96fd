/*
 * Lists a product's buyers page by page in a pull-to-refresh list, with a header row showing the
 * asset figure passed in the intent. initViews reads refreshList, which is only assigned in
 * newContentView, so that method must have run first. loadData sends the first page request for
 * pageIndex and buyerId through BuyPeonumHandler, then sets BuyPeonumRefreshListener and starts a
 * pull refresh after 500 ms. items, canLoadMore and pageIndex are package-visible paging state.
 */
package com.prilefen.dotbaby.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.BuyPeonumAdapter;
import com.prilefen.dotbaby.model.BuyPeonumItem;
import com.prilefen.dotbaby.request.BuyPeonumRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.LinkedList;

/**
 * 查看购买人数
 */
public class ProductBuyPeonumActivity extends BaseActivity {
	/**
	 * Intent keys read in onCreate. A missing extra leaves buyerId or asset null, and a null asset
	 * shows as empty text in the header.
	 */
	public static final String EXTRA_ID = "BUYPEOPLE_ID";
	public static final String EXTRA_ASSET = "BUYPEOPLE_ASSET";
	private ListView listView;
	PullToRefreshListView refreshList;

	BuyPeonumAdapter adapter;
	BuyPeonumRequest peonumRequest;
	String buyerId;
	private String asset;

	protected LinkedList<BuyPeonumItem> items = new LinkedList<BuyPeonumItem>();
	/**
	 * Paging starts at page 1, and more pages are assumed to exist until told otherwise.
	 */
	protected boolean canLoadMore = true;
	protected int pageIndex = 1;

	Handler handler = new BuyPeonumHandler(this, this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null) {
			asset = intent.getStringExtra(EXTRA_ASSET);
			buyerId = intent.getStringExtra(EXTRA_ID);
		}
		initViews();
		loadData();
	}

	/**
	 * 初始化Views
	 */
	protected void initViews() {
		/** UI view **/
		isShowLeftMenu(true);
		setLeftBtnImage(R.drawable.back_selector);
		isShowRightMenu(false);
		setCenterText(R.string.stabledetail_buynum);

		// The list itself sits inside the pull-to-refresh wrapper, so the adapter and header go on
		// this inner ListView.
		listView = refreshList.getRefreshableView();
		// A cache colour hint of 0 keeps the scroll cache transparent, so the list background
		// shows while scrolling.
		listView.setCacheColorHint(0);
		listView.setFooterDividersEnabled(false);

		View headerView = LayoutInflater.from(this).inflate(
				R.layout.header_profit_layout, null);
		// The header is added before setAdapter, which older Android versions require for header
		// views.
		listView.addHeaderView(headerView);

		TextView assetTagView = (TextView) findViewById(R.id.profit_tag_tv);
		assetTagView.setText(R.string.productpeople_asset);
		TextView assetView = (TextView) findViewById(R.id.profit_amount_tv);
		assetView.setText(asset);

		adapter = new BuyPeonumAdapter(ProductBuyPeonumActivity.this);
		listView.setAdapter(adapter);

	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		peonumRequest = new BuyPeonumRequest(this, handler);
		peonumRequest.setQuery(pageIndex, buyerId);
		peonumRequest.setLoadingFlags(true, false);
		peonumRequest.execute();

		refreshList.setOnRefreshListener(new BuyPeonumRefreshListener(this));
		// The request above is sent first. The listener is set just before this refresh starts, so
		// the pull refresh that begins 500 ms later is handled.
		refreshList.doPullRefreshing(true, 500);
	}

	/**
	 * 生成 View
	 */
	@Override
	protected View newContentView() {
		refreshList = new PullToRefreshListView(this);
		// Pull-up loading is off and scroll loading is on, so later pages load when the list
		// reaches its end.
		refreshList.setPullLoadEnabled(false);
		refreshList.setScrollLoadEnabled(true);
		return refreshList;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		// Retry path from the network error view: hide the view, then refresh again.
		case R.id.title_exception_view:
			// 隐藏ExceptionView
			hideNetExcptionView();
			refreshList.doPullRefreshing(true, 500);
			break;
		}
	}

	/**
	 * Ends both the pull-down and pull-up indicators, whichever one started the load, so neither
	 * stays visible.
	 */
	final void onRefreshComplete() {
		refreshList.onPullDownRefreshComplete();
		refreshList.onPullUpRefreshComplete();
	}

}
