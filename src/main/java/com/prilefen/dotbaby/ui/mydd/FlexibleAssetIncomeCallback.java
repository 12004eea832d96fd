/*
 * Handles income-list replies for the amount income screen. The activity's hasMore flag chooses
 * between replacing the list after a pull-down and appending a page after a pull-up.
 */
package com.prilefen.dotbaby.ui.mydd;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * 我的多多中心-收益(结果处理)
 *
 */
class FlexibleAssetIncomeCallback extends HttpCallback
{
    final FlexibleAssetAmountIncomeActivity activity;

    FlexibleAssetIncomeCallback(FlexibleAssetAmountIncomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        super.onErrorResponse(volleyerror);
        activity.stopRefreshing();
        // A failed next page is asked for again on the next pull-up.
        if (!activity.hasMore)
        {
            activity.page = activity.page - 1;
        }
        // Only error code 1 brings up the network error view; other errors just stop the spinner.
        if (volleyerror != null && volleyerror.getErrCode() == 1)
        {
            activity.showNetworkException();
        }
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        activity.stopRefreshing();
        try
        {
            // A payload that is null or not a LinkedList throws here or on addAll, and the
            // exception is only printed.
            LinkedList list = (LinkedList)serializable;
            if (activity.hasMore)
            {
                activity.items.clear();
                activity.items.addAll(list);
                activity.adapter.setItems(list);
                activity.adapter.notifyDataSetChanged();
                return;
            } else
            {
                activity.items.addAll(list);
                activity.adapter.setItems(activity.items);
                // An empty appended page marks the list as having no more data, which ends pull-up
                // loading.
                if (list.size() == 0)
                {
                    activity.refreshListView.setHasMoreData(false);
                }
                activity.adapter.notifyDataSetChanged();
                return;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
