/*
 * Builds the recommend screen: a pull-to-refresh list whose header holds a notice bar, a
 * recommended product view and an anniversary banner, and whose rows are banners.
 * BannerListAdapter supplies the rows, wrapped in SlideInAdapter so they slide in. requestHomeData
 * sends AccountInfoRequest2 with homeCallback, and bindRecommendData pushes a HomeInfo into the
 * header views and the banner list. refreshCount and exitState control the flow. The first focus
 * gain only moves refreshCount to 1, the next update runs a one-time check on the parent, and
 * later focus gains reload without the cache. A first back press shows a toast and sets exitState
 * to -1, and the next back press exits the app. Results from child screens arrive through
 * onChildActivityResult.
 */
package com.prilefen.dotbaby.ui.product;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.AbstractAnimatorAdapter;
import com.prilefen.dotbaby.adapter.BannerListAdapter;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountInfoRequest2;
import com.prilefen.dotbaby.http.request.BizTypeListRequest;
import com.prilefen.dotbaby.model.HomeInfo;
import com.prilefen.dotbaby.model.HomeInfo.Banner;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.view.AnniversaryBannerView;
import com.prilefen.dotbaby.ui.view.RecommendView;
import com.prilefen.dotbaby.widgets.AlwaysMarqueeTextView;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;
import com.prilefen.dotbaby.widgets.ToastView;

import java.util.ArrayList;
import java.util.List;

public class ProductRecommendActivity extends BaseActivity implements AdapterView.OnItemClickListener, MainActivity.ActivityResultListener {

    // 推荐页退出
    int exitState = 0;
    // 刷新次数
    int refreshCount = 0;
    // 页面内容视图
    View headerView;

    private AnniversaryBannerView anniversaryBanner;

    private RecommendView recommendView;
    // 下拉刷新列表
    PullToRefreshListView refreshListView;
    private ListView listView;

    /**
     * This is the adapter set on the list, so data changes are announced through it rather than
     * through recommendAdapter.
     */
    private SlideInAdapter animationAdapter;
    // 推荐banner列表
    protected List<Banner> recommendItems;
    // 推荐banner适配器
    protected BannerListAdapter recommendAdapter;

    // 默认banner图
    private Drawable defaultBanner;
    // 推荐数据
    private HomeInfo recommendData;
    // 消息通知条
    ViewGroup notifyLayout;

    /**
     * Kept so that a pending card-binding request is cancelled before a new one is sent.
     */
    private BizTypeListRequest tieCardRequest;

    HttpCallback homeCallback = new ProductRecommendCallback(this);

    /**
     * It receives message 0 two seconds after the first back press.
     */
    Handler exitHandler = new ProductRecommendHandler(this);

    HttpCallback tieCardCallback = new ProductBuyCallback(this);
    
    public static final String TYPE_H5 = "h5";
    public static final String TYPE_TAB = "tab";
    public static final String TYPE_BIND_CARD = "bindcard";
    public static final String TYPE_PRODUCT_DETAIL = "productdetail";

    private static final int ANIMATION_DURATION = 450;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before setupRefresh, because the data it loads is bound to
        // recommendView, anniversaryBanner and animationAdapter, which initViews creates.
        super.onCreate(savedInstanceState);

        // UI
        initViews();

