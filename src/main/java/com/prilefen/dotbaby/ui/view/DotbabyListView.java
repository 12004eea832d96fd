/*
 * Shows a pull-to-refresh, pinned-section list of mixed product entries and loads them with
 * AccountRequest2. initialize calls init and then initViews, and initViews ends by calling
 * loadData. loadData tries a cache-backed load, attaches ProductRefreshListener and starts a pull
 * refresh. ProductListCallback replaces the shared products list and updates the adapter, and
 * ProductItemClickListener reads the same list to open details.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.MixedProductAdapter;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRequest2;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.widgets.PinnedSectionListView;
import com.prilefen.dotbaby.widgets.PullToRefreshSectionListView;

import java.util.LinkedList;

/**
 * 产品列表页面
 */
public class DotbabyListView extends BaseView {

    /**
     * 下拉刷新视图
     */
    private PullToRefreshSectionListView pullRefreshList;

    /**
     * 列表视图
     */
    private ListView listView;

    /**
     * 产品列表适配器
     */
    MixedProductAdapter adapter;

    /**
     * 产品数据
     */
    protected LinkedList<BaseEntity> products = new LinkedList<BaseEntity>();

    protected boolean hasMore = true;

    protected int page = 1;

    /**
     * The listener and callback are created when the field is initialized and hold this view, so
     * they can read its products, adapter and pull-refresh widget.
     */
    AdapterView.OnItemClickListener itemClickListener = new ProductItemClickListener(this);

    HttpCallback requestCallback = new ProductListCallback(this);

    public DotbabyListView(Context context) {
        super(context);
    }

    public void initialize() {
        super.init();
        initViews();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadProducts(true);
        // The listener sends pull-down refreshes to loadProducts(false), and doPullRefreshing then
        // starts one from code with a delay of 500L.
        this.pullRefreshList.setOnRefreshListener(new ProductRefreshListener(this));
        pullRefreshList.doPullRefreshing(true, 500L);
    }

    /**
     * 初始化视图
     */
    protected void initViews() {
        listView.setDivider(getResources().getDrawable(R.color.transparent));
        listView.setDividerHeight(0);
        listView.setFooterDividersEnabled(true);
        listView.setHeaderDividersEnabled(true);
        listView.setCacheColorHint(0);
        listView.setVerticalScrollBarEnabled(false);
        listView.setSelector(R.color.transparent);
        // An empty header view takes list position 0. This is why ProductItemClickListener
        // subtracts one from each click position.
        listView.addHeaderView(new View(activity));
        adapter = new MixedProductAdapter(getContext());
        listView.setLongClickable(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this.itemClickListener);
        ((PinnedSectionListView) listView).setShadowVisible(false);
        // Called last, so the adapter and click listener exist before any response arrives.
        // createContentView must already have set pullRefreshList and listView.
        this.loadData();
    }

    @Override
    protected View createContentView() {
        pullRefreshList = new PullToRefreshSectionListView(activity);
        // Pull-up loading and scroll loading are both turned off, so only a pull-down refresh
        // loads data.
        pullRefreshList.setPullLoadEnabled(false);
        pullRefreshList.setScrollLoadEnabled(false);
        listView = pullRefreshList.getRefreshableView();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View footerView = inflater.inflate(R.layout.footer, null);
        // The footer is added before initViews sets the adapter, which older ListView versions
        // require for footer views.
        listView.addFooterView(footerView);
        listView.setFooterDividersEnabled(true);
        return pullRefreshList;
    }


    /**
     * With background true, the request uses setShouldCache(true, false) and is sent only if
     * RequestManager already holds a cache entry for it. Otherwise it uses setShouldCache(false,
     * true) and is always sent. The loading indicator is off in both cases.
     */
    public void loadProducts(boolean background) {
        AccountRequest2 request = new AccountRequest2(getContext(), this.requestCallback);
        if (background) {
            request.setShouldCache(true, false);
        } else {
            request.setShouldCache(false, true);
        }
        request.setShowLoading(false);
        request.buildBody();

        if (background) {
            //使用缓存时，仅在已有缓存数据时发送请求
            if (RequestManager.getCacheEntryByRequest(getContext(), request) != null) {
                RequestManager.addRequest(getContext(), request);
            }
        } else {
            RequestManager.addRequest(getContext(), request);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Tapping the exception view hides it and starts a new pull refresh, which reloads the
            // products.
            case R.id.title_exception_view:
                hideExceptionView();
                pullRefreshList.doPullRefreshing(true, 500L);
                break;
            default:
                break;
        }
    }

    /**
     * Ends both pull directions, because a response does not say which kind of refresh started it.
     * Every ProductListCallback path calls this.
     */
    final void stopRefreshing() {
        pullRefreshList.onPullDownRefreshComplete();
        pullRefreshList.onPullUpRefreshComplete();
    }

    /**
     * Resets hasMore and page to their start values and forces a load that skips the cache-only
     * path.
     */
    public void reload() {
        hasMore = true;
        page = 1;
        loadProducts(false);
    }

}
