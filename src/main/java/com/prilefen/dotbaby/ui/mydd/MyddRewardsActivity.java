/*
 * Shows a paged list of reward items below a header that holds a tag, tips and an amount.
 * newContentView builds a PullToRefreshListView that loads more on scroll but not on pull-up.
 * initViews adds the header and a RewardsAdapter, and startLoading runs a RewardsTask with
 * pageSize and loadData and starts the refresh, with results going to handler. rewardItems,
 * hasMore and loadData start as an empty list, true and 1.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.RewardsAdapter;
import com.prilefen.dotbaby.model.RewardsInfo.RewardItem;
import com.prilefen.dotbaby.task.RewardsTask;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.LinkedList;

/**
 * 描述 全民宝赏列表
 */
public class MyddRewardsActivity extends BaseActivity {

	PullToRefreshListView refreshListView;
	private ListView listView;
	TextView tipsTv;
	TextView amountTv;

	RewardsAdapter rewardsAdapter;
	RewardsTask rewardsTask;
	protected LinkedList<RewardItem> rewardItems = new LinkedList<RewardItem>();
	protected boolean hasMore = true;
	/**
	 * Starts at 1 and is passed with pageSize to setPaging.
	 */
	protected int loadData = 1;
	public final int pageSize = 10;

	Handler handler = new RewardsHandler(this, this);

	/**
	 * Ends both the refresh state and the load-more state, so whichever of the two started the
	 * request is cleared.
	 */
	final void onLoadComplete() {
		refreshListView.refreshComplete();
		refreshListView.loadMoreComplete();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews(); // 初始化各控件
		startLoading();
	}

	protected void initViews() {
		isShowLeftMenu(true);
		setLeftBtnImage(R.drawable.back_selector);
		isShowRightMenu(true);
		setRightBtnText(R.string.rewards_des);
		setCenterText(R.string.mydd_rewards);

		// refreshListView must already exist here; it is created only in newContentView.
		listView = (ListView) refreshListView.getRefreshableView();
		// A cache colour hint of 0 makes the list's scrolling cache transparent, so the list
		// background shows while it scrolls.
		listView.setCacheColorHint(0);
		// 隐藏列表底部分隔线
		listView.setFooterDividersEnabled(false);
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View headerView = layoutInflater.inflate(R.layout.header_profit_layout, null);
		// The header is added before setAdapter, which ListView requires on platform versions
		// before 4.4.
		listView.addHeaderView(headerView);

		tipsTv = (TextView) headerView.findViewById(R.id.profit_tips_tv);
		// The tips line in the shared header is made visible for this screen.
		tipsTv.setVisibility(View.VISIBLE);
		TextView tagTv = (TextView) headerView.findViewById(R.id.profit_tag_tv);
		tagTv.setText(R.string.rewards_tag);
		amountTv = (TextView) headerView.findViewById(R.id.profit_amount_tv);
		rewardsAdapter = new RewardsAdapter(this);
		listView.setAdapter(rewardsAdapter);
	}

	private void startLoading() {
		rewardsTask = new RewardsTask(this, handler);
		rewardsTask.setPaging(pageSize, loadData);
		rewardsTask.setLoadingFlags(true, false);
		rewardsTask.start();
		refreshListView.setOnRefreshListener(new RewardsRefreshListener(this));
		refreshListView.startRefresh(true, 500);
	}

	@Override
	protected View newContentView() {
		refreshListView = new PullToRefreshListView(this);
		refreshListView.setPullLoadEnabled(false); // 不允许上拉加载
		refreshListView.setScrollLoadEnabled(true); // 允许自动加载
		return refreshListView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view: // 返回
			finish();
			break;
		case R.id.title_exception_view: // 重试
			hideNetExcptionView();
			// Retry hides the network error view and restarts the same refresh used at start-up.
			refreshListView.startRefresh(true, 500);
			break;
		default:
			break;
		}
	}

}
