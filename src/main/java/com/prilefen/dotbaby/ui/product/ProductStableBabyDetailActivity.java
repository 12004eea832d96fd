/*
 * Shows one investment product's detail page and drives its purchase flow. onCreate reads the
 * product id and name from the intent, builds the views and installs the pull-to-refresh listener,
 * and onResume starts a refresh each time the screen returns. fillData writes productDetail into
 * the views and picks the buy button state from the product status. The buy button sends a
 * BuyRequest handled by buyHandler. checkBuyQualification routes the user to login, success, an
 * alert, a SignRequest or card binding, and calls submitOrder to save an OrderInfo where needed.
 */
package com.prilefen.dotbaby.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppConfig;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.ClickLogger;
import com.prilefen.dotbaby.app.Navigator;
import com.prilefen.dotbaby.bean.OrderInfo;
import com.prilefen.dotbaby.bean.ProductDetail;
import com.prilefen.dotbaby.model.UserInfo;
import com.prilefen.dotbaby.request.BuyRequest;
import com.prilefen.dotbaby.request.ProductRequest;
import com.prilefen.dotbaby.request.SignRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.SpannableTextBuilder;
import com.prilefen.dotbaby.util.TimeUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.IncomeCalculatorDialog;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;

/**
 * 产品详情界面
 */
