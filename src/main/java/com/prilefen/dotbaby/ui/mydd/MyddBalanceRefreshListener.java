package com.prilefen.dotbaby.ui.mydd;

import android.widget.ScrollView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

//OnRefreshListener of 我的账户
class MyddBalanceRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

	final MyddBalanceActivity activity;

    MyddBalanceRefreshListener(MyddBalanceActivity mydddbalanceactivity)
    {
        super();
        activity = mydddbalanceactivity;
    }

    /**
     * The a callback requests the balance with false. The b callback does nothing.
     */
    @Override
    public void a(PullToRefreshBase<ScrollView> pulltorefreshbase)
    {
        activity.requestBalance(false);
    }

    @Override
    public void b(PullToRefreshBase<ScrollView> pulltorefreshbase)
    {
    }

}
