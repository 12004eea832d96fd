/*
 * Lists paged profit details for one product type chosen by the caller, beneath a header that
 * shows a total amount. onCreate reads the type and the total from the intent, and initViews sets
 * the title, header and adapter according to that type. loadData then starts a
 * ProfitDetailPresenter for page 1 with 10 rows per page and begins a refresh on the
 * PullToRefreshListView built in newContentView. The handler and the refresh listener each receive
 * this activity, and stopRefreshing resets both refresh indicators.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.ProfitDetailAdapter;
import com.prilefen.dotbaby.model.ProfitDetailItem;
import com.prilefen.dotbaby.presenter.ProfitDetailPresenter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.LinkedList;

public class MyddTotalProfitDetailActivity extends BaseActivity {

	protected PullToRefreshListView refreshListView;
	protected ListView listView;
	protected TextView amountText;
	protected ProfitDetailAdapter adapter;
	protected LinkedList<ProfitDetailItem> items = new LinkedList<ProfitDetailItem>();
	protected ProfitDetailPresenter presenter;
	/**
	 * Paging starts at page 1, with more pages assumed until the code says otherwise.
	 */
	protected boolean hasMore = true;
	protected int page = 1;
	public final int pageSize = 10;

	public static final String EXTRA_DETAIL_INCOME = "DETAIL_INCOME";
	public static final String EXTRA_TOTAL_INCOME = "TOTAL_INCOME";
	public static final int TYPE_STABLE = 1;
	public static final int TYPE_FUND = 2;
	public static final int TYPE_DOTB = 3;
	/**
	 * Values carried in the EXTRA_DETAIL_INCOME extra. Type 4 reuses the type 3 title but has its
	 * own page name and a monthly tag text.
	 */
	public static final int TYPE_DOTB_MONTH = 4;

	/**
	 * Stays 0 when the extra is absent; then no title branch in initViews matches, and the
	 * presenter and adapter still receive 0.
	 */
	public int type = 0;
	public String totalIncome;

	Handler handler = new ProfitDetailHandler(this, this);

	/**
	 * Completes both the pull-down and the pull-up state, so whichever gesture started a load is
	 * reset.
	 */
	final void stopRefreshing() {
		refreshListView.onPullDownRefreshComplete();
		refreshListView.onPullUpRefreshComplete();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The intent has to be read before initViews and loadData, because both of them branch on
		// or pass along type.
		Intent intent = getIntent();
		if (intent != null) {
			totalIncome = intent.getStringExtra(EXTRA_TOTAL_INCOME);
			type = intent.getIntExtra(EXTRA_DETAIL_INCOME, 0);
		}

		initViews();
		loadData();
	}

	protected void loadData() {
		presenter = new ProfitDetailPresenter(this, handler, type);
		presenter.setPaging(pageSize, page);
		presenter.setRequestOptions(true, false);
		presenter.execute();

		refreshListView.setOnRefreshListener(new ProfitDetailRefreshListener(
				this));
		refreshListView.startRefreshing(true, 500L);
	}

	protected void initViews() {
		isShowLeftMenu(true);
		isShowRightMenu(false);

		setLeftBtnImage(R.drawable.back_selector);

		listView = (ListView) refreshListView.getRefreshableView();
		listView.setCacheColorHint(0);
		listView.setFooterDividersEnabled(false);

		View header = LayoutInflater.from(this).inflate(
				R.layout.header_profit_layout, null);
		// The header is added before setAdapter, because older Android versions reject
		// addHeaderView once a ListView has an adapter.
		listView.addHeaderView(header);

		if (type == TYPE_STABLE) {
			setCenterText(R.string.stable_profitdetail);

			setPageName(getResources().getString(R.string.stable_profitdetail_name));
			
			TextView tagText = (TextView) findViewById(R.id.profit_tag_tv);
			tagText.setText(R.string.totalprofit_title);
		} else if (type == TYPE_FUND) {
			setCenterText(R.string.fund_profitdetail);

			setPageName(getResources().getString(R.string.fund_profitdetail_name));
			
			TextView tagText = (TextView) findViewById(R.id.profit_tag_tv);
			tagText.setText(R.string.totalprofit_title);
		} else if (type == TYPE_DOTB) {
			setCenterText(R.string.dotb_profitdetail);

			setPageName(getResources().getString(R.string.dotb_profitdetail_name));
			
			TextView tagText = (TextView) findViewById(R.id.profit_tag_tv);
			tagText.setText(R.string.totalprofit_title);
		} else if (type == TYPE_DOTB_MONTH) {
			setCenterText(R.string.dotb_profitdetail);

			setPageName(getResources().getString(R.string.dotb_profitdetailmonth_name));
			
			TextView tagText = (TextView) findViewById(R.id.profit_tag_tv);
			tagText.setText(R.string.totalprofit_month_title);
		}

		amountText = (TextView) findViewById(R.id.profit_amount_tv);
		// Shows null, which appears empty, when the caller did not supply EXTRA_TOTAL_INCOME.
		amountText.setText(totalIncome);

		adapter = new ProfitDetailAdapter(this, type);
		listView.setAdapter(adapter);
	}

	@Override
	protected View newContentView() {
		refreshListView = new PullToRefreshListView(this);
		// Pull-up loading is switched off and scroll loading is switched on.
		refreshListView.setPullLoadEnabled(false);
		refreshListView.setScrollLoadEnabled(true);

		return refreshListView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.title_exception_view:
			// The retry path hides the network error view and starts the same refresh the screen
			// began with.
			hideNetExcptionView();
			refreshListView.startRefreshing(true, 500L);
			break;

		default:
			break;
		}
	}
}
