/*
 * Clicking a province highlights it. When provinces are loaded, the click also makes it the
 * selected province and starts a request for its cities.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.view.View;
import android.widget.AdapterView;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.ProvinceRequest;
import com.prilefen.dotbaby.model.Province;

/**
 * 我的多多中心-批量查询列表
 * 
 * 
 */
class MyddSelectCityItemClickListener
    implements AdapterView.OnItemClickListener
{
    final MyddSelectCityActivity activity;

    MyddSelectCityItemClickListener(MyddSelectCityActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // The highlight moves even when the province list is empty, because selectedPosition is
        // set before the check.
        activity.provinceAdapter.selectedPosition = i;
        activity.provinceAdapter.notifyDataSetChanged();
        if (activity.provinces != null && activity.provinces.size() > 0)
        {
            activity.selectedProvince = (Province)activity.provinces.get(i);
            activity.cityRequest = new ProvinceRequest(activity, activity.cityCallback);
            // handleErrorCode is given the province id before the request is queued.
            activity.cityRequest.handleErrorCode(activity.selectedProvince.getProvinceId());
            RequestManager.addRequest(activity, activity.cityRequest);
        }
    }
}
