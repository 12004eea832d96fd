/*
 * Lists auto-transfer bank records in a pull-to-refresh list, loaded page by page with
 * TenPerPageRequest. createContentView builds the list, and initViews sets the title and the
 * FlexibleIncomeAdapter. initRefresh tries a cached first load before it starts a pull refresh.
 * Responses go to FlexibleAssetAutoIncomeCallback, which works with the page, hasMore and items
 * fields and ends the indicators through stopRefreshing.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.FlexibleIncomeAdapter;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.TenPerPageRequest;
import com.prilefen.dotbaby.model.BankRecord;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.LinkedList;

/**
 * 自动转存
 *
 */
public class FlexibleAssetAutoIncomeActivity extends BaseActivity {
    protected ListView listView;
    protected FlexibleIncomeAdapter adapter;
    protected LinkedList<BankRecord> items = new LinkedList<BankRecord>();

    protected Context context;
    /**
     * 加载到了第几页
     */
    protected int page = 1;
    /**
     * 是否有更多
     */
    protected boolean hasMore = true;


    protected PullToRefreshListView refreshListView;

    /**
     * Built when the fields are initialized and given this activity, so the callback can reach its
     * list state.
     */
    HttpCallback responseListener = new FlexibleAssetAutoIncomeCallback(this);
    
    /**
     * Resets both the pull-down and the pull-up indicator, whichever of them started the load.
     */
    final void stopRefreshing() {
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        initViews();
        initRefresh();
    }
    protected void initViews() {
    	setTitleLeftVisible(true);
    	setTitleRightVisible(false);
    	setTitleLeftImage(R.drawable.back_selector);
        setTitleCenterText(R.string.flexibleasset_auto);

        // Needs refreshListView from createContentView, so that method must already have run.
        this.listView = (ListView) refreshListView.getRefreshableView();
        listView.setFooterDividersEnabled(false);
        listView.setCacheColorHint(0);
        
        adapter = new FlexibleIncomeAdapter(this);
        listView.setAdapter(adapter);
    }
    
    private void initRefresh(){
        // With isFirst true, the request is sent only if a cache entry already exists for this
        // page.
        loadData(true);
        refreshListView.setOnRefreshListener(new FlexibleAssetAutoRefreshListener(this));
        refreshListView.doPullRefreshing(true, 500L);
    }
    
    @Override
    protected View createContentView() {
        refreshListView = new PullToRefreshListView(this);
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        return refreshListView;
    }


    public void loadData(boolean isFirst) {
        // Only the page number goes on this request; no page size is passed here, unlike the
        // profit detail screen.
        TenPerPageRequest hrq = new TenPerPageRequest(this, responseListener);

        if (isFirst) {
            hrq.setShouldCache(true, false);
        } else {
            hrq.setShouldCache(false, true);
        }

        hrq.setShowLoading(false);

        hrq.setPage(page);
        // Non-first loads always go out. A first load with no cached entry sends nothing from
        // here.
        if (!isFirst || RequestManager.getCacheEntryByRequest(this, hrq) != null) {
            RequestManager.addRequest(this, hrq);
        }
    }
    
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
        case R.id.title_left_view:
        	finish();
            break;
        // Retries after a network error: hides the exception view and restarts the pull refresh
        // with the same arguments as the initial load.
        case R.id.title_exception_view:
        	hideNetworkException();
            refreshListView.doPullRefreshing(true, 500L);
            break;

        }
	}
}
