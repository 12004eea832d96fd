/*
 * A pull-down refresh on the asset screen re-requests the asset summary through
 * requestAssets(false); pull-up is left empty.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.widget.ScrollView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

/**
 * 我的多多-刷新数据处理
 *
 */
class MyAssetsRefreshListener
    implements PullToRefreshBase.OnRefreshListener<ScrollView>
{
    final MyAssetsActivity activity;

    MyAssetsRefreshListener(MyAssetsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pulltorefreshbase)
    {
        activity.requestAssets(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pulltorefreshbase)
    {
    }
}
