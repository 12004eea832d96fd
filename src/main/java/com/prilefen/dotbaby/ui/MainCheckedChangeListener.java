/*
 * Switches the main screen's tab when a bottom navigation button is checked, and remembers the
 * chosen button id on the activity. The my-assets button is guarded by login: without a session it
 * opens the login screen with request code 4 and rechecks the previous button instead of
 * switching.
 */
package com.prilefen.dotbaby.ui;

import android.content.Intent;
import android.widget.RadioGroup;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.ui.setting.LoginActivity;

class MainCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final MainActivity activity;

    MainCheckedChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only a real change is handled; rechecking the previous button below fires this method
        // again with the stored id, and this guard makes that second call do nothing.
        if (activity.checkedId != checkedId) {
            switch (checkedId) {
                case R.id.navigation_recommend_rb:
                    activity.tabHost.setCurrentTabByTag("RECOMMEND_TAB");
                    activity.updateTabColors(R.id.navigation_recommend_rb);
                    break;
                case R.id.navigation_moneyproduct_rb:
                    activity.tabHost.setCurrentTabByTag("MONEYPRODUCT_TAB");
                    activity.updateTabColors(R.id.navigation_moneyproduct_rb);

                    break;
                case R.id.navigation_mydd_rb:
                    // The tab tags here must match the ones MainTabChangeListener compares
                    // against, or that refresh is skipped.
                    if (AppContext.isLoggedIn(activity)) {
                        activity.tabHost.setCurrentTabByTag("MYASSETS_TAB");
                        activity.updateTabColors(R.id.navigation_mydd_rb);
                    } else {
                        Intent intent4 = new Intent(activity, LoginActivity.class);
                        activity.startActivityForResult(intent4, 4);
                        activity.overridePendingTransition(R.anim.in_from_down, R.anim.out_to_up);
                        //恢复
                        activity.navigationGroup.check(activity.checkedId);
                        // Returning skips the update at the end, so checkedId still names the tab
                        // that stays visible.
                        return;
                    }
                    break;
                case R.id.navigation_more_rb:
                    activity.tabHost.setCurrentTabByTag("DDACCOUNT_TAB");
                    activity.updateTabColors(R.id.navigation_more_rb);
                    break;
                default:
                    break;
            }

            // Also reached by the default case, so an unknown button id is recorded even though no
            // tab changes.
            activity.checkedId = checkedId;
        }
    }
}
