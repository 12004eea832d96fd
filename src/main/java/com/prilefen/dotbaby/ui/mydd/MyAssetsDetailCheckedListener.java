/*
 * Keeps the fund-detail tabs and the pager in step. Checking one of the two radio buttons moves
 * the pager to page 0 or page 1, and any other id is ignored.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.widget.RadioGroup;

import com.prilefen.dotbaby.R;

/**
 * 资金详情
 *
 */
class MyAssetsDetailCheckedListener
    implements RadioGroup.OnCheckedChangeListener
{
    final MyAssetsDetailActivity activity;

    MyAssetsDetailCheckedListener(MyAssetsDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int i)
    {
        activity.tabGroup.check(i);
        switch (i)
        {
        default:
            return;

        case R.id.rdb_myassets_detail_dotbaby:
            // The page is set only when it differs, so checking the tab of the page already shown
            // changes nothing.
            if (activity.viewPager.getCurrentItem() != 0)
            {
                activity.viewPager.setCurrentItem(0);
                return;
            }
            break;

        case R.id.rdb_myassets_detail_stable:
            if (activity.viewPager.getCurrentItem() != 1)
            {
                activity.viewPager.setCurrentItem(1);
                return;
            }
            break;
        }
    }
}
