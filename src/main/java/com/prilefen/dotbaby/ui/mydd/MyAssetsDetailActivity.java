/*
 * Shows asset details as two swipeable pages, a rewards page and a record page. The pages are
 * switched by a radio-button tab group and a ViewPager, and the listeners of both receive this
 * activity. Pages are built once in initViews and held by a simple adapter. openDotbOut starts a
 * transfer-out screen with request code 2, and onActivityResult reloads the rewards page when that
 * screen returns 100. Code 101 with result 1 starts a buy on the same page.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.view.AssetsDetailView;
import com.prilefen.dotbaby.ui.view.StableBabyAssetsView;

import java.util.ArrayList;
import java.util.List;

public class MyAssetsDetailActivity extends BaseActivity {

    private static final int TAB_COUNT = 2;
    Context context;
    RadioGroup tabGroup;
    ViewPager viewPager;

    private ViewPagerAdapter adapter;
    private List<View> pages;

    private AssetsDetailView rewardsView;

    private StableBabyAssetsView recordView;

    private LinearLayout backLayout;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.lyt_title_left_view:
                // The back area in the layout replaces the hidden title bar and just finishes the
                // screen.
                finish();
                break;
        }
    }

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.myassets_detail_layout, null);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initViews();
    }

    private void initViews() {
        setTitleBarVisibility(View.GONE);

        backLayout = (LinearLayout) findViewById(R.id.lyt_title_left_view);
        backLayout.setOnClickListener(this);

        tabGroup = (RadioGroup) findViewById(R.id.rgp_myassets_detail_tabs);
        tabGroup.setOnCheckedChangeListener(new MyAssetsDetailCheckedListener(this));

        viewPager = (ViewPager) findViewById(R.id.vpg_myassets_detail_content);
        viewPager.setOnPageChangeListener(new AssetsDetailPageListener(this));

        pages = new ArrayList<View>();

        // Each page view is initialized before it is added. List order sets the page index:
        // rewards is 0 and record is 1.
        rewardsView = new AssetsDetailView(context);
        rewardsView.init();
        recordView = new StableBabyAssetsView(context);
        recordView.initialize();

        pages.add(rewardsView);// 添加页面
        pages.add(recordView);

        // 为viewpager设置适配器
        adapter = new ViewPagerAdapter(pages);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    public void refreshRecordTab() {
        recordView.refresh(false);
    }

    /**
     * 转出
     */
    public void openDotbOut(String title, String content) {

        Intent intent = new Intent(this,
                MyddDotbOutActivity.class);
        intent.putExtra("DOTB_AMOUNT",title);
        intent.putExtra("DOTB_INCOME",content);
        // Code 2 links this launch to the reload branch in onActivityResult.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes other than 2 and 101 go to the base class; codes 2 and 101 with any other result
        // are dropped.
        if (requestCode == 2) {
            if (resultCode == 100) {
                rewardsView.reloadDetail();
            }
        } else if (requestCode == 101) {
            if (resultCode == 1) {
                rewardsView.startBuy();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Pager适配器
     */
    public static class ViewPagerAdapter extends PagerAdapter {

        /**
         * Views are kept, not recreated. instantiateItem attaches the stored view and returns it
         * as the page key, isViewFromObject compares by identity, and destroyItem detaches the
         * same object, so a page swiped back in is the very same view.
         */
        private List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return views != null ? views.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(views.get(position));
        }
    }

}
