/*
 * Handles the province list reply by storing it, showing it in the province adapter and
 * preselecting the first province. It then requests that province's cities, so the city list fills
 * without a click. A null or empty list leaves the city list as it was.
 */
package com.prilefen.dotbaby.ui.mydd;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.ProvinceRequest;
import com.prilefen.dotbaby.model.Province;

import java.io.Serializable;
import java.util.List;

/**
 * 我的多多中心-地区信息批量查询(结果处理)
 * 
 * 
 */
class MyddSelectCityListCallback extends HttpCallback
{
    final MyddSelectCityActivity activity;

    MyddSelectCityListCallback(MyddSelectCityActivity activity)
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
                activity.provinces = list;
                activity.provinceAdapter.setItems(activity.provinces);
                activity.provinceAdapter.notifyDataSetChanged();
                if (activity.provinces != null && activity.provinces.size() > 0)
                {
                    activity.selectedProvince = (Province)activity.provinces.get(0);
                    // Each call builds a new request object in cityRequest, replacing the earlier
                    // one, and uses the activity's cityCallback for the reply.
                    activity.cityRequest = new ProvinceRequest(activity, activity.cityCallback);
                    activity.cityRequest.handleErrorCode(activity.selectedProvince.getProvinceId());
                    RequestManager.addRequest(activity, activity.cityRequest);
                    return;
                }
            }
        }
        catch (Exception exception)
        {
            AppLog.logException(exception);
        }
    }
}
