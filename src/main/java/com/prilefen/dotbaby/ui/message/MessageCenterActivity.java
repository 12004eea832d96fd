/*
 * Shows the message list in a pull-to-refresh list that loads further pages on scroll.
 * newContentView builds the list widget, and initView wires it to a MessageAdapter and an item
 * click listener. loadData then requests the first page through a MessageLoader that is given the
 * handler, and starts a refresh on the list. Refresh and load-more events use their own listener
 * and handler, and finishRefresh closes both indicators.
 */
package com.prilefen.dotbaby.ui.message;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.MessageAdapter;
import com.prilefen.dotbaby.model.Message2;
import com.prilefen.dotbaby.task.MessageDataView;
import com.prilefen.dotbaby.task.MessageLoader;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.LinkedList;

public class MessageCenterActivity extends BaseActivity{
    public static final int REQUEST_CODE = 700;

    protected PullToRefreshListView refreshListView;
    protected ListView listView;
    protected MessageAdapter messageAdapter;
    protected MessageDataView dataView;
    protected LinkedList<Message2> messages = new LinkedList<Message2>();
    protected MessageLoader messageLoader;
    /**
     * Paging state: pageIndex begins at 1 and is the page passed to the first loader, and
     * hasMoreData starts as true.
     */
    protected boolean hasMoreData = true;
    protected int pageIndex = 1;

    Handler handler = new MessageHandler(this, this);

    AdapterView.OnItemClickListener itemClickListener = new MessageItemClickListener(this);
    Handler refreshHandler = new RefreshHandler(this, this);

    /**
     * Clears both the pull-refresh and the load-more indicators, so it works whichever of the two
     * is in progress.
     */
    final void finishRefresh() {
        refreshListView.onRefreshComplete();
        refreshListView.onLoadComplete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData();
    }

    protected void initView(){
        isShowLeftMenu(true);
        isShowRightMenu(false);
        setLeftBtnImage(R.drawable.back_selector);
        setCenterText(R.string.mydd_notify);

        // refreshListView is assigned only in newContentView, so initView needs that method to
        // have run first.
        listView = refreshListView.getRefreshableView();
        listView.setFooterDividersEnabled(false);
        // A cache colour hint of 0 is fully transparent.
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(itemClickListener);
        messageAdapter = new MessageAdapter(this);
        listView.setAdapter(messageAdapter);
    }

    private void loadData(){
        messageLoader = new MessageLoader(this, handler);
        messageLoader.setPage(pageIndex);
        messageLoader.setOptions(true, false);
        messageLoader.start();
        // In addition to the loader started above, a refresh is started immediately on the list,
        // using the listener just attached.
        refreshListView.setOnRefreshListener(new RefreshListener(this));
        refreshListView.startRefresh(true, 500);
    }

    @Override
    protected View newContentView() {
        refreshListView = new PullToRefreshListView(this);
        // Only scroll-to-bottom loading is enabled; pull-up loading is turned off.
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
            // Tapping the network error view hides it and retries by starting a new refresh.
            case R.id.title_exception_view:
                hideNetExcptionView();
                refreshListView.startRefresh(true, 500);
                break;
        }
    }
}