public class ProductStableBabyDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate.
     */
    public static final String PRODUCT_ID = "PRODUCT_ID";
    public static final String PRODUCT_NAME = "PRODUCT_NAME";

    public AppContext appContext;// 全局Context
    public String productId; // 产品id
    public String productName; // 产品名称

    protected View detailContentView;// 内容布局
    protected PullToRefreshScrollView refreshLayout;// 下拉刷新布局
    protected TextView totalMoneyTextView;// 全部投资金额
    protected TextView deadlineTextView;// 投资周期
    protected TextView startBuyTextView;// 单价
    protected RelativeLayout activityLayout;// 活动布局
    protected TextView expectTextView;// 预计收益率
    protected TextView activityTagTextView;// 活动标签
    protected TextView activityTextView;// 活动描述
    protected TextView progressTextView;// 进度描述
    protected ProgressBar progressBar;// 进度条
    protected TextView hasMoneyTextView;// 已购买金额
    protected TextView littleTextView;
    protected RelativeLayout willLayout;// 未开始销售布局
    protected TextView willTextView;// 开售倒计时
    protected LinearLayout functionLayout;// 收益计算、购买按钮布局
    protected Button calculatorButton;// 收益计算按钮
    protected Button buyButton;// 购买按钮
    protected TextView awardTextView;// 奖励金额
    protected LinearLayout peopleLayout;// 购买人数布局
    protected TextView peopleNoTextView;// 购买人数
    protected LinearLayout projLayout;// 项目布局
    protected TextView projDescTextView;// 项目内容
    protected LinearLayout safeLayout;// 安全保障布局
    protected TextView safeDescTextView;// 安全保障描述
    protected TextView returnTypeTextView;// 回款方式描述
    protected TextView safeTextView;//安全保障提示
    protected RelativeLayout progressLayout;

    protected ProductRequest productRequest;
    protected ProductDetail productDetail;
    protected BuyRequest buyRequest;
    protected SignRequest signRequest;
    protected UserInfo userInfo;

    /**
     * Driven by message 100, which fillData sends to start the pre-sale countdown.
     */
    Handler countdownHandler = new CountdownHandler(this);
    IncomeCalculatorDialog calculatorDialog;
    CustomAlertDialog alertDialog;
    /**
     * Each handler gets this activity twice in its constructor; buyHandler receives BuyRequest
     * results and signHandler receives SignRequest results.
     */
    Handler buyHandler = new BuyHandler(ProductStableBabyDetailActivity.this,this);
    Handler signHandler = new SignHandler(ProductStableBabyDetailActivity.this,this);
    Handler bindHandler = new BindHandler(ProductStableBabyDetailActivity.this,this);
    /**
     * Listener passed to every IncomeCalculatorDialog created from the calculator button.
     */
    IncomeCalculatorDialog.CustomListener calculatorListener = new CalculatorListener(ProductStableBabyDetailActivity.this);

    /**
     * Milliseconds until sale starts. fillData sets it as start time minus server time, so the
     * device clock plays no part. For example, a start of 90,000,000 and a server time of
     * 3,600,000 give 86,400,000, one day.
     */
    public long countdownMillis;

    @Override
    protected View newContentView() {
        return LayoutInflater.from(this).inflate(
                R.layout.stablebaby_detail_layout, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = (AppContext) getApplication();
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras stay null if absent. productName feeds setCenterText in initView, so it
            // must be read before initView runs.
            productId = intent.getStringExtra(PRODUCT_ID);
            productName = intent.getStringExtra(PRODUCT_NAME);
        }
        // initView must run before loadData, which installs its listener on refreshLayout.
        initView();
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ClickLogger.logDebug("------------onResume--------");
        // Starts a refresh on every resume, including the first. The listener installed by
        // loadData in onCreate is already in place by then, so the reload goes through
        // RefreshListener.
        refreshLayout.setRefreshing(true, 500L);
    }

    protected void initView() {
        // 顶部设置
        isShowLeftMenu(true);
        isShowRightMenu(false);
        setLeftBtnImage(R.drawable.back_selector);
        setCenterText(productName);
        // 刷新布局
        refreshLayout = (PullToRefreshScrollView) findViewById(R.id.stabledetail_refresh_sv);
        ScrollView scrollView = (ScrollView) refreshLayout.getRefreshableView();
        // 内容布局
        detailContentView = LayoutInflater.from(this).inflate(
                R.layout.stablebaby_detailcontent_layout, null);
        detailContentView.setVisibility(View.INVISIBLE);
        scrollView.addView(detailContentView);
        // 头部信息
        totalMoneyTextView = (TextView) findViewById(R.id.stabledetail_totalmoney_tv);
        deadlineTextView = (TextView) findViewById(R.id.stabledetail_deadline_tv);
        startBuyTextView = (TextView) findViewById(R.id.stabledetail_starybuy_tv);
        activityLayout = (RelativeLayout) findViewById(R.id.stabledetail_activity_layout);
        activityLayout.setOnClickListener(this);
        expectTextView = (TextView) findViewById(R.id.stabledetail_expect_tv);
        activityTagTextView = (TextView) findViewById(R.id.stabledetail_activitytag_tv);
        activityTextView = (TextView) findViewById(R.id.stabledetail_activity_tv);
        progressTextView = (TextView) findViewById(R.id.stabledetail_progress_tv);
        progressBar = (ProgressBar) findViewById(R.id.stabledetail_progress_pb);
        hasMoneyTextView = (TextView) findViewById(R.id.stabledetail_hasmoney_tv);
        littleTextView = (TextView) findViewById(R.id.stabledetail_little_tv);
        // 购买信息布局
        functionLayout = (LinearLayout) findViewById(R.id.detail_function_layout);
        // The calculator and buy bar starts hidden.
        functionLayout.setVisibility(View.GONE);
        calculatorButton = (Button) findViewById(R.id.stabledetail_calculator_btn);
        calculatorButton.setOnClickListener(this);
        buyButton = (Button) findViewById(R.id.stabledetail_buy_btn);
        buyButton.setOnClickListener(this);
        awardTextView = (TextView) findViewById(R.id.stabledetail_award_tv);
        awardTextView.setOnClickListener(this);
        peopleLayout = (LinearLayout) findViewById(R.id.stabledetail_people_layout);
        peopleNoTextView = (TextView) findViewById(R.id.stabledetail_pNO_tv);
        peopleLayout.setOnClickListener(this);
        projLayout = (LinearLayout) findViewById(R.id.stabledetail_proj_layout);
        projDescTextView = (TextView) findViewById(R.id.stabledetail_prodes_tv);
        projLayout.setOnClickListener(this);
        safeLayout = (LinearLayout) findViewById(R.id.stabledetail_safe_layout);
        safeDescTextView = (TextView) findViewById(R.id.stabledetail_safedes_tv);
        safeLayout.setOnClickListener(this);
        returnTypeTextView = (TextView) findViewById(R.id.stabledetail_returntype_tv);
        // 设置安全保障按钮点击事件
        safeTextView = (TextView) findViewById(R.id.stabledetail_safe_tv);
        safeTextView.setOnClickListener(this);
        willLayout = (RelativeLayout) findViewById(R.id.detail_will_layout);
        willTextView = (TextView) findViewById(R.id.stabledetail_will_tv);
        progressLayout = (RelativeLayout) findViewById(R.id.detail_progress_layout);
    }

    // -------------------------------数据加载方法-------------------------

    protected void loadData() {
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        // Also asks AppContext to refresh the user's info.
        appContext.refreshUserInfo();
    }

    /**
     * Copies productDetail into the views and sets the buy state. It expects productDetail to be
     * set, and the equals calls on its period type, return type and status throw if any of them is
     * null.
     */
    protected void fillData() {

        totalMoneyTextView.setText(productDetail.getTotalMoney());
        String periodsText = "";
        // Period type "1" formats the value as months and "2" as days. Any other type leaves the
        // inner text empty before it is wrapped in the periods string.
        if (productDetail.getPeriodType().equals("1")) {
            periodsText = getResources().getString(
                    R.string.details_period_month, productDetail.getPeriodValue());
        } else if (productDetail.getPeriodType().equals("2")) {
            periodsText = getResources().getString(
                    R.string.details_period_days, productDetail.getPeriodValue());
        }
        periodsText = String.format(
                getResources().getString(R.string.selfdetail_periods),
                periodsText);
        deadlineTextView.setText(periodsText);
        String unitPriceText = productDetail.getUnitPrice();
        unitPriceText = String.format(
                getResources().getString(R.string.selfdetail_unitprice),
                unitPriceText);
        startBuyTextView.setText(unitPriceText);

        // The rate gets a "%" suffix, and only the "%" is resized to textsize25; for a rate of 8.5
        // the text is "8.5%" with just the sign at that size.
        String rateText = new StringBuilder(productDetail.getRate() + "")
                .append("%").toString();
        SpannableTextBuilder sb = new SpannableTextBuilder(rateText);
        sb.setSizeForTokens(
                getResources().getDimensionPixelSize(R.dimen.textsize25), new String[]{"%"});
        expectTextView.setText(sb);

        String activityTagText = productDetail.getActivityTag();
        String activityText = productDetail.getActivityText();
        // Tag and description hide with INVISIBLE rather than GONE, so they keep their space in
        // the layout.
        if (!TextUtils.isEmpty(activityTagText)) {
            activityTagTextView.setVisibility(View.VISIBLE);
            activityTagTextView.setText(activityTagText);
        } else {
            activityTagTextView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(activityText)) {
            activityTextView.setVisibility(View.VISIBLE);
            sb = new SpannableTextBuilder(activityText);
            sb.setSizeForTokens(
                    getResources().getDimensionPixelSize(R.dimen.textsize9),
                    new String[]{"%"});
            activityTextView.setText(sb);
        } else {
            activityTextView.setVisibility(View.INVISIBLE);
        }

        String progressText = productDetail.getAmount();
        progressText = String.format(
                getResources().getString(R.string.selfdetail_rateamount),
                progressText);
        progressTextView.setText(progressText);
        progressBar.setProgress(productDetail.getProgress());
        // 设置当前进度提示
        progressText = String.format(
                getResources().getString(R.string.selfdetail_progress),
                productDetail.getHasMoney());
        hasMoneyTextView.setText(progressText);
        // The same selfdetail_rateamount text built from getAmount goes to both progressTextView
        // and littleTextView.
        progressText = String.format(
                getResources().getString(R.string.selfdetail_rateamount),
                productDetail.getAmount());
        littleTextView.setText(progressText);
        // 设置新手奖励
        AppConfig.init();
        // The newcomer reward amount comes from config, not from the product.
        progressText = getResources().getString(R.string.recommend_bonusMoney,
                AppConfig.getConfig(this,"COMMON_NEWER_REWARDS"));
        awardTextView.setText(progressText);

        peopleNoTextView.setText(productDetail.getPeopleNo());
        projDescTextView.setText(productDetail.getProjDesc());
        safeDescTextView.setText(productDetail.getSafeDesc());
        AppConfig.init();
        String safeBank = AppConfig.getConfig(this,
                "COMMON_SAFE_BANK");
        safeTextView.setText(safeBank);

        // Return type "1", "2" or "3" each picks a different label for the shared tips string,
        // which also takes the configured close and start values in that order. Any other type
        // leaves the previous text in place.
        String returnType = productDetail.getReturnType();
        AppConfig.init();
        String serviceStart = AppConfig.getConfig(this,
                "COMMON_SERVICE_START");
        AppConfig.init();
        String serviceClose = AppConfig.getConfig(this,
                "COMMON_SERVICE_CLOSE");
        if (returnType.equals("1")) {
            returnTypeTextView.setText(getResources().getString(
                    R.string.stabledetail_tips,
                    getResources().getString(R.string.stabledetail_debx),
                    serviceClose, serviceStart));
        } else if (returnType.equals("2")) {
            returnTypeTextView.setText(getResources().getString(
                    R.string.stabledetail_tips,
                    getResources().getString(R.string.stabledetail_dqhbx),
                    serviceClose, serviceStart));
        } else if (returnType.equals("3")) {
            returnTypeTextView.setText(getResources().getString(
                    R.string.stabledetail_tips,
                    getResources().getString(R.string.stabledetail_dqhb),
                    serviceClose, serviceStart));
        }

        // Status "3" shows the countdown with a disabled button, "5" to "7" show a disabled
        // finished button, and any other value shows an enabled buy button. Each branch sets
        // clickability, text, background and both layouts' visibility, so nothing from an earlier
        // fill carries over.
        final String status = productDetail.getStatus();
        if (status.equals("3")) {
            progressLayout.setVisibility(View.GONE);
            willLayout.setVisibility(View.VISIBLE);
            buyButton.setClickable(false);
            countdownMillis = productDetail.getStartTime()
                    - productDetail.getServerTime();
            buyButton.setText(R.string.stable_willstart);
            buyButton.setBackgroundResource(R.drawable.btn_finish);
            // Removing any queued message 100 before sending one keeps repeated fills from
            // stacking several countdown ticks.
            countdownHandler.removeMessages(100);
            countdownHandler.sendEmptyMessage(100);
        } else if (status.equals("5") || status.equals("6")
                || status.equals("7")) {
            buyButton.setClickable(false);
            buyButton.setText(R.string.selfdetail_finish);
            buyButton.setBackgroundResource(R.drawable.btn_finish);
            progressLayout.setVisibility(View.VISIBLE);
            willLayout.setVisibility(View.GONE);
        } else {
            buyButton.setClickable(true);
            buyButton.setText(R.string.stabledetail_buy);
            buyButton.setBackgroundResource(R.drawable.recommend_commit_selector);
            progressLayout.setVisibility(View.VISIBLE);
            willLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 显示倒计时
     */
    synchronized final void showCountdown(long millis) {
        // formatCountdown must return at least four parts, used as days, hours, minutes and
        // seconds in stable_willtime, or indexing throws. Only the fixed label words around the
        // numbers are grayed and resized, so the numbers keep the default style.
        String[] countdownValues = TimeUtils.formatCountdown(millis);
        String countdownText = getResources().getString(
                R.string.stable_willtime, countdownValues[0],
                countdownValues[1], countdownValues[2], countdownValues[3]);
        SpannableTextBuilder sb = new SpannableTextBuilder(countdownText);
        sb.setColorAndSizeForTokens(
                getResources().getColor(R.color.font_color_gray),
                getResources().getDimensionPixelSize(R.dimen.textsize15),
                new String[]{"还有", "天", "小时", "分", "秒后开售"});

        willTextView.setText(sb);
    }

    // -----------------------按钮点击事件---------------------------------
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.title_left_view: // 返回
            finish();
            break;
        case R.id.title_exception_view: // 异常布局点击
            // Hides the error view and restarts a refresh, the same call onResume uses.
            hideNetExcptionView();

            refreshLayout.setRefreshing(true, 500L);
            break;
        case R.id.stabledetail_activity_layout: // 活动
            // Opens a page only when the product has an activity URL.
            String activiyUrl = productDetail.getActivityUrl();
            if (!TextUtils.isEmpty(activiyUrl)) {
                Navigator.openUrl(this, activiyUrl);
            }
            break;
        case R.id.stabledetail_award_tv: // 新手奖励
            AppConfig.init();
            String rewardurl = AppConfig.getConfig(ProductStableBabyDetailActivity.this,
                    "COMMON_NEWER_REWARDSURL");
			Navigator.openUrl(this, rewardurl);
            break;
        case R.id.stabledetail_calculator_btn: // 收益计算
            // A new dialog is built on each tap. It is shown first, then given the period with a
            // unit of month or day; other period types leave its period unset.
            calculatorDialog = new IncomeCalculatorDialog(this,
                    calculatorListener);
            calculatorDialog.show();
            if (productDetail.getPeriodType().equals("1")) {
                calculatorDialog.setPeriod(productDetail.getPeriodValue(), "月");
            } else if (productDetail.getPeriodType().equals("2")) {
                calculatorDialog.setPeriod(productDetail.getPeriodValue(), "天");
            }
            break;
        case R.id.stabledetail_buy_btn: // 买
            // Each tap sends a new BuyRequest with type 1 and this product id, and its outcome
            // reaches buyHandler.
            buyRequest = new BuyRequest(this, buyHandler);
            buyRequest.setParams(1, productId);
            buyRequest.execute();
            break;
        case R.id.stabledetail_people_layout: // 购买人数
            // Passes the product amount along with the id to the people list.
            Navigator.openPeopleList(this, productDetail.getAmount(), productId);
            break;
        case R.id.stabledetail_proj_layout: // 项目介绍
            Navigator.openUrl(this, productDetail.getProjUrl());
            break;
        case R.id.stabledetail_safe_layout: // 安全保障
            Navigator.openUrl(this, productDetail.getSafeUrl());
            break;
        case R.id.stabledetail_safe_tv: // 安全保障查看
            AppConfig.init();
            String safeUrl = AppConfig.getConfig(this,
                    "COMMON_SAFE_BANKURL");
            if(!TextUtils.isEmpty(safeUrl)){
                Navigator.openUrl(this, safeUrl);
            }
        	break;
        default:
            break;
        }
    }

    // -------------------------------下单-------------------------------
    /**
     * 保存订单信息
     */
    final void submitOrder() {
        // Builds an OrderInfo from productDetail, with order type 1 as in the buy request, and
        // stores it in AppContext; both callers open the next screen right after. Real name and ID
        // number are copied only when userInfo is set, otherwise they keep OrderInfo's defaults.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrderType(1);
        orderInfo.setProductId(productDetail.getProductId());
        orderInfo.setProductName(productDetail.getProductName());
        orderInfo.setAmount(productDetail.getAmount());
        orderInfo.setStartAmount(productDetail.getStartAmount());
        orderInfo.setPeriod(productDetail.getPeriodValue());
        orderInfo.setPeriodType(productDetail.getPeriodType());
        orderInfo.setUnitPrice(productDetail.getUnitPrice());
        orderInfo.setReturnType(productDetail.getReturnType());
        if (userInfo != null) {
            orderInfo.setRealName(userInfo.getRealName());
            orderInfo.setIdCardNo(userInfo.getIdCardNo());
        }
        orderInfo.setMaxAmount(productDetail.getMaxAmount());
        orderInfo.setValueDate(productDetail.getValueDate());
        appContext.saveOrderInfo(orderInfo);
    }

    /**
     * 检查购买资格
     */
    protected void checkBuyQualification() {
        // Decision order: not logged in opens login; a newcomer saves the order and opens success.
        // Otherwise, status "1" shows an alert with dialog_newer_content. A false bind-card flag
        // starts a SignRequest answered on signHandler, and a true flag saves the order and opens
        // card binding.
        if (!AppContext.isLoggedIn(this)) { // 检查是否登录
            Navigator.openLogin(this);
        } else {// 已经登录
            AppConfig.init();
            // Both flags are read from config at the moment of the check, not cached in this
            // activity.
            boolean isNewer = AppConfig.getBooleanConfig(this,
                    "LOGIN_ISNEWER");
            if (isNewer) { // 新手
                submitOrder();
                Navigator.openSuccess(this);
            } else { // 存量客户
                String aptStatus = productDetail.getStatus();
                if (aptStatus.equals("1")) {
                    alertDialog = new CustomAlertDialog(this,
                            1, null);
                    alertDialog.show();
                    alertDialog.setContent(R.string.dialog_name,
                            R.string.dialog_newer_content);
                } else {
                	AppConfig.init();
                    boolean isBindCard = AppConfig.getBooleanConfig(this,
                            "LOGIN_ISALLOWBINDCARD");
                    if (!isBindCard) {
                        signRequest = new SignRequest(this, signHandler);
                        signRequest.setDialogFlags(false, false);
                        signRequest.execute();
                    } else {
                        submitOrder();
                        Navigator.openBindCard(ProductStableBabyDetailActivity.this);
                    }
                }
            }
        }
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }

}
