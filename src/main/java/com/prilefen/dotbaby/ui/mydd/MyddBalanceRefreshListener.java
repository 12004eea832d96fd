/*
 * Bridges the pull-to-refresh scroll view to the MyddBalanceActivity given at construction: a
 * pull-down gesture becomes a balance request on that activity and a pull-up gesture is ignored.
 * The listener holds no state of its own beyond that activity reference.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.widget.ScrollView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

//OnRefreshListener of 我的账户
class MyddBalanceRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

	final MyddBalanceActivity activity;

    MyddBalanceRefreshListener(MyddBalanceActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Pull-down requests the balance with false. Pull-up does nothing.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pulltorefreshbase)
    {
        activity.requestBalance(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pulltorefreshbase)
    {
    }

}
