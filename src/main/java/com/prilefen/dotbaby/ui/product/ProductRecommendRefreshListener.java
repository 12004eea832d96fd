/*
 * On pull-down, raises the activity's refreshCount, stopping at 2, and then calls
 * requestHomeData(false). Pull-up does nothing.
 */
package com.prilefen.dotbaby.ui.product;

import android.widget.ListView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

/**
 * 刷新事件监听
 */
class ProductRecommendRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ProductRecommendActivity activity;

    ProductRecommendRefreshListener(ProductRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Example: from 1, a pull makes it 2, and further pulls leave it at 2.
        if (activity.refreshCount != 2) {
            activity.refreshCount++;
        }

        activity.requestHomeData(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
