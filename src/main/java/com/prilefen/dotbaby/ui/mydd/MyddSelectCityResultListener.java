/*
 * Clicking a city returns the selected province and city as extras with result code 100 and closes
 * the picker. With no cities loaded, a click does nothing.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilefen.dotbaby.model.City;

/**
 * 我的多多中心-选择结果后返回父项目(事件处理)
 *
 */
class MyddSelectCityResultListener
    implements AdapterView.OnItemClickListener
{
    final MyddSelectCityActivity activity;

    MyddSelectCityResultListener(MyddSelectCityActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        if (activity.cities != null && activity.cities.size() > 0)
        {
            activity.selectedCity = (City)activity.cities.get(i);
            Intent intent = new Intent();
            // selectedProvince is the province set by the list callback or by the last province
            // click.
            intent.putExtra(MyddSelectCityActivity.EXTRA_PROVINCE_INFO, activity.selectedProvince);
            intent.putExtra(MyddSelectCityActivity.EXTRA_CITY_INFO, activity.selectedCity);
            activity.setResult(100, intent);
            activity.finish();
        }
    }
}
