/*
 * Shows the user's asset summary inside a tabbed MainActivity parent. The summary holds an income
 * amount, total asset, available balance, a safety-bank line and up to four reward entries. Data
 * is fetched by a SimpleRequest whose callback, httpListener, is built with this activity.
 * bindData copies the UserAssetInfo held in assetsData onto the views. Taps arrive at onClick,
 * which opens detail screens through the parent with request code 5, opens web pages, or opens
 * reward screens through openReward. Results from those screens reach onChildActivityResult, where
 * code 5 triggers an uncached reload; refreshAssets does the same on every call except its first.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.SimpleRequest;
import com.prilefen.dotbaby.model.UserAssetInfo;
import com.prilefen.dotbaby.model.UserAssetInfo.AssetCategory;
import com.prilefen.dotbaby.ui.BaseAmountActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.view.CountView;
import com.prilefen.dotbaby.util.NetworkUtils;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Implements the parent's result-listener interface because the detail and balance screens are
 * started with getParent().startActivityForResult, so Android delivers their results to the
 * parent, not to this activity.
 */
public class MyAssetsActivity extends BaseAmountActivity implements
        MainActivity.ActivityResultListener {
    protected RelativeLayout totalMoneyLayout;
    protected CountView totalMoneyView;
    protected RelativeLayout balanceLayout;
    protected TextView balanceView;
    protected RelativeLayout recordLayout;
    /**
     * Besides opening the fourth reward category, this text view is the anchor the red point badge
     * is created on.
     */
    private TextView moreRewardText;

    /**
     * Only the three image views and the "more" text take clicks; the reward name text views only
     * display.
     */
    private ImageView rewardOneImage;
    private TextView rewardOneText;
    private ImageView rewardTwoImage;
    private TextView rewardTwoText;
    private ImageView rewardThreeImage;
    private TextView rewardThreeText;

    protected TextView safeView;
    protected View rootView;

    /**
     * Set in bindData when level is 0. A tap on the amount then shows the token text in a dialog
     * instead of opening the income summary.
     */
    protected boolean zeroBalance = false;
    /**
     * True until the first refreshAssets call, which only clears it; every later call reloads
     * without cache.
     */
    protected boolean firstLoad = true;
    /**
     * Latest asset data; bindData and several onClick branches read it, and only the amount-tap
     * branch checks it for null.
     */
    protected UserAssetInfo assetsData;

    /**
     * Filled by position from the bonus list in bindData and null where the list is shorter; when
     * a later list is null or empty, these keep the values from the previous bind.
     */
    private AssetCategory rewardItemOne;
    private AssetCategory rewardItemTwo;
    private AssetCategory rewardItemThree;
    private AssetCategory rewardItemMore;

    /**
     * Receives every request built in requestAssets; it is constructed with this activity so it
     * can reach its fields and methods.
     */
    HttpCallback httpListener = new MyAssetsCallback(this);
    /**
     * Created on the first updateRedPoint call and reused after that.
     */
    private com.c.a.a_2 redPointBadge;
    /**
     * Same object as this, set in onCreate; openReward uses it for analytics events and for
     * opening web pages.
     */
    private Context context;

    /**
     * Does not call super, so back never finishes this screen; it asks the parent to switch to the
     * recommend tab, and the cast requires the parent to be a MainActivity.
     */
    @Override
    public void onBackPressed() {
        AppLog.logVerbose("--------onBackPressed--------");
        ((MainActivity) getParent()).selectTab("RECOMMEND_TAB");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        AppLog.logDebug("onWindowFocusChanged");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Views get their listeners and appearance first; initHttp then issues the first request
        // and starts a refresh.
        initViews();
        initHttp();
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onResume() {

        super.onResume();
        AppLog.logError("----------onResume----------");
    }

    @Override
    protected void onPause() {

        super.onPause();
        AppLog.logError("----------onPause----------");
    }

    /**
     * The cached attempt is sent only if a cache entry already exists. The refresh listener is
     * registered before doPullRefreshing, so the refresh started there has a listener to call.
     */
    protected void initHttp() {

        AppLog.logInfo("----------init_http----------");
        requestAssets(true);
        refreshView.setOnRefreshListener(new MyAssetsRefreshListener(this));
        refreshView.doPullRefreshing(true, 500);
        ((ScrollView) refreshView.getRefreshableView()).setFillViewport(true);
    }

    /**
     * The title bar is hidden, yet its images, colour and page name are still set. Every clickable
     * view registers this activity, so all taps arrive at onClick.
     */
    protected void initViews() {

        setTitleBarVisibility(View.GONE);
        setTitleLeftVisible(false);
        setTitleRightVisible(false);

        setTitleLeftImage(R.drawable.message_selector);
        setTitleCenterText("");
        setPageName(getResources().getString(R.string.mydd));
        setTitleRightImage(R.drawable.setting_selector);

        setTitleBarBackground(R.color.btn_normal_color);
        ((ScrollView) refreshView.getRefreshableView())
                .setVisibility(View.INVISIBLE);
        setAmountDesText(R.string.mydd_newdaysprofit);
        setAmountDesTextColor(getResources().getColor(R.color.white));
        setAmountDesTextSize(getResources().getDimension(R.dimen.textsize18));
        setAmountMoneyColor(getResources().getColor(R.color.white));
        setAmountMoneyTextSize(getResources().getDimension(R.dimen.textsize54));
        setAmountContentBackground(R.color.btn_normal_color);
        setAmountTipsVisibility(View.VISIBLE);
        totalMoneyLayout = (RelativeLayout) findViewById(R.id.mydd_totalmoney_layout);
        totalMoneyLayout.setOnClickListener(this);
        totalMoneyView = (CountView) findViewById(R.id.mydd_totalmoney_tv);

        balanceLayout = (RelativeLayout) findViewById(R.id.mydd_balance_layout);
        balanceLayout.setOnClickListener(this);
        balanceView = (TextView) findViewById(R.id.mydd_balance_tv);

        moreRewardText = (TextView) findViewById(R.id.txt_myassets_rewards_more);
        moreRewardText.setOnClickListener(this);
        rewardOneText = (TextView) findViewById(R.id.txt_myassets_rewards_one);
        rewardTwoText = (TextView) findViewById(R.id.txt_myassets_rewards_two);
        rewardThreeText = (TextView) findViewById(R.id.txt_myassets_rewards_three);

        rewardOneImage = (ImageView) findViewById(R.id.img_myassets_rewards_one);
        rewardOneImage.setOnClickListener(this);
        rewardTwoImage = (ImageView) findViewById(R.id.img_myassets_rewards_two);
        rewardTwoImage.setOnClickListener(this);
        rewardThreeImage = (ImageView) findViewById(R.id.img_myassets_rewards_three);
        rewardThreeImage.setOnClickListener(this);

        recordLayout = (RelativeLayout) findViewById(R.id.mydd_record_layout);
        recordLayout.setOnClickListener(this);
        safeView = (TextView) findViewById(R.id.mydd_safe_tv);
        safeView.setOnClickListener(this);
    }

    /**
     * Binds assetsData to the views, so it must be non-null. BalanceTime 0 and 1 show the getBalanceDocument
     * text as it is; every other balanceTime animates the income value.
     */
    protected void bindData() {

        // Example: balanceTime 0 sets zeroBalance and shows getBalanceDocument. balanceTime 1
        // shows the same text but leaves zeroBalance false, so a later amount tap opens the income
        // summary instead of the dialog.
        zeroBalance = assetsData.getBalanceTime() == 0;
        if (zeroBalance || assetsData.getBalanceTime() == 1) {
            amountMoneyView.setText(assetsData.getBalanceDocument());
        } else {

            // The income string is parsed to a float for the animation target and also passed on
            // unchanged; for example "12.50" animates toward 12.5f.
            String totalMoney = assetsData.getIncome();
            float newValue = NumberUtils.parseFloat(totalMoney, 0.0F);
            amountMoneyView.animateTo(newValue, totalMoney);
        }
        setAmountTipsText(getResources().getString(R.string.mydd_newtotalprofit, assetsData.getTotalIncome()));
        String totalMoney = assetsData.getTotalAsset();
        // Total asset follows the same pattern as income: a parsed float target plus the raw
        // string.
        totalMoneyView.animateTo(NumberUtils.parseFloat(totalMoney, 0.0F), totalMoney);
        // 可用余额（元）
        balanceView.setText(assetsData.getAsset());
        // 安全保障的银行
        String safeBank = AppPreferences.getString(this,
                "COMMON_SAFE_BANK");
        // Hidden while the preference is empty, and shown again once it is set.
        if (!TextUtils.isEmpty(safeBank)) {
            safeView.setText(safeBank);
            safeView.setVisibility(View.VISIBLE);
        } else
            safeView.setVisibility(View.GONE);

        List<UserAssetInfo.AssetCategory> categories = assetsData
                .getBonusList();

        // Four categories are read by position: three icons and the "more" entry. Positions the
        // list does not have are set to null.
        if (categories != null && categories.size() > 0) {
            // Any exception in this block is caught below. A failure part way skips the remaining
            // icons and the red point update, while fields already assigned stay set.
            try {
                rewardItemOne = categories.get(0);
                // Example: a list of 2 entries gives rewardItemTwo = index 1, and rewardItemThree
                // and rewardItemMore = null, so taps on the third icon and on the more text do
                // nothing.
                rewardItemTwo = categories.size() > 1 ? categories.get(1) : null;
                rewardItemThree = categories.size() > 2 ? categories.get(2) : null;
                rewardItemMore = categories.size() > 3 ? categories.get(3) : null;

                if (rewardItemOne != null) {
                    rewardOneText.setText(rewardItemOne.getName());
                    // The key picks the icon: bonus, score, coupons or more; any other key leaves
                    // the icon as it was. The second and third slots repeat the same mapping.
                    String image = rewardItemOne.getKey();
                    if ("bonus".equals(image)) {
                        rewardOneImage
                                .setImageResource(R.drawable.hongbao_selector);
                    } else if ("score".equals(image)) {
                        rewardOneImage
                                .setImageResource(R.drawable.dianbi_selector);
                    } else if ("coupons".equals(image)) {
                        rewardOneImage
                                .setImageResource(R.drawable.moneyquan_selector);
                    } else if ("more".equals(image)) {
                    	rewardOneImage
                                .setImageResource(R.drawable.ic_myassets_rewards_more);
                    }
                }
                if (rewardItemTwo != null) {
                    rewardTwoText.setText(rewardItemTwo.getName());
                    String image = rewardItemTwo.getKey();
                    if ("bonus".equals(image)) {
                        rewardTwoImage
                                .setImageResource(R.drawable.hongbao_selector);
                    } else if ("score".equals(image)) {
                        rewardTwoImage
                                .setImageResource(R.drawable.dianbi_selector);
                    } else if ("coupons".equals(image)) {
                        rewardTwoImage
                                .setImageResource(R.drawable.moneyquan_selector);
                    } else if ("more".equals(image)) {
                    	rewardTwoImage
                                .setImageResource(R.drawable.ic_myassets_rewards_more);
                    }

                }
                if (rewardItemThree != null) {
                    rewardThreeText.setText(rewardItemThree.getName());
                    String image = rewardItemThree.getKey();
                    if ("bonus".equals(image)) {
                        rewardThreeImage
                                .setImageResource(R.drawable.hongbao_selector);
                    } else if ("score".equals(image)) {
                        rewardThreeImage
                                .setImageResource(R.drawable.dianbi_selector);
                    } else if ("coupons".equals(image)) {
                        rewardThreeImage
                                .setImageResource(R.drawable.moneyquan_selector);
                    } else if ("more".equals(image)) {
                    	rewardThreeImage
                                .setImageResource(R.drawable.ic_myassets_rewards_more);
                    }
                }

				/*
                 * 是否显示红点
				 */
                String isDisplayRedpoint = assetsData.getVisible();
                // Passes true only when getVisible() is exactly "0"; any other value, and also
                // empty or null, gives false. This sits inside the non-empty-list branch, so an
                // empty or null bonus list leaves the badge untouched.
                if (!TextUtils.isEmpty(isDisplayRedpoint)) {
                    updateRedPoint(isDisplayRedpoint.equals("0"));
                } else {
                    updateRedPoint(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With cache true, the request is marked setShouldCache(true, false) and sent only when
     * RequestManager already holds a cache entry for it, so with no cache entry this sends
     * nothing. With cache false, it is marked setShouldCache(false, true) and always sent.
     * buildBody runs before the cache lookup, which is given the built request.
     */
    protected void requestAssets(boolean cache) {

        SimpleRequest request = new SimpleRequest(this, httpListener);
        if (cache) {
            request.setShouldCache(true, false);
        } else {
            request.setShouldCache(false, true);
        }
        request.setShowLoading(false);
        request.buildBody();
        if (!cache
                || RequestManager.getCacheEntryByRequest(this, request) != null) {
            RequestManager.addRequest(this, request);
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each case returns, except the amount case, which falls through to default's break.
        switch (v.getId()) {
            case R.id.title_exception_view: {
                hideNetworkException();
                refreshView.doPullRefreshing(true, 500);
                return;
            }
            case R.id.title_center_view: {
                String webUrl = assetsData.getMobileUrl();
                if (!TextUtils.isEmpty(webUrl))
                    ActivityLauncher.openCommonWeb(this, webUrl);
                return;
            }
            // 总额
            case R.id.mydd_totalmoney_layout: {
                MobclickAgent.onEvent(this, "MyInvestment");
                if (NetworkUtils.isNetworkAvailable(this)) {
                    Intent myassets = new Intent(this,
                            MyAssetsDetailActivity.class);
                    getParent().startActivityForResult(myassets, 5);
                } else {
                    ToastView.showShort(this, R.string.http_exception_error);
                }
                return;
            }
            case R.id.img_myassets_rewards_one: {

                openReward(rewardItemOne);
                return;
            }
            case R.id.img_myassets_rewards_two: {
                openReward(rewardItemTwo);
                return;
            }
            case R.id.img_myassets_rewards_three: {
                openReward(rewardItemThree);
                return;
            }
            // 我的奖励更多点击事件
            case R.id.txt_myassets_rewards_more: {
                openReward(rewardItemMore);
                // The "more" tap also passes false to updateRedPoint right away, without waiting
                // for any reload.
                updateRedPoint(false);
                return;
            }
            // 可用余额
            case R.id.mydd_balance_layout: {
                // Unlike the total-amount case, there is no network check here; it also uses code
                // 5, so returning reloads the assets.
                Intent mydd_balance = new Intent(this,
                        MyddBalanceActivity.class);
                getParent().startActivityForResult(mydd_balance, 5);
                MobclickAgent.onEvent(this, "Amount");
                return;
            }
            // 买入记录
            case R.id.mydd_record_layout: {
                ActivityLauncher.openTradeRecord(this);
                MobclickAgent.onEvent(this, "MyTradingRecord");
                return;
            }
            // 银行
            case R.id.mydd_safe_tv: {
                // The URL comes from the same preferences as the bank name shown in bindData. The
                // event is logged even when the URL is empty and nothing opens.
                String bankUrl = AppPreferences.getString(this,
                        "COMMON_SAFE_BANKURL");
                if (!TextUtils.isEmpty(bankUrl))
                    ActivityLauncher.openCommonWeb(this, bankUrl);
                MobclickAgent.onEvent(this, "Insurance");
                return;
            }
            case R.id.amount_money_tv: {
                // Does nothing until assetsData is set. zeroBalance then chooses between the
                // balance-content dialog and the income summary opened with argument 2.
                if (assetsData != null)
                    if (zeroBalance) {
                        CustomAlertDialog tipDialog = new CustomAlertDialog(
                                this, 1, null);
                        tipDialog.setMessage(assetsData.getBalanceContent());
                        tipDialog.show();
                    } else {
                        ActivityLauncher.openDaysProfit(this, 2);
                        MobclickAgent.onEvent(this, "Income1");
                    }
            }
            default:
                break;
        }
    }

    public void refreshAssets() {

        // The first call is skipped because initHttp has already started loading.
        if (firstLoad) {
            firstLoad = false;
        } else {
            requestAssets(false);
        }
    }

    @Override
    public void onChildActivityResult(int requestCode, int resultCode,
                                      Intent data) {

        AppLog.logInfo("----------onActivityResult--------");

        // Code 2 with result 200 switches the parent to the money product tab. Code 5 reloads
        // without cache whatever the result code. Any other request code is ignored.
        switch (requestCode) {
            case 2: {
                switch (resultCode) {
                    case 200: {
                        ((MainActivity) getParent())
                                .selectTab("MONEYPRODUCT_TAB");
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 5: {
                requestAssets(false);
                break;
            }
        }
    }

    @Override
    protected View createAmountView() {

        // Inflated with no parent and hidden with GONE; rootView keeps the reference for
        // subclasses and this class.
        rootView = LayoutInflater.from(this).inflate(R.layout.mydd_layout,
                null);
        rootView.setVisibility(View.GONE);
        return rootView;
    }

    /**
     * 点击效果，打开相应的选项
     */
    private void openReward(AssetCategory assetCategory) {

        // A null category, from an empty slot, does nothing. The score key opens CreditActivity
        // with fixed colour extras and the URL, logging its event only when the URL is non-empty.
        // Other keys log their event first and then open the URL if present, so an unknown key
        // with a URL still opens it, just without an event.
        if (null != assetCategory) {
            String action = assetCategory.getKey();
            String url = assetCategory.getUrl();
            if ("score".equals(action)) {// 点币

                if (!TextUtils.isEmpty(url)) {
                    MobclickAgent.onEvent(context, "DCash");
                    Intent intent = new Intent();
                    intent.setClass(this, CreditActivity.class);
                    intent.putExtra("navColor", "#ffffff");
                    intent.putExtra("titleColor", "#414042");
                    intent.putExtra("url", url);
                    intent.putExtra("isShown", true);
                    startActivity(intent);
                }
            } else {
                if ("bonus".equals(action)) {// 红包
                    MobclickAgent.onEvent(context, "Redcash");
                } else if ("coupons".equals(action)) {// 抵用券
                    MobclickAgent.onEvent(context, "CashCoupon");

                } else if ("more".equals(action)) {// 更多
                    MobclickAgent.onEvent(context, "More");
                }
                if (!TextUtils.isEmpty(url))
                    ActivityLauncher.openCommonWeb(context, url);
            }
        }

    }

    private void updateRedPoint(boolean bool) {
        // The badge is created once, attached to moreRewardText. Background, position 2, margin 0
        // and a 25 by 25 size are reapplied on every call; true then calls a() and false calls
        // b().
        if (redPointBadge == null) {
            redPointBadge = new com.c.a.a_2(this, moreRewardText);
        }
        redPointBadge.setBackgroundResource(R.drawable.tag_redpoint);
        redPointBadge.setBadgePosition(2);
        redPointBadge.setBadgeMargin(0);
        redPointBadge.setHeight(25);
        redPointBadge.setWidth(25);
        if (bool) {
            redPointBadge.a();
        } else {
            redPointBadge.b();
        }
    }
}
