/*
 * Shows the user's fund holdings as a paged list under a profit header. Unlike the other screens,
 * onCreate makes no direct request: it resets the presenter, sets options, attaches the refresh
 * listener and starts a pull refresh, and the retry view starts the same refresh. The paging state
 * (items, hasMore, pageIndex) and finishRefresh are reachable from other classes in this package.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.FundAdapter;
import com.prilefen.dotbaby.bean.FundAsset;
import com.prilefen.dotbaby.presenter.FundAssetPresenter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 资产明细-基金
 */
public class MyddTotalAssetFundActivity extends BaseActivity {
    
    protected PullToRefreshListView refreshLayout;
    protected ListView listView;
    protected TextView profitAmountText;
    protected FundAssetPresenter presenter;
    protected FundAdapter adapter;
    /**
     * Page size of 10; this class does not itself pass it to the presenter.
     */
    public final int PAGE_SIZE = 10;
    /**
     * Paging state starts at page 1 with hasMore true and an empty list.
     */
    protected LinkedList<FundAsset> items = new LinkedList<FundAsset>();
    protected boolean hasMore = true;
    protected int pageIndex = 1;
    Handler handler = new TotalAssetFundHandler(this, this);

    /**
     * Ends both the pull-down and pull-up states so whichever one started a load stops its
     * indicator. Package-private, so classes in this package can call it.
     */
    final void finishRefresh() {
        refreshLayout.onPullDownRefreshComplete();
        refreshLayout.onPullUpRefreshComplete();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        // Loading runs through the refresh listener, triggered once at the end of this method and
        // by the retry button.
        presenter = new FundAssetPresenter(this, handler);
        // Reset before the first load so paging starts from a fresh state.
        presenter.reset();
        presenter.setLoadOptions(true, false);
        
        refreshLayout.setOnRefreshListener(new TotalAssetFundRefreshListener(this));
        refreshLayout.doPullRefreshing(true, 500L);
    }
    
    protected void initViews() {
        this.isShowLeftMenu(true);
        this.isShowRightMenu(false);
        this.setLeftBtnImage(R.drawable.back_selector);
        this.setCenterText(R.string.totalasset_fund);
        // Needs refreshLayout, which newContentView must already have created.
        listView = refreshLayout.getRefreshableView();
        // A transparent cache colour hint stops the list painting a solid background while it
        // scrolls.
        listView.setCacheColorHint(0);
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_profit_layout, null);
        listView.addHeaderView(headerView);
        profitAmountText = (TextView) this.findViewById(R.id.profit_amount_tv);
        adapter = new FundAdapter(this);
        List<FundAsset> list = new ArrayList<FundAsset>();
        // five empty placeholder items
        for (int i = 0; i < 5; i++) {
			list.add(new FundAsset());
		}
        adapter.setData(list);
        listView.setAdapter(adapter);
    }

	@Override
	protected View newContentView() {
		refreshLayout = new PullToRefreshListView(this);
		// Pull-up loading is off and scroll-to-bottom loading is on, so extra pages load as the
		// list reaches its end.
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
		// Retry: hide the error view, then pull-refresh again.
		case R.id.title_exception_view:
			this.hideNetExcptionView();
			refreshLayout.doPullRefreshing(true, 500L);
			break;
		default:
			break;
		}
	}
}
