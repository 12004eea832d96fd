/*
 * On pull-down, re-requests the Dotbaby product detail for the activity's product code and type. A
 * single ItemBizRequest is built lazily on detailCallback and reused on later pulls. Pull-up does
 * nothing.
 */
package com.prilefen.dotbaby.ui.product;

import android.widget.ScrollView;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.ItemBizRequest;
import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

/**
 * 下拉刷新（Dotbaby）
 */
class DotbabyRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final DotbabyProductDetailActivity activity;

    DotbabyRefreshListener(DotbabyProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        if (activity.detailRequest == null) {
            activity.detailRequest = new ItemBizRequest(activity.context, activity.detailCallback);
        }

        // Loading, cache and item parameters are set again on every pull because the same request
        // object is queued each time.
        activity.detailRequest.setShowLoading(false);
        activity.detailRequest.setShouldCache(false, false);
        activity.detailRequest.putItemBizParams(activity.productCode, activity.productType);
        RequestManager.addRequest(activity.context, activity.detailRequest);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    }
}
