/*
 * Handles the daily-profit summary reply. Success stores the summary on the activity and calls
 * refreshViews, and any error shows the network error view. Both paths end the pull-down refresh
 * first.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.view.View;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.DaysProfit;

import java.io.Serializable;

/**
 * 我的多多中心-我的天天盈收益(结果处理)
 *
 */
class MyddDaysProfitCallback extends HttpCallback
{
    final MyddDaysProfitActivity activity;

    MyddDaysProfitCallback(MyddDaysProfitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        super.onErrorResponse(volleyerror);
        activity.refreshLayout.onPullDownRefreshComplete();
        activity.showNetworkException();
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        activity.refreshLayout.onPullDownRefreshComplete();
        // The content is made visible even when the payload is null or of the wrong type, in which
        // case the views keep whatever they already showed.
        activity.contentView.setVisibility(View.VISIBLE);
        try
        {
            DaysProfit daysProfit = (DaysProfit)serializable;
            if (daysProfit != null)
            {
                activity.profitSummary = daysProfit;
                activity.refreshViews();
                return;
            }
        }
        catch (Exception exception)
        {
            AppLog.logException(exception);
        }
    }
}
