/*
 * Connects the asset list's pull gestures to loading: pull-down reloads page 1 through
 * loadAssets(true), and pull-up fetches the next page through loadAssets(false).
 */
package com.prilefen.dotbaby.ui.view;

import android.widget.ListView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

/**
 * 稳健宝资产列表刷新监听器
 */
class StableBabyRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final StableBabyAssetsView owner;

    StableBabyRefreshListener(StableBabyAssetsView owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        owner.loadAssets(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        owner.loadAssets(false);
    }

}
