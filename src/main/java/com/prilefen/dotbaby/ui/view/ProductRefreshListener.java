/*
 * Turns a pull-down on the product list into a load through loadProducts(false). Pull-up does
 * nothing.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.widgets.PinnedSectionListView;
import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

/**
 * 产品列表刷新监听器
 */
class ProductRefreshListener implements PullToRefreshBase.OnRefreshListener<PinnedSectionListView> {

    final DotbabyListView owner;

    ProductRefreshListener(DotbabyListView owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<PinnedSectionListView> refreshView) {
        owner.loadProducts(false);
    }

    /**
     * Left empty because DotbabyListView turns pull loading and scroll loading off in
     * createContentView.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<PinnedSectionListView> refreshView) {
    }
}
