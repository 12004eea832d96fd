/*
 * Sends a tap on a banner to a place chosen by the banner's type and param values, using the
 * banner list, activity and context of the owning RecommendBannerView. Type "1" opens a web page.
 * Type "2" switches a tab on the parent MainActivity or opens the login screen. Types "3" and "4"
 * open a product detail screen with different mode arguments.
 */
package com.prilefen.dotbaby.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.model.HomeInfo;
import com.prilefen.dotbaby.ui.MainActivity;

/**
 * Banner 点击监听器
 */
class BannerItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The owning banner view, whose products list, activity and context supply both the clicked
     * banner and the launch targets.
     */
    final RecommendBannerView owner;

    BannerItemClickListener(RecommendBannerView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position indexes products directly, so the banner adapter's positions must
        // line up one to one with this list. A null or empty list ignores the click.
        if (owner.products != null && owner.products.size() > 0) {
            HomeInfo.Banner info = owner.products.get(position);
            if (info != null) {
                String type = info.getType();
                // The param value means something different for each type: the argument to
                // openCommonWeb, a tab keyword, or the product argument to openProductDetail.
                String title = info.getParam();
                if (type.equals("1")) {
                    //处理打开通用H5页面事件
                    if (!TextUtils.isEmpty(title)) {
                        ActivityLauncher.openCommonWeb(owner.activity, title);
                    }
                } else if (type.equals("2")) {
                    //处理应用内部跳转事件
                    if (title.equals("probuct")) {
                        //切换到产品TAB
                        ((MainActivity) owner.activity.getParent()).selectTab("MONEYPRODUCT_TAB");
                    } else if (title.equals("mydd")) {
                        //切换到我的资产TAB，未登录时先登录
                        if (AppContext.isLoggedIn(owner.getContext())) {
                            ((MainActivity) owner.activity.getParent()).selectTab("MYASSETS_TAB");
                        } else {
                            // When the user is not logged in, the login screen opens instead and
                            // the tab is not switched.
                            ActivityLauncher.openLogin(owner.getContext());
                        }
                    } else if (title.equals("ddaccount")) {
                        //切换到账户TAB
                        ((MainActivity) owner.activity.getParent()).selectTab("DDACCOUNT_TAB");
                    }
                } else if (type.equals("3")) {
                    //跳转到产品详情
                    ActivityLauncher.openProductDetail(owner.getContext(), title, 1);
                } else if (type.equals("4")) {
                    //跳转到产品详情
                    ActivityLauncher.openProductDetail(owner.getContext(), title, 3);
                }
                // Runs for any non-null banner after its branch, including types and keywords that
                // match no branch.
                com.umeng.a.f.b(owner.getContext(), "Banner");
            }
        }
    }

}
