/*
 * Shows one product's detail screen: rates, term, amount, financing progress, label rows, link
 * rows, and a buy button whose state follows the product status. The product comes from saved
 * state or the launching intent, and onResume's loadData fetches it by id and type.
 * Package-private members such as context, queryBankStatus and updateProgress are the entry points
 * for the helper callbacks and listeners in this package, for example BankBoundConfirmListener and
 * ProgressUpdateRunnable. bindProductData dereferences views without null checks, so initViews
 * must run first; onCreate calls it before any resume. A SaleCountdownTimer counts down to the
 * sale start and then forces a pull refresh.
 */
package com.prilefen.dotbaby.ui.product;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.ItemBizRequest;
import com.prilefen.dotbaby.http.request.ItemBizRequest2;
import com.prilefen.dotbaby.http.request.ItemRequest;
import com.prilefen.dotbaby.model.OrderInfo;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.pay.NativeHtmlActivity;
import com.prilefen.dotbaby.util.AppInfoUtil;
import com.prilefen.dotbaby.util.DoubleClickGuard;
import com.prilefen.dotbaby.util.FileUtil;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.util.StyledText;
import com.prilefen.dotbaby.util.TimeFormatUtil;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.IncomeCalculatorDialog;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StablebabyProductDetailActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {
    /**
     * This one key names both the intent extra and the saved-instance entry that hold the
     * serialized ProductDetail, so onCreate can read either source the same way.
     */
    public static final String EXTRA_PRODUCT_INFO = "productinfo";// 产品信息
    /**
     * These two extras are read only when no ProductDetail arrived. A missing type falls back to
     * 0.
     */
    public static final String EXTRA_PRODUCT_ID = "productid";
    public static final String EXTRA_PRODUCT_TYPE = "producttype";
    /**
     * Set to this activity in onCreate. BankBindingCallback reads it to build its dialog and to
     * launch the SMS screen.
     */
    Context context;
    PullToRefreshScrollView refreshLayout;
    private ScrollView scrollView;

    private TextView topContentText;
    TextView gradeAnnualRateText;
    private TextView annualRateText;
    private TextView extraAnnualRateText;

    private ImageView dotImage;
    private ProgressBar progressBar;
    TextView progressText;

    private TextView periodText;
    private TextView totalAmountText;
    TextView returnAmountText;

    private ListView infoListView;
    private List<ProductDetail.ProductLabel> infoItems;
    private InfoAdapter infoAdapter;

    private ListView extrasList;
    List<ProductDetail.ProductItem> extras;
    ExtraAdapter extrasAdapter;

    private ViewGroup additionLayout;
    private TextView additionText;
    private String additionUrl;

    private RelativeLayout buttonsLayout;
    private ImageView calculatorButton;
    Button buyButton;
    private TextView safeBankView;

    IncomeCalculatorDialog calculatorDialog;
    ProductDetail product;
    String productId;
    int productType;
    /**
     * A whole-number percent copied from product.getProgress in bindProductData. It is multiplied
     * by 100 before it reaches the progress bar or the animator, so 45 becomes 4500.
     */
    int financingPercent;
    private ValueAnimator progressAnimator;
    OrderInfo productStatus;
    String gradeUrl;
    protected ItemBizRequest productDetailRequest;
    ItemBizRequest2 productInfoRequest;
    protected SaleCountdownTimer countdownTimer;
    /**
     * Set true only by SaleCountdownTimer.onFinish. While it is true, loadData's first-load branch
     * uses ItemBizRequest even when a product is present.
     */
    boolean countdownFinished = false;
    /**
     * Stays true until the first loadData call. After that, each onResume starts a pull refresh
     * instead of sending a request itself.
     */
    private boolean firstLoad = true;
    /**
     * These listeners and callbacks are created by field initializers, so they exist before
     * onCreate runs. Each one holds this activity, not a separate context.
     */
    CustomAlertDialog.AlertListener alertListener = new ProductDetailAlertListener(
            StablebabyProductDetailActivity.this);
    HttpCallback bankCheckCallback = new BankBindingCallback(
            StablebabyProductDetailActivity.this);
    HttpCallback productCallback = new StablebabyDetailCallback(this);
    HttpCallback detailCallback = new StablebabyOrderCallback(
            StablebabyProductDetailActivity.this);


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_view:
                finish();
                break;
            case R.id.btn_product_detail_calculator:
                com.umeng.a.f.b(StablebabyProductDetailActivity.this, "Calc");
                // A new dialog is built on every click. setMonth reads product.getTotalPeriods(),
                // so this case needs product to be non-null.
                calculatorDialog = new IncomeCalculatorDialog(context,new StablebabyCalculatorListener(this));
                calculatorDialog.show();
                calculatorDialog.setMonth(product.getTotalPeriods());
                break;
            case R.id.btn_product_detail_buy:
                buyProduct();
                break;
            case R.id.txt_product_detail_addition:
                // Clicks do nothing while additionUrl is empty. bindProductData copies that URL
                // from the product on each bind.
                if (!TextUtils.isEmpty(additionUrl)) {
                    com.umeng.a.f.b(StablebabyProductDetailActivity.this,
                                       "DQLCActivity");
                    ActivityLauncher.openCommonWeb(context, additionUrl);
                }
                break;
            case R.id.txt_product_detail_grade_annualrate:
                if (!TextUtils.isEmpty(gradeUrl)) {
                    com.umeng.a.f.b(StablebabyProductDetailActivity.this,
                                       "DQLCLevel");
                    ActivityLauncher.openCommonWeb(context, gradeUrl);
                }
                break;
            case R.id.txt_product_detail_pssafe:
                // The URL is read from preferences on every click, so a value stored after this
                // screen opened is still used. An empty value does nothing.
                String safeBankUrl = AppPreferences
                .getString(context, "COMMON_SAFE_BANKURL");
                if (!TextUtils.isEmpty(safeBankUrl)) {
                    ActivityLauncher.openCommonWeb(context, safeBankUrl);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(
                R.layout.product_detail_layout, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Saved state takes precedence over the intent, so a recreated activity shows the product
        // that onSaveInstanceState stored under the same key.
        if (savedInstanceState != null) {
            product = (ProductDetail) savedInstanceState
                    .getSerializable(EXTRA_PRODUCT_INFO);
        } else {
            product = (ProductDetail) getIntent().getSerializableExtra(
                    EXTRA_PRODUCT_INFO);
        }
        if (product != null) {
            // productType is taken from getBizType and productId from getItemId. loadData
            // and buyProduct send this same pair.
            productType = product.getBizType();
            productId = product.getItemId();
            String status = product.getStatus();
            // Status "7", then "6" or "5", pick their own event tags. Any other status, and a missing
            // product, use "DQLCDetail".
            if ("7".equals(status)) {
                com.umeng.a.f.b(StablebabyProductDetailActivity.this,
                                   "PaymentItemDetails");
            } else if ("6".equals(status) || "5".equals(status)) {
                com.umeng.a.f.b(StablebabyProductDetailActivity.this,
                                   "InterestItemDetails");
            } else {
                com.umeng.a.f.b(StablebabyProductDetailActivity.this,
                                   "DQLCDetail");
            }
        } else {
            com.umeng.a.f.b(StablebabyProductDetailActivity.this,
                               "DQLCDetail");
            // With no ProductDetail, the id and type come from the plain extras, and the
            // bindProductData call at the end of initViews hides the content area.
            productType = getIntent().getIntExtra(EXTRA_PRODUCT_TYPE, 0);
            productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        }
        // initViews runs only after product, productId and productType are settled, because it
        // ends by binding product.
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the current product, possibly null, so onCreate can restore it before it falls
        // back to the intent.
        outState.putSerializable(EXTRA_PRODUCT_INFO, product);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The first resume sends a request; later ones start a pull refresh.
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog and cancelling the timer stop them from touching this activity
        // after it is destroyed. Otherwise the timer's onFinish would still call refreshLayout.
        if (calculatorDialog != null && calculatorDialog.isShowing()) {
            calculatorDialog.dismiss();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initViews() {
        setTitleLeftVisible(true);
        setTitleLeftImage(R.drawable.back_selector);
        setTitleCenterText("");
        refreshLayout = (PullToRefreshScrollView) findViewById(R.id.sclv_product_detail_content);
        scrollView = (ScrollView) refreshLayout.getRefreshableView();
        // The detail content is inflated into the pull-to-refresh view's inner ScrollView. The
        // findViewById calls below find their views only because addView runs first.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.product_detail_content_layout, null);
        scrollView.addView(contentView);
        scrollView.setBackgroundResource(R.color.product_detail_bg_color);
        refreshLayout.setOnRefreshListener(new StablebabyRefreshListener(this));
        topContentText = (TextView) findViewById(R.id.txt_product_detail_topcontent);
        // 等级加息
        gradeAnnualRateText = (TextView) findViewById(R.id.txt_product_detail_grade_annualrate);
        gradeAnnualRateText.setOnClickListener(this);
        // 年化利率
        annualRateText = (TextView) findViewById(R.id.txt_product_detail_annualrate);
        // 加息值
        extraAnnualRateText = (TextView) findViewById(R.id.txt_product_detail_extraannualrate);
        dotImage = (ImageView) findViewById(R.id.img_product_detail_dot);
        progressBar = (ProgressBar) findViewById(R.id.pgb_product_detail_mprogress);
        progressText = (TextView) findViewById(R.id.txt_product_detail_progress);

        periodText = (TextView) findViewById(R.id.txt_product_detail_period);
        totalAmountText = (TextView) findViewById(R.id.txt_product_detail_totalamount);
        returnAmountText = (TextView) findViewById(R.id.txt_product_detail_retamount);
        infoListView = (ListView) findViewById(R.id.lstv_product_detail_infolist);
        infoAdapter = new InfoAdapter(context);
        // infoItems and extras are still null at this point, so both adapters report zero rows
        // until bindProductData hands them the product's lists.
        infoAdapter.setItems(infoItems);
        infoListView.setDividerHeight(0);
        infoListView.setAdapter(infoAdapter);
        extrasList = (ListView) findViewById(R.id.lstv_product_detail_extras);
        extrasAdapter = new ExtraAdapter(context);
        extrasAdapter.setItems(extras);
        extrasList.setDividerHeight(getResources().getDimensionPixelSize(
                R.dimen.line_height));
        extrasList.setAdapter(extrasAdapter);
        extrasList.setOnItemClickListener(this);
        additionLayout = (ViewGroup) findViewById(R.id.lyt_product_detail_addition);
        additionText = (TextView) findViewById(R.id.txt_product_detail_addition);
        additionText.setOnClickListener(this);
        buttonsLayout = (RelativeLayout) findViewById(R.id.lyt_product_detail_buttons);
        calculatorButton = (ImageView) findViewById(R.id.btn_product_detail_calculator);
        calculatorButton.setOnClickListener(this);
        buyButton = (Button) findViewById(R.id.btn_product_detail_buy);
        buyButton.setOnClickListener(this);
        safeBankView = (TextView) findViewById(R.id.txt_product_detail_pssafe);
        String safeBank = AppPreferences
                .getString(context, "COMMON_SAFE_BANK");
        // An empty preference hides the label with GONE. The click listener is attached either
        // way, and onClick reads a separate URL preference.
        if (!TextUtils.isEmpty(safeBank)) {
            safeBankView.setText(safeBank);
        } else {
            safeBankView.setVisibility(View.GONE);
        }
        safeBankView.setOnClickListener(this);
        bindProductData(false);
    }

    void bindProductData(boolean refresh) {
        if (product != null) {// 产品详情
            setTitleCenterText(product.getItemTitle());// 投资标题
            topContentText.setText(product.getContent());
            annualRateText.setText(product.getAnnualRate());// 年化收益率
            // An empty extra rate makes the view INVISIBLE rather than GONE, so the layout keeps
            // its space.
            if (TextUtils.isEmpty(product.getExtraAnnualRate())) {
                extraAnnualRateText.setVisibility(View.INVISIBLE);
            } else {
                StyledText guarantee = new StyledText(product.getExtraAnnualRate());
                extraAnnualRateText.setText(guarantee);
                extraAnnualRateText.setVisibility(View.VISIBLE);
            }
            periodText.setText(product.getTotalPeriodsContent());// 期限
            totalAmountText.setText(product.getTotalAmount() + "万");// 总额度
            returnAmountText.setText(product.getRetAmount());
            // Only the percentage text changes here. The bar and the dot move only through
            // startProgressAnimation or updateProgress.
            financingPercent = product.getProgress();// 融资比例
            progressText.setText("融资" + financingPercent + "%");
            // The adapters hold the product's own lists, and notifyDataSetChanged redraws them
            // with the new rows. A null list gives zero rows.
            infoItems = product.getLabels();// 基本信息
            infoAdapter.setItems(infoItems);
            infoAdapter.notifyDataSetChanged();

            extras = product.getItems();
            extrasAdapter.setItems(extras);
            extrasAdapter.notifyDataSetChanged();
            String addition = product.getAdditionContent();
            if (!TextUtils.isEmpty(addition)) {
                additionText.setText(addition);
                additionLayout.setVisibility(View.VISIBLE);
            } else {
                additionLayout.setVisibility(View.GONE);
            }
            additionUrl = product.getAdditionUrl();
            // Cancelling before a new timer may start means a rebind never leaves an older timer
            // writing to the same button.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            String unit = product.getStatus();
            String buyStatus = product.getButtonTitle();
            // A non-empty button title from the product wins. Otherwise the default string
            // resource is shown, and the status branches below change only the enabled state and
            // the color.
            if (!TextUtils.isEmpty(buyStatus)) {
                buyButton.setText(buyStatus);
            } else {
                buyButton
                        .setText(R.string.product_detail_buy_default);
            }
            // Status "3" disables the button and counts down from startTime minus systemTime, both
            // taken from the product rather than the device clock. For example, a start 90,000 ms
            // after systemTime gives about 90 one-second ticks. A non-positive duration makes
            // CountDownTimer.start call onFinish at once.
            if ("3".equals(unit)) {// 倒计时开售
                buyButton.setEnabled(false);
                buyButton.setTextColor(getResources().getColor(
                        R.color.digit_red));
                long duration = product.getStartTime()
                        - product.getSystemTime();
                countdownTimer = new SaleCountdownTimer(duration, 1000);
                countdownTimer.start();

            } else if ("5".equals(unit)) {
                buyButton.setEnabled(false);
                buyButton.setTextColor(getResources().getColor(
                        R.color.white));
            } else if ("7".equals(unit)) {// 还款
                buyButton.setEnabled(false);
                buyButton.setTextColor(getResources().getColor(
                        R.color.white));
            } else {
                // Any other status, including null, enables buying.
                buyButton.setEnabled(true);
                buyButton.setTextColor(getResources().getColor(
                        R.color.white));
            }
            setContentVisibility(View.VISIBLE);
        } else {
            setContentVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 101 with result 1 reruns buyProduct, which repeats the login check before
        // any order request is sent.
        if (requestCode == 101 && resultCode == 1) {// 购买
            buyProduct();
        }
    }

    private void loadData() {
        if (firstLoad) {
            firstLoad = false;
            // If a product is already in hand and the countdown has not finished, ItemBizRequest2
            // reports to productCallback. Otherwise, including when only an id and type came in,
            // ItemBizRequest reports to detailCallback.
            if (product != null && !countdownFinished) {
                productInfoRequest = new ItemBizRequest2(context,
                        productCallback);
                productInfoRequest.setShouldCache(false, false);
                productInfoRequest.setShowLoading(false);
                productInfoRequest.setItemParams(productId, productType);
                RequestManager.addRequest(context, productInfoRequest);
            } else {
                // The request object is built only if none exists yet. Its item params are set
                // again before every send, so a reused instance carries the current id and type.
                if (productDetailRequest == null) {
                    productDetailRequest = new ItemBizRequest(context,
                            detailCallback);
                }
                productDetailRequest.putItemBizParams(productId, productType);
                productDetailRequest.setShouldCache(false, false);
                productDetailRequest.setShowLoading(false);
                RequestManager.addRequest(context, productDetailRequest);
            }
        } else {
            // Later resumes send no request from here; they start the pull-to-refresh view's
            // refresh instead.
            refreshLayout.doPullRefreshing(true, 50);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Rapid repeat taps are dropped before any lookup. Only rows with a non-empty URL open a
        // page, and a non-empty key is first logged and passed on as a tag.
        if (DoubleClickGuard.isDoubleClick()) {
            return;
        }
        if (extras != null) {
            // position indexes extras directly, which works because ExtraAdapter was given the
            // same list in bindProductData.
            ProductDetail.ProductItem item = extras.get(position);
            String intent = item.getKey();
            String url = item.getUrl();
            if (!TextUtils.isEmpty(url)) {
                if (!TextUtils.isEmpty(intent)) {
                    AppLog.logError(intent);
                    com.umeng.a.f.b(StablebabyProductDetailActivity.this,
                                       intent);
                }
                ActivityLauncher.openCommonWeb(context, url);
            }
        }
    }


    /**
     * 购买
     */
    protected void buyProduct() {
        if (DoubleClickGuard.isDoubleClick()) {
            return;
        }
        com.umeng.a.f.b(context, "DQLCBuy");
        // If the user is not logged in, StablebabyDelayedTask runs on the UI thread instead of
        // ordering. If logged in, an uncached ItemRequest sends productType, productId and the
        // stored HTML version, and its reply goes to StablebabyPayCallback.
        if (!AppContext.isLoggedIn(context)) {
            runOnUiThread(new StablebabyDelayedTask(this));
        } else {
            ItemRequest request = new ItemRequest(context,
                    new StablebabyPayCallback(this));
            request.putItemParams(productType, productId,
                    AppPreferences.getHtmlVersion(context));
            request.setShouldCache(false, false);
            RequestManager.addRequest(context, request);
        }
    }

    void queryBankStatus(boolean isFreshOrder, PaySuccess bankInfo) {
        // BankBoundConfirmListener calls this with isFreshOrder true. Both the flag and bankInfo
        // are handed to StablebabySignCallback, and buildBody prepares the request before
        // RequestManager queues it.
        AccountRefreshRequest request = new AccountRefreshRequest(context,
                new StablebabySignCallback(this,
                                           isFreshOrder, bankInfo));
        request.buildBody();
        RequestManager.addRequest(context, request);
    }


    /**
     * 打开webview
     */
    protected void openNativeHtml(String fileName, String activity) {
        String data = "";
        String params = "";
        // 分享参数
        String socialData = AppPreferences.getString(this,
                                                      "COMMON_SHARE_JSON");
        JSONObject socialObject = new JSONObject();
        // If COMMON_SHARE_JSON is missing or cannot be parsed, it is skipped without error, so the
        // product's item JSON is merged with an empty object.
        if (!TextUtils.isEmpty(socialData)) {
            try {
                socialObject.put("share", new JSONObject(socialData));
            } catch (JSONException e) {
            }
        }

        // This dereferences product, so the method needs a bound product.
        data = NumberUtils.mergeJson(product.getItemJson(),
                                      socialObject.toString());
        // 串参数
        JSONObject jsonObject = new JSONObject();
        // If the stored HTML version is not an integer, parseInt throws before appversion is put,
        // so params end up with neither key.
        try {// 版本号和应用版本号
            jsonObject.put("version",
                           Integer.parseInt(AppPreferences.getHtmlVersion(context)));
            jsonObject.put("appversion",
                           AppInfoUtil.getAppVersion(context));
        } catch (Exception e) {
        }
        // fileName is merged as a JSON string into params; it is not used as a path.
        params = NumberUtils.mergeJson(jsonObject.toString(), fileName);
        // Nothing launches when activity is empty. That argument names the asset page whose URL
        // FileUtil.getAssetUrl builds.
        if (!TextUtils.isEmpty(activity)) {
            Intent intent = new Intent(this, NativeHtmlActivity.class);
            intent.putExtra("NATIVEHTML_URL",
                            FileUtil.getAssetUrl(this, activity));
            intent.putExtra("NATIVEHTML_DATA", data);
            intent.putExtra("NATIVEHTML_PARAMS", params);
            startActivityForResult(intent, 0);
        }
    }

    // 根据百分比更新
    final void updateProgress(int percentage) {
        progressBar.setProgress(percentage);
        // A percentage above the bar's max hides the dot and leaves the text where it was.
        if (percentage <= progressBar.getMax()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dotImage
                    .getLayoutParams();
            // Every term is an int, so the division truncates before the float is assigned. For
            // example, left 20, width 600, dot width 20, max 10000 and percentage 4550 give 20 +
            // 580*4550/10000 = 20 + 263 = 283.
            float margin = progressBar.getLeft()
                           + (progressBar.getWidth() - dotImage.getWidth())
                             * percentage / progressBar.getMax();
            params.leftMargin = (int) Math.ceil(margin);
            dotImage.setLayoutParams(params);
            dotImage.setVisibility(View.VISIBLE);

            // The label is centred on the fill edge, then clamped so it stays over the bar. For
            // example, with width 600, text width 100 and max 10000, a percentage of 9500 gives
            // 570 - 50 = 520, and 520 + 100 ≥ 600 clamps it to 500. A percentage of 500 gives 30 -
            // 50 = -20, which clamps to 0.
            int leftMax = (progressBar.getWidth() * percentage)
                          / progressBar.getMax()
                          - progressText.getWidth() / 2;
            if (leftMax < 0) {
                leftMax = 0;
            } else if (leftMax + progressText.getWidth() >= progressBar.getWidth()) {
                leftMax = progressBar.getWidth() - progressText.getWidth();
            }

            // Adding getLeft turns the bar-relative offset into a margin in the parent. The casts
            // require the dot's parent to be a RelativeLayout and the text's parent to be a
            // LinearLayout.
            float left = leftMax + progressBar.getLeft();
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) progressText
                    .getLayoutParams();
            textParams.leftMargin = (int) Math.ceil(left);
            progressText.setLayoutParams(textParams);
        } else {
            dotImage.setVisibility(View.GONE);
        }
    }

    // 播放等级加息动画
    final void playGradeAnimation() {
        gradeAnnualRateText.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context,
                                                           R.anim.anim_grade_annualrate);
        // With fill turned off, the view returns to its laid-out state when the animation ends
        // instead of keeping the last frame.
        animation.setFillEnabled(false);
        animation.setFillAfter(false);
        gradeAnnualRateText.startAnimation(animation);
    }

    // 设置整体内容及按键区的显示状态
    private void setContentVisibility(int visibility) {
        // The null checks let this run even when the views have not been found.
        if (scrollView != null) {
            scrollView.setVisibility(visibility);
        }
        if (buttonsLayout != null) {
            buttonsLayout.setVisibility(visibility);
        }
    }

    // 进度动画时长，至少1000毫秒
    private int getAnimationDuration(int percent) {
        // The duration is computed from the financingPercent field: 20 ms per percent, never under
        // 1000 ms. For example, 80 gives 1600 ms, while 30 gives 600, which rises to 1000.
        return financingPercent * 20 >= 1000 ? financingPercent * 20 : 1000;
    }

    public void startProgressAnimation(boolean animated, boolean listenEnd) {
        // Cancelling any running animator first means only one animator drives the bar at a time.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (animated) {
            // The animator's single target value is the scaled percent, so 45 percent animates
            // toward 4500. ProductDetailAnimatorListener receives each frame.
            progressAnimator = ValueAnimator.ofInt(financingPercent * 100);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.setDuration(getAnimationDuration(financingPercent));
            progressAnimator.addUpdateListener(new ProductDetailAnimatorListener(this));
            // The end listener is attached only on request, so callers choose whether
            // ProgressAnimationListener runs after the bar settles.
            if (listenEnd) {
                progressAnimator.addListener(new ProgressAnimationListener(this));
            }
            progressAnimator.start();
        } else {
            // updateProgress reads view widths, which are zero before layout. Posting to dotImage
            // defers the jump to the UI thread's queue instead of running it inline.
            dotImage.post(new ProgressUpdateRunnable(this));
        }
    }

    /**
     * As an inner class, the timer reaches the activity's buyButton, countdownFinished and
     * refreshLayout directly.
     */
    class SaleCountdownTimer extends CountDownTimer {
        private String dayUnit = "天";
        private String hourUnit = "小时";
        private String minuteUnit = "分钟";
        private String secondUnit = "秒开售";

        public SaleCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long ms) {
            // Only the first four entries of splitDuration are used, in order, for days, hours,
            // minutes and seconds, each followed by its unit text.
            String[] result = TimeFormatUtil.splitDuration(ms);
            String text = result[0] + dayUnit + result[1] + hourUnit
                          + result[2] + minuteUnit + result[3] + secondUnit;
            StyledText news = new StyledText(text);
            // Only the unit words are colored white. The numbers keep the button's red text color,
            // set when status "3" started this timer.
            news.applyColorToAll(
                    getResources().getColor(R.color.white), dayUnit, hourUnit,
                    minuteUnit, secondUnit);
            buyButton.setText(news);
        }

        @Override
        public void onFinish() {
            // The flag is set before the refresh starts, so loadData's first-load branch sees it
            // as true from then on.
            countdownFinished = true;
            refreshLayout.doPullRefreshing(true, 100);
        }

    }

    public static class InfoAdapter extends BaseAdapter {
        private Context context;
        private List<ProductDetail.ProductLabel> items;

        public InfoAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list gives zero rows, so the framework never calls getView, which reads the
            // list without a check.
            return getItems() != null ? getItems().size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return getItems() != null ? getItems().get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            InfoViewHolder holder;
            // A new row is inflated only when there is no recycled view. Its two TextViews are
            // cached in a holder stored as the tag, so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_product_detail_listinfo, parent, false);
                holder = new InfoViewHolder();
                holder.titleView = (TextView) convertView
                        .findViewById(R.id.title);
                holder.contentView = (TextView) convertView
                        .findViewById(R.id.content);
                convertView.setTag(holder);
            } else {
                holder = (InfoViewHolder) convertView.getTag();
            }
            // Both stripe colors are set on every call because a recycled row may carry the other
            // row's color. Rows 0, 2, 4 get one color and rows 1, 3, 5 the other.
            if (position % 2 == 0) {// 设置条纹效果
                convertView.setBackgroundColor(0xfffefdfb);
            } else {
                convertView.setBackgroundColor(0xfff4f4f4);
            }
            ProductDetail.ProductLabel label = getItems().get(position);
            holder.titleView.setText(label.getTitle());
            holder.contentView.setText(label.getLabelText());
            return convertView;
        }

        public List<ProductDetail.ProductLabel> getItems() {
            return items;
        }

        public void setItems(List<ProductDetail.ProductLabel> items) {
            this.items = items;
        }

        static class InfoViewHolder {
            TextView titleView;
            TextView contentView;
        }
    }

    public static class ExtraAdapter extends BaseAdapter {
        private Context context;
        private List<ProductDetail.ProductItem> items;
        /**
         * Stays false unless the two-argument constructor is used.
         */
        private boolean firstItemHighlight = false;

        public ExtraAdapter(Context context) {
            this.context = context;
        }

        public ExtraAdapter(Context context, boolean firstItemHighlight) {
            this.context = context;
            this.firstItemHighlight = firstItemHighlight;
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public List<ProductDetail.ProductItem> getItems() {
            return items;
        }

        public void setItems(List<ProductDetail.ProductItem> items) {
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ExtraViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_product_detail_extra, parent, false);
                holder = new ExtraViewHolder();
                holder.titleView = (TextView) convertView
                        .findViewById(R.id.title);
                holder.titleNameView = (TextView) convertView
                        .findViewById(R.id.title_name);
                convertView.setTag(holder);
            } else {
                holder = (ExtraViewHolder) convertView.getTag();
            }
            // The list is read without a null check; getCount returns 0 for a null list, so this
            // point is never reached then.
            ProductDetail.ProductItem item = items.get(position);
            holder.titleView.setText(item.getTitle());
            holder.titleNameView.setText(item.getContent());
            // Both branches set the background and the end drawable because a recycled row may
            // still show the other look. Only row 0 with highlighting on is plain and has no
            // arrow.
            if (position == 0 && firstItemHighlight) {
                convertView
                        .setBackgroundResource(R.drawable.product_extra_item_normal);
                holder.titleNameView.setCompoundDrawablesWithIntrinsicBounds(0,
                                                                              0, 0, 0);
            } else {
                convertView
                        .setBackgroundResource(R.drawable.product_extra_item_seletor);
                holder.titleNameView.setCompoundDrawablesWithIntrinsicBounds(0,
                                                                              0, R.drawable.arrow_right_new, 0);
            }
            return convertView;
        }

        static class ExtraViewHolder {
            TextView titleView;
            TextView titleNameView;
        }
    }
}
