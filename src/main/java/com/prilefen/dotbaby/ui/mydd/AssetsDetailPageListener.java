/*
 * Keeps the tab group in step with the pager. When page 0 or 1 is selected, it first calls the
 * one-letter helper with the context and a fixed string, then checks the matching radio button.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.support.v4.view.ViewPager;

import com.prilefen.dotbaby.R;

class AssetsDetailPageListener implements ViewPager.OnPageChangeListener {

    final MyAssetsDetailActivity assetsDetailActivity;

    AssetsDetailPageListener (MyAssetsDetailActivity activity) {
        this.assetsDetailActivity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        // Only indexes 0 and 1 are handled, and any other index falls through the switch with no
        // effect, so the tabs would stay as they were for a third page.
        switch (index) {
            case 0:
                com.umeng.a.f.b(this.assetsDetailActivity.context, "HQZC");
                this.assetsDetailActivity.tabGroup.check(R.id.rdb_myassets_detail_dotbaby);
                break;
            case 1:
                com.umeng.a.f.b(this.assetsDetailActivity.context, "DQZC");
                this.assetsDetailActivity.tabGroup.check(R.id.rdb_myassets_detail_stable);
                break;
        }
    }

}
