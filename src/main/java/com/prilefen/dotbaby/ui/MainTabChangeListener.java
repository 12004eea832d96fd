/*
 * Refreshes the embedded screen behind a tab each time the main tab host switches to it. It looks
 * up the child activity by tab tag in the activity's local activity manager, casts it to the class
 * expected for that tag, and calls its refresh method; tags it does not know are ignored.
 */
package com.prilefen.dotbaby.ui;

import android.widget.TabHost;

import com.prilefen.dotbaby.ui.more.DDAccountActivity;
import com.prilefen.dotbaby.ui.mydd.MyAssetsActivity;
import com.prilefen.dotbaby.ui.product.ProductCenterActivity;
import com.prilefen.dotbaby.ui.product.ProductRecommendActivity;

class MainTabChangeListener implements TabHost.OnTabChangeListener {

    final MainActivity activity;

    MainTabChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        if ("DDACCOUNT_TAB".equals(tabId)) {
            // The child activity may not exist yet, in which case the manager returns null and no
            // refresh happens.
            if (activity.localActivityManager.getActivity(tabId) != null) {
                ((DDAccountActivity) activity.localActivityManager
                        .getActivity(tabId)).refreshAccountView();
            }

        } else if ("RECOMMEND_TAB".equals(tabId)) {
            // The cast holds only while this tag is bound to a ProductRecommendActivity; a
            // different class under this tag would throw ClassCastException.
            if (activity.localActivityManager
                    .getActivity("RECOMMEND_TAB") != null) {
                ((ProductRecommendActivity) activity.localActivityManager
                        .getActivity("RECOMMEND_TAB"))
                        .loadOnFocus();
            }

        } else if ("MONEYPRODUCT_TAB".equals(tabId)) {
            if (activity.localActivityManager
                    .getActivity("MONEYPRODUCT_TAB") != null) {
                ((ProductCenterActivity) activity.localActivityManager
                        .getActivity("MONEYPRODUCT_TAB"))
                        .refreshRecord();
            }

        } else if ("MYASSETS_TAB".equals(tabId)) {
            // Same null check as the other tabs; a switch blocked by the login check never reaches
            // here.
            if (activity.localActivityManager
                    .getActivity("MYASSETS_TAB") != null) {
                ((MyAssetsActivity) activity.localActivityManager
                        .getActivity("MYASSETS_TAB"))
                        .refreshAssets();
            }
        }
    }
}
