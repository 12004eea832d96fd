/*
 * Sends the paged list request when the list is pulled. Pull-down sets refreshing and restarts at
 * page 1, while pull-up clears refreshing and moves to the next page; both replace
 * listView.request with a new request using the same cache and loading settings.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.BizPageListRequest;
import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<AnimatedListView> {
    final PageListView listView;

    PullRefreshListener(PageListView listView) {
        this.listView = listView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<AnimatedListView> refreshView) {
        // The refreshing flag tells ListRequestListener which kind of failure it is handling.
        listView.refreshing = true;
        listView.currentPage = 1;
        listView.request = new BizPageListRequest(listView.getContext(), listView.accountId);
        listView.request.setShouldCache(false, true);
        listView.request.setShowLoading(false);
        listView.request.setBizPageParams(10, listView.currentPage, 3);
        RequestManager.addRequest(listView.activity, listView.request);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<AnimatedListView> refreshView) {
        listView.refreshing = false;
        // For example, from page 3 this asks for page 4; if that fails, ListRequestListener takes
        // currentPage back to 3, so the next pull-up asks for 4 again.
        listView.currentPage++;
        listView.request = new BizPageListRequest(listView.getContext(), listView.accountId);
        listView.request.setShouldCache(false, true);
        listView.request.setShowLoading(false);
        listView.request.setBizPageParams(10, listView.currentPage, 3);
        RequestManager.addRequest(listView.activity, listView.request);
    }
}
