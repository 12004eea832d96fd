/*
 * Lists the stable-type asset items under a header showing the amount passed in the starting
 * intent. onCreate reads the extra, initViews builds the header and list, then loadData asks the
 * presenter for page 1 of 10, requests once and starts a pull refresh. The right title button
 * opens the history screen, and item taps go to the StableItemClickListener field. Paging state
 * and finishRefresh are reachable from classes in this package.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.StableAdapter;
import com.prilefen.dotbaby.app.AppRouter;
import com.prilefen.dotbaby.bean.AssetItem;
import com.prilefen.dotbaby.presenter.StableAssetPresenter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.LinkedList;

/**
 * 资产明细-稳健型
 */
public class MyddTotalAssetStableActivity extends BaseActivity {
	/**
	 * Intent extra key for the amount shown in the header, unchanged.
	 */
	public static final String EXTRA_SELFITEM_ASSET = "SELFITEM_ASSET";
	protected PullToRefreshListView refreshLayout;
	protected ListView listView;
	protected StableAssetPresenter presenter;
	protected StableAdapter adapter;
	/**
	 * "0.00" remains only when getIntent() returns null; otherwise the extra's value replaces it.
	 */
	private String totalAmount = "0.00";
	/**
	 * Ends both the pull-down and pull-up states so the active indicator stops.
	 */
	final void finishRefresh() {
		refreshLayout.onPullDownRefreshComplete();
		refreshLayout.onPullUpRefreshComplete();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = this.getIntent();
        if (intent != null) {
            totalAmount = intent.getStringExtra(EXTRA_SELFITEM_ASSET);
        }
		this.initViews();
		loadData();
	}

	protected void initViews() {
		this.isShowLeftMenu(true);
		this.isShowRightMenu(true);
		this.setLeftBtnImage(R.drawable.back_selector);
		this.setRightBtnText(R.string.totalasset_histroy);
		this.setCenterText(R.string.totalasset_stable);
		this.setPageName(this.getResources().getString(
				R.string.totalasset_stable_name));
		listView = refreshLayout.getRefreshableView();
		listView.setCacheColorHint(0);
		listView.setFooterDividersEnabled(false);
		// itemClickListener is declared lower down, but its field initializer runs at
		// construction, so it is already set here.
		listView.setOnItemClickListener(itemClickListener);
		View headerView = LayoutInflater.from(this).inflate(
				R.layout.header_profit_layout, null);
		// The header is added before setAdapter, which older Android versions require of ListView.
		listView.addHeaderView(headerView);
		View tipsTv = this.findViewById(R.id.profit_tips_tv);
		// INVISIBLE keeps the tip's space in the header layout.
		tipsTv.setVisibility(View.INVISIBLE);
		TextView titleText = (TextView) this.findViewById(R.id.profit_tag_tv);
		titleText.setText(R.string.totalasset_name);
		TextView amountText = (TextView) this.findViewById(R.id.profit_amount_tv);
		amountText.setText(totalAmount);
		adapter = new StableAdapter(this);
		listView.setAdapter(adapter);
	}

	/**
	 * Paging state: page 1 first, hasMore true, 10 items per page.
	 */
	protected LinkedList<AssetItem> items = new LinkedList<AssetItem>();
	protected boolean hasMore = true;
	protected int pageIndex = 1;
	public final int PAGE_SIZE = 10;

	Handler handler = new TotalAssetStableHandler(this, this);

	protected void loadData() {
		presenter = new StableAssetPresenter(this, handler);
		// With PAGE_SIZE 10 and pageIndex 1, the first request covers items 1 to 10.
		presenter.setPage(PAGE_SIZE, pageIndex);
		presenter.setLoadOptions(true, false);
		presenter.request();
		// The listener is attached before doPullRefreshing so that refresh has a handler.
		refreshLayout
				.setOnRefreshListener(new TotalAssetStableRefreshListener(this));
		refreshLayout.doPullRefreshing(true, 500L);
	}

	@Override
	protected View newContentView() {
		refreshLayout = new PullToRefreshListView(this);
		refreshLayout.setPullLoadEnabled(false);
		refreshLayout.setScrollLoadEnabled(true);
		return refreshLayout;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.title_right_view:
			// Opens the history screen and sends the "YXLCOverAsset" event.
			AppRouter.startTotalAssetHistroy(this);
			com.umeng.a.f.b(this, "YXLCOverAsset");
			break;
		case R.id.title_exception_view:
			// Retry: hide the error view, then pull-refresh again.
			this.hideNetExcptionView();
			refreshLayout.doPullRefreshing(true, 500L);
			break;
		default:
			break;
		}
	}

	/**
	 * Created at construction, before onCreate, so initViews can attach it to the list.
	 */
	AdapterView.OnItemClickListener itemClickListener = new StableItemClickListener(this);
}
