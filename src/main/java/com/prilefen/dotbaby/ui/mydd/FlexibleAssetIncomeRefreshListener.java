package com.prilefen.dotbaby.ui.mydd;

import android.widget.ListView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

/**
 * 我的多多中心-收益(刷新事件处理)
 *
 */
class FlexibleAssetIncomeRefreshListener
    implements PullToRefreshBase.OnRefreshListener<ListView>
{
    final FlexibleAssetAmountIncomeActivity activity;

    FlexibleAssetIncomeRefreshListener(FlexibleAssetAmountIncomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase)
    {
        // Pull-down restarts at page 1 with hasMore true, which the callback reads as replacing
        // the list.
        activity.hasMore = true;
        activity.page = 1;
        activity.loadData(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pulltorefreshbase)
    {
        // Pull-up sets hasMore false so the callback appends. The page count rises before the
        // request, and the callback takes it back if the request fails.
        activity.hasMore = false;
        activity.page = activity.page + 1;
        activity.loadData(false);
    }
}
