/*
 * Chooses what a pull-down reloads on the Stablebaby detail screen. When product is loaded and
 * countdownFinished is false, it sends an ItemBizRequest2 to productCallback. Otherwise it sends
 * an ItemBizRequest to detailCallback. Each pull builds a fresh request and stores it on the
 * activity. Pull-up does nothing.
 */
package com.prilefen.dotbaby.ui.product;

import android.widget.ScrollView;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.ItemBizRequest;
import com.prilefen.dotbaby.http.request.ItemBizRequest2;
import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

/**
 * 下拉刷新事件监听（稳健宝）
 */
class StablebabyRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final StablebabyProductDetailActivity activity;

    StablebabyRefreshListener(StablebabyProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // StablebabyOrderCallback sets product and clears countdownFinished, so later pulls take
        // this branch. A null product, or countdownFinished set to true, falls back to the full
        // ItemBizRequest.
        if (activity.product != null && !activity.countdownFinished) {
            activity.productInfoRequest = new ItemBizRequest2(activity.context, activity.productCallback);
            activity.productInfoRequest.setShouldCache(false, false);
            activity.productInfoRequest.setShowLoading(false);
            activity.productInfoRequest.setItemParams(activity.productId, activity.productType);

            RequestManager.addRequest(activity.context, activity.productInfoRequest);
        } else {
            activity.productDetailRequest = new ItemBizRequest(activity.context, activity.detailCallback);
            activity.productDetailRequest.setShouldCache(false, false);
            activity.productDetailRequest.setShowLoading(false);
            activity.productDetailRequest.putItemBizParams(activity.productId, activity.productType);

            RequestManager.addRequest(activity.context, activity.productDetailRequest);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    }
}
