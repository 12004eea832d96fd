/*
 * A pull-down on the daily-profit screen calls the activity's loadData with false to fetch the
 * summary again; pull-up is left empty.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.widget.ScrollView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

/**
 * 我的多多中心-我的天天盈收益(刷新事件处理)
 *
 */
class MyddDaysProfitRefreshListener
    implements PullToRefreshBase.OnRefreshListener<ScrollView>
{
    final MyddDaysProfitActivity activity;

    MyddDaysProfitRefreshListener(MyddDaysProfitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pulltorefreshbase)
    {
        activity.loadData(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pulltorefreshbase)
    {
    }
}
