/*
 * Pull-to-refresh product list without paging: every request sets biz type 1, and every response
 * replaces the whole list. BaseView.init calls createContentView, which builds the refresh widget
 * and footer. initListView then configures the list, installs the adapter and click listener, and
 * calls loadData. loadData sends a cached request, installs StableRefreshListener and starts the
 * indicator. The helper listener classes work on this view's package-private request, items and
 * methods.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.StablebabyAdapter;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.BizPageListRequest;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.widgets.PullToRefreshAnimListView;

import java.util.LinkedList;
import java.util.List;

public class StableProductListView extends BaseView implements View.OnClickListener {
    protected PullToRefreshAnimListView pullToRefreshView;
    protected ListView listView;
    protected StablebabyAdapter adapter;
    protected BizPageListRequest request;
    /**
     * This one list is handed to the adapter, then cleared and refilled in place by showItems.
     */
    protected LinkedList<ProductDetail> items = new LinkedList<ProductDetail>();

    protected void initListView() {
        listView.setDivider(getResources().getDrawable(R.color.transparent));
        int dividerH = getContext().getResources().getDimensionPixelSize(R.dimen.stable_driver_height);
        listView.setDividerHeight(dividerH);
        listView.setFooterDividersEnabled(true);
        listView.setHeaderDividersEnabled(true);
        listView.setCacheColorHint(0);
        listView.setVerticalScrollBarEnabled(false);
        listView.setSelector(R.color.transparent);
        // An empty header row shifts item positions by one, which StableItemClickListener
        // subtracts.
        listView.addHeaderView(new View(context));
        adapter = new StablebabyAdapter(getContext());
        listView.setLongClickable(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        // Runs last because loadData uses pullToRefreshView and the adapter set up above.
        loadData();
    }

    /**
     * Sends the same biz-type request as loadData without setting cache flags, and neither
     * reinstalls the refresh listener nor starts the indicator.
     */
    public void reloadData() {
        request = new BizPageListRequest(getContext(), responseListener);
        request.setShowLoading(false);
        request.setBizTypeParam(1);
        RequestManager.addRequest(getContext(), request);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void loadData() {
        super.loadData();
        request = new BizPageListRequest(getContext(), responseListener);
        // Cache flags (true, false); the pull-down request in StableRefreshListener uses (false,
        // true).
        request.setShouldCache(true, false);
        request.setShowLoading(false);
        request.setBizTypeParam(1);
        RequestManager.addRequest(context, request);
        // A new refresh listener is installed on each loadData call.
        pullToRefreshView.setOnRefreshListener(new StableRefreshListener(this));
        pullToRefreshView.startRefreshing(true, 500);
    }

    @Override
    public void init() {
        super.init();
        initListView();
    }

    final void stopRefreshing() {
        pullToRefreshView.completeRefresh();
        pullToRefreshView.completeLoadMore();
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_exception_view:
                // Retry after a failure: the error view is removed and refreshing starts again.
                hideExceptionView();
                pullToRefreshView.startRefreshing(true, 500);
                break;
        }
    }

    /**
     * Created per instance with this view as owner; they call back into showItems and
     * stopRefreshing and read items.
     */
    AdapterView.OnItemClickListener itemClickListener = new StableItemClickListener(this);
    HttpCallback responseListener = new StableListResponseListener(this);

    public StableProductListView(Context context) {
        super(context);
    }

    public StableProductListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StableProductListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected View createContentView() {
        pullToRefreshView = new PullToRefreshAnimListView(context);
        pullToRefreshView.setPullLoadEnabled(false);
        // Scroll loading is off as well, so pulling down is the only way to reload;
        // StableRefreshListener ignores pull-up.
        pullToRefreshView.setScrollLoadEnabled(false);
        listView = pullToRefreshView.getRefreshableView();
        // The footer is added here, before initListView calls setAdapter, because ListView before
        // API 19 accepts footers only before an adapter is set.
        listView.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer, null));
        listView.setFooterDividersEnabled(true);
        return pullToRefreshView;
    }

    /**
     * Replaces the whole list with each response; exceptions, such as a null list, are printed and
     * the old items remain.
     */
    final void showItems(List<ProductDetail> products) {
        try {
            items.clear();
            items.addAll(products);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
