/*
 * Shows the asset history as a paged list. onCreate binds an empty adapter in initViews, then
 * loadData sets page 1 on the presenter, requests once, attaches the refresh listener and starts a
 * pull refresh. items, hasMore and pageIndex hold paging state, and finishRefresh ends both pull
 * states, both reachable from this package.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.HistoryAdapter;
import com.prilefen.dotbaby.bean.HistoryAsset;
import com.prilefen.dotbaby.presenter.HistoryAssetPresenter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.LinkedList;

/**
 * 资产明细历史纪录
 */
public class MyddTotalAssetHistroyActivity extends BaseActivity {
    
    protected PullToRefreshListView refreshLayout;
    protected ListView listView;
    protected HistoryAssetPresenter presenter;
    protected HistoryAdapter adapter;
    /**
     * Paging state starts at page 1 with hasMore true.
     */
    protected LinkedList<HistoryAsset> items = new LinkedList<HistoryAsset>();
    protected boolean hasMore = true;
    protected int pageIndex = 1;
    Handler handler = new TotalAssetHistroyHandler(this, this);

    /**
     * Stops both the pull-down and pull-up indicators, whichever is active.
     */
    final void finishRefresh() {
        refreshLayout.onPullDownRefreshComplete();
        refreshLayout.onPullUpRefreshComplete();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        loadData();
    }
    
    protected void initViews() {
        this.isShowLeftMenu(true);
        this.isShowRightMenu(false);
        this.setLeftBtnImage(R.drawable.back_selector);
        this.setCenterText(R.string.histroy_title);
        listView = refreshLayout.getRefreshableView();
        listView.setCacheColorHint(0);
        // No divider is drawn before footer views at the list's end.
        listView.setFooterDividersEnabled(false);
        adapter = new HistoryAdapter(this);
        listView.setAdapter(adapter);
    }

	private void loadData() {
		presenter = new HistoryAssetPresenter(this, handler);
		// pageIndex is still 1 here, so the first request asks for the first page.
		presenter.setPageIndex(pageIndex);
        presenter.setLoadOptions(true, false);
        presenter.request();
		// The listener is set before doPullRefreshing so the triggered refresh is handled.
		refreshLayout.setOnRefreshListener(new TotalAssetHistroyRefreshListener(this));
		refreshLayout.doPullRefreshing(true, 500L);
	}

	@Override
	protected View newContentView() {
		refreshLayout = new PullToRefreshListView(this);
		// Only scroll-to-bottom loading fetches later pages; pull-up is off.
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
		case R.id.title_exception_view:
			this.hideNetExcptionView();
			refreshLayout.doPullRefreshing(true, 500L);
			break;
		default:
			break;
		}
	}
}