        // 数据
        setupRefresh();
    }

    @Override
    protected View createContentView() {

        // 首页头
        refreshListView = new PullToRefreshListView(this);
        refreshListView.setBackgroundResource(R.color.product_recommend_background);
        // listView is set here, and initViews later uses it for the adapter.
        listView = (ListView) refreshListView.getRefreshableView();
        listView.setBackgroundResource(R.color.product_recommend_background);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating against listView without attaching gives the header the list's layout params;
        // addHeaderView then places it at position 0, which is why onItemClick subtracts 1.
        headerView = inflater.inflate(R.layout.recommend_header_layout, listView, false);
        listView.addHeaderView(headerView);
        // HeaderView初始隐藏
        headerView.setVisibility(View.INVISIBLE);

        // 分割线
        listView.setDividerHeight(0);

        // 条目点击
        listView.setOnItemClickListener(this);

        return refreshListView;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog.logDebug("----------onResume----------");
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.logDebug("----------onPause----------");
    }

    private void initViews() {

        // title
        setTitleCenterText(R.string.main_recommend_tab);

        // banner图默认
        defaultBanner = getResources().getDrawable(R.drawable.banner_default);

        // 通知公告条
        notifyLayout = (ViewGroup) findViewById(R.id.recommend_notify_layout);

        // 推荐条目
        recommendView = (RecommendView) findViewById(R.id.recommend_product_view);
        recommendView.init();

        // 周年庆
        anniversaryBanner = (AnniversaryBannerView) findViewById(R.id.recommend_anniversary_view);
        anniversaryBanner.init();

        // 可划动banner图
        recommendItems = new ArrayList<Banner>();
        // recommendItems is the adapter's backing list, so updateItems changes it in place instead
        // of replacing it.
        recommendAdapter = new BannerListAdapter(this, recommendItems, defaultBanner);

        // 项目动画
        animationAdapter = new SlideInAdapter(recommendAdapter, 80, 250);
        // The arguments are the initial delay (80) and the duration (250), which getInitialDelay
        // and getAnimationDuration return.
        animationAdapter.setListView(listView);
        animationAdapter.setAnimationStart(1);
        listView.setAdapter(animationAdapter);

        // 通知条控件
        String notifyContent = AppPreferences.getString(this, "COMMON_NOTIFY_CONTENT");
        AlwaysMarqueeTextView notifyTv = (AlwaysMarqueeTextView) findViewById(R.id.notify_content_tv);
        ImageView closeIv = (ImageView) findViewById(R.id.notify_close_iv);
        notifyTv.setText(notifyContent);
        closeIv.setOnClickListener(this);
        notifyTv.setOnClickListener(this);

        // 重置状态
        if (!TextUtils.isEmpty(notifyContent)) {
            setNotifyVisible(true);
        } else {
            setNotifyVisible(false);
        }
    }

    /**
     * It animates only real transitions, expanding from GONE or collapsing from VISIBLE, and an
     * INVISIBLE bar matches neither branch. The runner is posted to the view's queue, so it runs
     * after the current pass rather than inline.
     */
    private void setNotifyVisible(boolean visible) {

        // 当前可见状态
        int visibility = notifyLayout.getVisibility();

        if (visible) {
            if (visibility == View.GONE) {
                // 展开
                notifyLayout.post(new ExpandAnimationRunner(this));
            }
        } else {
            if (visibility == View.VISIBLE) {
                // 折叠
                notifyLayout.post(new CollapseAnimationRunner(this));
            }
        }
    }

    /**
     * The animator counts from recommend_notify_height down to 0, for example 40 to 0 px. The
     * listeners get the view, its layout params and the full height to apply each step and to hide
     * the view at the end.
     */
    Animator createCollapseAnimator(final View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int offset = getResources().getDimensionPixelSize(R.dimen.recommend_notify_height);
        ValueAnimator animator = ValueAnimator.ofInt(offset, 0);
        animator.addListener(new HideViewListener(this, view, params, offset));
        animator.addUpdateListener(new ResizeUpdateListener(this, params, view));

        return animator;
    }

    /**
     * Mirror of createCollapseAnimator: it counts from 0 up to recommend_notify_height, with
     * listeners that show and resize the view.
     */
    Animator createExpandAnimator(final View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int offset = getResources().getDimensionPixelSize(R.dimen.recommend_notify_height);
        ValueAnimator animator = ValueAnimator.ofInt(0, offset);
        animator.addListener(new ShowViewListener(this, view, params, offset));
        animator.addUpdateListener(new ShowResizeUpdateListener(this, params, view));

        return animator;
    }

    /**
     * recommendData is assigned first, so it holds the new data even if a view update throws. Any
     * exception is caught and logged here, and the steps after the failing one are skipped.
     */
    void bindRecommendData(HomeInfo homeData) {
        try {
            recommendData = homeData;
            updateViews();
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    private void updateViews() {

        // 推荐条目
        ProductDetail product = recommendData.getProduct();
        // When no product is sent, recommendView keeps whatever it showed before.
        if (product != null) {
            recommendView.bindProduct(product, recommendData.getNewer(), recommendData.getAnniversary() == 1);

        }

        // 是否第一刷新
        if (refreshCount == 1) {
            // This branch runs once, on the first update after the first focus gain. A visible
            // value of 0 marks the parent as already checked, and any other value clears that
            // mark; the counter then moves to 2. An update that arrives before the first focus
            // gain skips it.
            if (recommendData.getVisible() == 0) {
                AppLog.logDebug("NewMessage Update");
                ((MainActivity) getParent()).setAlreadyChecked(true);
            } else {
                ((MainActivity) getParent()).setAlreadyChecked(false);
            }

            // 计数
            refreshCount++;
        }
        // 周年庆
        anniversaryBanner.showBanner(recommendData.getAnniversaryBanner());

        // banner图
        updateItems(recommendData.getBanners());
    }

    private void setupRefresh() {
        // 网络
        requestHomeData(true);

        // 下拉刷新
        refreshListView.setOnRefreshListener(new ProductRecommendRefreshListener(this));

        // 首次刷新
        refreshListView.doPullRefreshing(true, 500);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // 去掉通知条
            case R.id.notify_close_iv:
                setNotifyVisible(false);
                break;

            // 通知内容
            case R.id.notify_content_tv:
                String url = AppPreferences.getString(this, "COMMON_NOTIFY_URL");
                if (!TextUtils.isEmpty(url)) {
                    ActivityLauncher.openCommonWeb(this, url);
                }
                break;

            // 网络错误
            case R.id.title_exception_view: {
                // Hides the network error view and retries with a new pull refresh.
                hideNetworkException();
                refreshListView.doPullRefreshing(true, 500);
            }
                break;

            default:
                break;
        }
    }

    /**
     * For example, the first focus gain moves refreshCount from 0 to 1 and loads nothing, and the
     * second focus gain calls requestHomeData(false).
     */
    public void loadOnFocus() {
        // 获取焦点初始不再加载
        if (refreshCount == 0) {
            refreshCount++;
        }
        // 再次获取焦点加载
        else {
            requestHomeData(false);
        }

    }

    @Override
    public void onBackPressed() {
        AppLog.logVerbose("--------onBackPressed--------");

        // 退出提示
        if (exitState == 0) {
            // 提示
            ToastView.showShort(this, R.string.app_exit_toast);

            // 关闭
            exitState -= 1;
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            ActivityStack.getInstance().exitApp(getApplicationContext());
        }
    }

    /**
     * The list is cleared and refilled in place, because recommendAdapter holds this same list
     * instance.
     */
    public void updateItems(List<Banner> items) {
        recommendItems.clear();
        recommendItems.addAll(items);
        animationAdapter.notifyDataSetChanged();
    }

    /**
     * With shouldCache false, the request is always sent. With shouldCache true, it is sent only
     * when RequestManager already holds a cache entry for it, so on a first launch with no cache
     * nothing is sent here.
     */
    public void requestHomeData(boolean shouldCache) {
        // 添加请求
        AccountInfoRequest2 accountInfoRequest = new AccountInfoRequest2(this, homeCallback);
        if (shouldCache) {
            // 读取缓存
            accountInfoRequest.setShouldCache(true, false);
        } else {
            accountInfoRequest.setShouldCache(false, true);
        }
        accountInfoRequest.setShowLoading(false);
        // The body is built before the cache lookup, which receives the complete request.
        accountInfoRequest.buildBody();

        // 判断是否有缓存
        Object cache = RequestManager.getCacheEntryByRequest(this, accountInfoRequest);

        if (cache != null || !shouldCache) {
            RequestManager.addRequest(this, accountInfoRequest);
        }
    }

    @Override
    public void onChildActivityResult(int requestCode, int resultCode, Intent data) {

        AppLog.logInfo("----------onActivityResult--------");

        AppLog.logInfo("onTabActivityResult");

        // Request code 4 with result 300 switches the parent to the assets tab and shows the
        // gesture dialog. Request code 101 with result 1 resumes the purchase in recommendView.
        // All other combinations do nothing.
        if (requestCode == 4) {
            if (resultCode == 300) {
                ((MainActivity) getParent()).selectTab("MYASSETS_TAB");

                // 显示手势密码验证
                ((MainActivity) getParent()).showGestureDialog();
            }
        }

        // 继续购买
        else if (requestCode == 101) {
            if (resultCode == 1) {
                if (recommendView != null) {
                    recommendView.purchase();
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        AppLog.logDebug("-----------onWindowFocusChanged----------");
        // 切换
        if (exitState != -1 && hasFocus) {
            loadOnFocus();
        }
    }

    public void dispatchAction(String type, String title, String url) {
        if (TYPE_H5.equals(type)) {
            // 网页
        } else if (TYPE_TAB.equals(type)) {
            // 对主页选项卡跳转
        } else if (TYPE_BIND_CARD.equals(type)) {
            // 绑卡
        } else if (TYPE_PRODUCT_DETAIL.equals(type)) {
            // 产品详情
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 处理推荐轮播图点击事件
        if ((recommendItems != null) && (recommendItems.size() > 0) && (position > 0)) {

            // banner对象
            Banner banner = recommendItems.get(position - 1);

            if (banner != null) {

                String type = banner.getType();
                String title = banner.getParam();
                
                // UrlBanner
                if (type.equals("1")) {
                    if (!TextUtils.isEmpty(title)) {
                        ActivityLauncher.openCommonWeb(this, title);
                    }
                } else if (type.equals("2")) {
                    // 推荐
                    if (title.equals("product")) {
                        ((MainActivity) getParent()).selectTab("MONEYPRODUCT_TAB");
                    } else if (title.equals("mydd")) {
                        // The assets tab needs a login; without one, the login screen opens
                        // instead.
                        if (AppContext.isLoggedIn(this)) {
                            ((MainActivity) getParent()).selectTab("MYASSETS_TAB");
                        } else {
                            ActivityLauncher.openLogin(this);
                        }
                    } else if (title.equals("ddaccount")) {
                        ((MainActivity) getParent()).selectTab("DDACCOUNT_TAB");
                    } else if (title.equals("tiecard")) {
                        if (AppContext.isLoggedIn(this)) {
                            // Cancelling the previous request means at most one card-binding
                            // request is pending at a time.
                            if (tieCardRequest != null) {
                                tieCardRequest.cancel();
                            }

                            tieCardRequest = new BizTypeListRequest(this, tieCardCallback);

                            tieCardRequest.setBizType(1);
                            RequestManager.addRequest(this, tieCardRequest);
                        } else {
                            ActivityLauncher.openLogin(this);
                        }
                    }
                } else if (type.equals("3")) {
                    ActivityLauncher.openStablebabyProductDetail(this, title, 1);
                } else if (type.equals("4")) {
                    ActivityLauncher.openStablebabyProductDetail(this, title, 3);
                }

                // 推荐Banner
                com.umeng.a.f.b(this, "Banner");
            }
        }
    }

    /**
     * Wraps a BaseAdapter so each row is animated in; the initial delay and duration default to
     * 100 and 300 unless they are passed in.
     */
    public class SlideInAdapter extends AbstractAnimatorAdapter {

        /**
         * 动画初始延迟
         */
        private final long initialDelay;

        /**
         * 动画持续时间
         */
        private final long animationDuration;

        /**
         * Constructor
         * 
         * @param baseAdapter
         *            Target {@link android.widget.BaseAdapter}
         */
        public SlideInAdapter(BaseAdapter baseAdapter) {
            this(baseAdapter, 100, 300);
        }

        public SlideInAdapter(BaseAdapter baseAdapter, long iniDelay) {
            this(baseAdapter, iniDelay, 300);
        }

        public SlideInAdapter(BaseAdapter baseAdapter, long iniDelay, long animDuration) {
            super(baseAdapter);
            this.initialDelay = iniDelay;
            this.animationDuration = animDuration;
        }

        @Override
        protected long getInitialDelay() {
            return this.initialDelay;
        }

        @Override
        protected long getAnimationDuration() {
            return this.animationDuration;
        }

        @Override
        protected Animator createAnimator(ViewGroup parent, View view) {
            // Each row starts 300 pixels below its place and slides up to an offset of 0.
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", 300, 0);

            return anim;
        }
    }
}
