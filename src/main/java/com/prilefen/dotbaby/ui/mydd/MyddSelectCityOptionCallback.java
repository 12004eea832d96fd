/*
 * Handles a city list reply by storing it on the activity and handing it to the city adapter. A
 * null reply is ignored, and a reply that is not a list is logged.
 */
package com.prilefen.dotbaby.ui.mydd;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;
import java.util.List;

/**
 * 我的多多中心-地区信息查询(结果处理)
 * 
 * 
 */
class MyddSelectCityOptionCallback extends HttpCallback
{
    final MyddSelectCityActivity activity;

    MyddSelectCityOptionCallback(MyddSelectCityActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        try
        {
            List list = (List)serializable;
            if (list != null)
            {
                // cities is the list the result listener indexes on a click, so it must stay in
                // step with the adapter's data.
                activity.cities = list;
                activity.cityAdapter.setData(activity.cities);
                activity.cityAdapter.notifyDataSetChanged();
                return;
            }
        }
        catch (Exception exception)
        {
            AppLog.logException(exception);
        }
    }
}
