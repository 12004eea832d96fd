/*
 * Shows one trade record's details: item title, tag, amount, an income list and a progress-step
 * list, all inside a pull-to-refresh scroll view. The trade and item ids come from the launching
 * intent or, after recreation, from saved state. The refresh listener and httpListener both
 * receive this activity. bindData copies detail onto the views and adapters, and finishRefresh
 * ends both pull states.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.TradeIncomeAdapter;
import com.prilefen.dotbaby.adapter.TradeProgressAdapter;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.TradeRequest2;
import com.prilefen.dotbaby.model.TradeRecordDetails;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;

import java.util.List;

/*
 * 购买记录详情;
 */
public class MyTradeRecordDetailsActivity extends BaseActivity {

	Context context;

	private PullToRefreshScrollView refreshView;
	protected View contentView2;
	protected TextView titleView2;
	protected TextView tagView;
	protected TextView amountView;
	protected ListView incomeListView;
	protected ListView stepListView;

	protected TradeIncomeAdapter incomeAdapter;
	protected TradeProgressAdapter stepAdapter;

	protected String tradeId;
	protected String itemId;
	public static final String TRADE_ID = "TRADE_ID";
	public static final String ITEM_ID = "ITEM_ID";

	protected TradeRequest2 detailRequest;
	protected TradeRecordDetails detail;

	HttpCallback httpListener = new TradeRecordDetailsCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Saved state takes priority over the intent extras, so the ids survive recreation through
		// onSaveInstanceState; either id is null when it was never supplied.
		if (savedInstanceState != null) {
			tradeId = savedInstanceState.getString(TRADE_ID);
			itemId = savedInstanceState.getString(ITEM_ID);
		} else {
			tradeId = getIntent().getStringExtra(TRADE_ID);
			itemId = getIntent().getStringExtra(ITEM_ID);
		}
		initViews();
		initRefresh();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(TRADE_ID, tradeId);
		outState.putString(ITEM_ID, itemId);
	}

	private void initViews() {
		setTitleLeftVisible(true);
		setTitleRightVisible(false);

		setTitleLeftImage(R.drawable.back_selector);
		setTitleCenterText(R.string.trade_details);

		titleView2 = (TextView) findViewById(R.id.recorddetails_title_tv);
		tagView = (TextView) findViewById(R.id.recorddetails_tag_tv);
		amountView = (TextView) findViewById(R.id.recorddetails_amount_tv);
		incomeListView = (ListView) findViewById(R.id.recorddetails_income_lv);
		stepListView = (ListView) findViewById(R.id.recorddetails_step_lv);

		incomeAdapter = new TradeIncomeAdapter(context);
		incomeListView.setAdapter(incomeAdapter);

		stepAdapter = new TradeProgressAdapter(this);
		stepListView.setAdapter(stepAdapter);
	}

	/**
	 * detail must be non-null. Each list replaces its adapter's items only when it is non-empty;
	 * null or empty leaves the previous items in place.
	 */
	final void bindData() {
		titleView2.setText(detail.getItemTitle());
		tagView.setText(detail.getTitle());
		amountView.setText(detail.getAmount());

		List<TradeRecordDetails.TradeType> typeList = detail.getTypeList();
		if (typeList != null && typeList.size() > 0) {
			incomeAdapter.setItems(typeList);
			incomeAdapter.notifyDataSetChanged();
		}

		List<TradeRecordDetails.TradeInfo> infoList = detail.getInfoList();
		if (infoList != null && infoList.size() > 0) {
			stepAdapter.setItems(infoList);
			stepAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Unlike the record list, no cached request is tried first; loading starts only with the pull
	 * refresh.
	 */
	private void initRefresh() {
		refreshView.setOnRefreshListener(new TradeRecordDetailsRefreshListener(this));
		refreshView.doPullRefreshing(true, 500);
	}

	@Override
	protected View createContentView() {
		refreshView = new PullToRefreshScrollView(this);

		// The inflated layout goes inside the scroll view and starts GONE. initViews later finds
		// its children with findViewById, which depends on this content already being set.
		contentView2 = LayoutInflater.from(this).inflate(
				R.layout.mytraderecorddetails_layout, null);
		refreshView.setBackgroundColor(getResources().getColor(
				R.color.activity_bg));
		((ScrollView) refreshView.getRefreshableView()).addView(contentView2);

		contentView2.setVisibility(View.GONE);
		return refreshView;
	}

	/**
	 * Both pull states are ended, whichever one started the load.
	 */
	final void finishRefresh() {
		refreshView.onPullDownRefreshComplete();
		refreshView.onPullUpRefreshComplete();
	}
}
