/*
 * Pull-down handler for StableProductListView. Each pull builds a fresh BizPageListRequest with
 * the owner's response listener, stores it in owner.request, tags it with the hosting activity's
 * request tag, and queues it. Pulling up does nothing.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.BizPageListRequest;
import com.prilefen.dotbaby.ui.AbsBaseActivity;
import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

class StableRefreshListener implements PullToRefreshBase.OnRefreshListener<AnimatedListView> {
    final StableProductListView owner;

    StableRefreshListener(StableProductListView owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<AnimatedListView> refreshView) {
        owner.request = new BizPageListRequest(owner.getContext(), owner.responseListener);
        owner.request.setShowLoading(false);
        // Cache flags (false, true), the reverse of the initial request sent by loadData.
        owner.request.setShouldCache(false, true);
        // The cast requires the view's context to be an AbsBaseActivity; any other context throws
        // ClassCastException.
        owner.request.setTag(((AbsBaseActivity) owner.getContext()).getRequestTag());
        owner.request.setBizTypeParam(1);
        RequestManager.addRequest(owner.getContext(), owner.request);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<AnimatedListView> refreshView) {

    }
}
