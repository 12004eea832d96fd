/*
 * Shows a single-page pager holding a DotbabyListView, with the title bar set up for the
 * money-market tab, and runs as a child of MainActivity, reached through getParent(). initViews
 * builds the cursor sizes, the pager and its page in one pass during onCreate. The title's right
 * view opens trade records for a logged-in user, or starts LoginActivity through the parent
 * otherwise. The back key and request code 4 with RESULT_LOGGED_IN both switch the parent's tab
 * instead of finishing this activity.
 */
package com.prilefen.dotbaby.ui.product;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.ui.mydd.MyAssetsDetailActivity.ViewPagerAdapter;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.setting.LoginActivity;
import com.prilefen.dotbaby.ui.view.DotbabyListView;

import java.util.ArrayList;
import java.util.List;

public class ProductCenterActivity extends BaseActivity implements MainActivity.ActivityResultListener {
    /**
     * 稳赢宝key
     */
    public final String stableProductKey = "MONEY_STABLE";

    /**
     * 投保宝key（与稳赢宝key一致）
     */
    public final String stableProductAltKey = "MONEY_STABLE";
    /**
     * 宝宝余额key
     */
    public final String dotProductKey = "MONEY_DOT";

    /**
     * 内容滑动控件
     */
    protected ViewPager contentPager;

    protected int pageIndex = 0;

    /**
     * Pixel width of the tab_cursor bitmap, set in initViews and read by PageChangeListener.
     */
    protected int cursorWidth;

    /**
     * Left margin that centres the cursor inside half of the screen width.
     */
    protected int cursorOffset;

    /**
     * 标志刷新第一次
     */
    protected boolean initialRefreshPending = true;

    /**
     * 宝宝余额页面内容
     */
    protected DotbabyListView tradingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews runs after super.onCreate, so the base setup is done before the title setters
        // and findViewById are used.
        super.onCreate(savedInstanceState);

        // UI
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.logDebug("----------onPause----------");
    }

    private void initViews() {
        setTitleRightVisible(false);
        setTitleLeftVisible(false);

        // 交易记录
        setTitleRightText(R.string.moneyproduct_tradingrecord);
        setTitleCenterText(R.string.main_moneymarket_tab);

        // 游标
        Bitmap cursorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tab_cursor);
        // The bitmap is decoded only to measure it; only its width is kept.
        cursorWidth = cursorBitmap.getWidth();

        // 游标偏移
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // With a screen 1080 px wide and a cursor 60 px wide: (540 - 60) / 2 = 240.
        cursorOffset = (dm.widthPixels / 2 - cursorWidth) / 2;

        Matrix matrix = new Matrix();
        matrix.postTranslate(cursorOffset, 0);

        // 滑动页
        List<View> views = new ArrayList<View>();

        // 宝宝余额
        tradingView = new DotbabyListView(this);
        // The page is initialized before it is handed to the adapter, so the pager never shows an
        // uninitialized list.
        tradingView.initialize();
        views.add(tradingView);

        contentPager = (ViewPager) findViewById(R.id.moneyproduct_content_vp);
        // There is only one page, so the pager's valid index is 0.
        ViewPagerAdapter viewAdapter = new ViewPagerAdapter(views);
        contentPager.setAdapter(viewAdapter);
        contentPager.setCurrentItem(0);
        // PageChangeListener reads cursorOffset and cursorWidth in its field initializer, so it
        // must be created after both are computed above.
        contentPager.setOnPageChangeListener(new PageChangeListener());
    }

    /**
     * The first call only clears initialRefreshPending; each later call reloads tradingView if it
     * exists.
     */
    public void refreshRecord() {
        if (initialRefreshPending) {
            initialRefreshPending = false;
        } else {
            if (tradingView != null) {
                tradingView.reload();
            }
        }
    }

    public void selectPage(int pageIndex) {
        // The null check keeps calls that come before initViews from failing.
        if (contentPager != null) {
            contentPager.setCurrentItem(pageIndex);
        }
    }

    @Override
    protected View createContentView() {

        LayoutInflater inflater = LayoutInflater.from(this);
        // No root is passed, so the layout's root attributes get no parent layout params here.
        return inflater.inflate(R.layout.moneyproduct_layout, null);
    }

    @Override
    public void onBackPressed() {
        AppLog.logVerbose("--------onBackPressed--------");

        // 推荐产品
        ((MainActivity) getParent()).selectTab("RECOMMEND_TAB");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // 交易记录
            case R.id.title_right_view:
                if (AppContext.isLoggedIn(this)) {
                    ActivityLauncher.openTradeRecord(this);
                    // 统计
                    com.umeng.a.f.b(this, "TradeLog");
                } else {
                    // 提示登录
                    Intent login = new Intent(this, LoginActivity.class);
                    // The login screen is started from the parent, so the slide transition below
                    // is applied to the parent's window.
                    getParent().startActivity(login);
                    getParent().overridePendingTransition(R.anim.in_from_down, R.anim.out_to_up);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onChildActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 4 with RESULT_LOGGED_IN reacts; every other result is ignored.
        if (requestCode == 4 && resultCode == LoginActivity.RESULT_LOGGED_IN) {
            ((MainActivity) getParent()).selectTab("MYASSETS_TAB");

            // 手势密码
            ((MainActivity) getParent()).showGestureDialog();
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Computed once when the listener is built. Using the numbers above, 240 * 2 + 60 = 540,
         * which is half the screen width.
         */
        int pageSpacing = cursorOffset * 2 + cursorWidth;

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pageIndex) {

        }
    }

    /**
     * Moves the pager to the index fixed at construction when its view is clicked.
     */
    public class TabClickListener implements View.OnClickListener {
        private int tabPosition = 0;

        public TabClickListener(int pos) {
            tabPosition = pos;
        }

        @Override
        public void onClick(View v) {
            contentPager.setCurrentItem(tabPosition);
        }
    }
}
