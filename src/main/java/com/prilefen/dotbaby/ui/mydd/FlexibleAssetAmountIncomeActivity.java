/*
 * Shows the accumulated flexible-asset income in a list header, above a paged list of profit
 * detail records loaded over HTTP. createContentView builds the pull-to-refresh list. onCreate
 * then reads the income extra, sets up the header and adapter, and starts loading. loadData sends
 * a PagedRequest with the page size and the current page. Responses go to
 * FlexibleAssetIncomeCallback, which works with the page, hasMore and items state and can end the
 * refresh indicators through stopRefreshing.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.ProfitDetailAdapter;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.PagedRequest;
import com.prilefen.dotbaby.model.TotalProfitDetail;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.LinkedList;

/**
 * 活期资产-累计收益详情
 */
public class FlexibleAssetAmountIncomeActivity extends BaseActivity {
    /** 累积收益 */
	public static final String EXTRA_TOTAL_INCOME = "TOTAL_INCOME";
    /** 加载更多 */
    public final static int MODE_LOAD_MORE = 3;
    public static final int MODE_NORMAL = 1;
    /** 下拉刷新 */
    public final static int MODE_REFRESH = 2;

    /** 加载的页数 */
    protected int page = 1;
    /** 是否含有更多 */
    protected boolean hasMore = true;
    protected LinkedList<TotalProfitDetail> items = new LinkedList<TotalProfitDetail>();

    protected ListView listView;
    protected ProfitDetailAdapter adapter;
    /** 一页包含的条数 */
    public final int pageSize = 10;
    
    /***** 头部元素 ******/
    /** 累积收益 */
    protected TextView profitAmountView;
    /** 累积收益 */
    public String totalIncome;
    /** pull refresh */
    protected PullToRefreshListView refreshListView;
    
    /**
     * The callback holds this activity so that responses can update its list state and refresh
     * views.
     */
    HttpCallback responseListener = new FlexibleAssetIncomeCallback(this);
    
    /**
     * Ends both the pull-down and the pull-up indicator, so one call resets whichever gesture
     * started the load.
     */
    final void stopRefreshing() {
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        
        // The extra must be read before initViews, because initViews copies totalIncome into the
        // header amount.
        if (null != intent) {
        	totalIncome = intent.getStringExtra(EXTRA_TOTAL_INCOME);
        }
        
        initViews();
        initRefresh();
    }
    
    protected void initRefresh(){
        // With isFirst true, a request goes out only if a cached response for these page params
        // already exists, so cached rows can show before the pull refresh below starts.
        loadData(true);
        refreshListView.setOnRefreshListener(new FlexibleAssetIncomeRefreshListener(this));
        refreshListView.doPullRefreshing(true, 500L);
    }
    
    /**
     * 初始化子View
     */
    protected void initViews() {
    	setTitleLeftVisible(true);
    	setTitleRightVisible(false);
    	setTitleLeftImage(R.drawable.back_selector);
    	setTitleCenterText(R.string.dotb_profitdetail);
    	
    	setPageName(getResources().getString(R.string.dotb_profitdetail_name));
    	
        // refreshListView must already exist here, so createContentView has to run before
        // initViews.
        this.listView = (ListView) refreshListView.getRefreshableView();
        // A zero cache color hint keeps the list background transparent while it scrolls.
        listView.setCacheColorHint(0);
        listView.setFooterDividersEnabled(false);
        
        /**
         * 列表头部内容：累积收益
         */
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_profit_layout, null);

        // The header is added before setAdapter, which is the order ListView requires for header
        // views on older platform versions.
        listView.addHeaderView(headerView);
        
        TextView allProfitTv = (TextView) findViewById(R.id.profit_tag_tv);
        allProfitTv.setText(R.string.totalprofit_title);
        
        TextView profitTagTv = (TextView) findViewById(R.id.profit_sign_tv);
        profitTagTv.setVisibility(View.GONE);
        
        
        this.profitAmountView = (TextView) findViewById(R.id.profit_amount_tv);
        
        profitAmountView.setText(totalIncome);
        
        adapter = new ProfitDetailAdapter(this);
        listView.setAdapter(adapter);
    }
    
	@Override
    protected View createContentView() {
        refreshListView = new PullToRefreshListView(this);
        // Further pages load when the user scrolls to the end of the list, not through a pull-up
        // gesture.
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        return refreshListView;
    }
	
	/**
	 * 加载数据
	 * @param isFirst 是否首次加载
	 */
	public void loadData(boolean isFirst) {
        PagedRequest hrq = new PagedRequest(this, responseListener);

        if (isFirst) {
            // First and later loads pass opposite cache flags. The cache lookup in the check below
            // uses this same request, so it sees the same page params.
            hrq.setShouldCache(true, false);
        } else {
            hrq.setShouldCache(false, true);
        }

        hrq.setShowLoading(false);

        hrq.putPageParams(pageSize, page);
        // Later loads are always sent. A first load with no cache entry sends nothing from here.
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
        // After a network failure, this view retries by hiding itself and starting the same
        // delayed pull refresh as initRefresh.
        case R.id.title_exception_view:
        	hideNetworkException();
            refreshListView.doPullRefreshing(true, 500L);
            break;

        }
	}
}
