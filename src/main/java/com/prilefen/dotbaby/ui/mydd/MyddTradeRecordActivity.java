/*
 * Shows the user's trade records as a paged pull-to-refresh list. onCreate sets up the title bar
 * and adapter in initViews, then loadData starts a TradeRecordPresenter for page 1 with 10 rows
 * per page and begins a refresh on the PullToRefreshListView that newContentView created. A
 * TradeRecordHandler and a TradeRecordRefreshListener each hold this activity.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.TradeRecordAdapter;
import com.prilefen.dotbaby.model.TradeRecordItem;
import com.prilefen.dotbaby.presenter.TradeRecordPresenter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.LinkedList;

public class MyddTradeRecordActivity extends BaseActivity {

	protected PullToRefreshListView refreshListView;
	protected ListView listView;
	protected TradeRecordAdapter adapter;
	protected LinkedList<TradeRecordItem> items = new LinkedList<TradeRecordItem>();
	protected TradeRecordPresenter presenter;
	protected boolean hasMore = true;
	protected int page = 1;
	public final int pageSize = 10;

	Handler handler = new TradeRecordHandler(this, this);
	
	/**
	 * Completes both the pull-down and the pull-up state, so the indicator for whichever gesture
	 * started the load is cleared.
	 */
	final void stopRefreshing() {
		refreshListView.onPullDownRefreshComplete();
		refreshListView.onPullUpRefreshComplete();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initViews();
		loadData();
	}

	protected void initViews() {
		isShowLeftMenu(true);
		isShowRightMenu(false);

		setLeftBtnImage(R.drawable.back_selector);
		setCenterText(R.string.mydd_record);

		// refreshListView is set only in newContentView, so that method must already have run by
		// the time initViews is called.
		listView = (ListView) refreshListView.getRefreshableView();
		listView.setFooterDividersEnabled(false);
		listView.setCacheColorHint(0);
		
		adapter = new TradeRecordAdapter(this);
        listView.setAdapter(adapter);
	}

    private void loadData() {
        
        presenter = new TradeRecordPresenter(this, handler);
        presenter.setPaging(pageSize, page);
        presenter.setRequestOptions(true, false);
        presenter.execute();

        // The listener is set before startRefreshing, so the refresh begun next has a listener to
        // call.
        refreshListView.setOnRefreshListener(new TradeRecordRefreshListener(this));
        refreshListView.startRefreshing(true, 500L);
    }

    @Override
    protected View newContentView() {
		refreshListView = new PullToRefreshListView(this);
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
			// Retry: hides the network error view and starts the refresh again.
			hideNetExcptionView();
			refreshListView.startRefreshing(true, 500L);
			break;
			
		default:
			break;
		}
	}

}
