/*
 * Shows one account's asset detail and starts the buy and take-out flows from it. After init binds
 * the views, it sends an account query. AssetsDetailListener handles the reply, fills the widgets
 * and sets assetsInfo. Clicks then branch on view id: buy goes through startBuy to
 * DetailCheckListener, take-out sends a biz-type request to AssetsOutListener, and a re-auth
 * confirm leads through requestBindInfo to BindCardResponseListener and then
 * BankcardResponseListener. Each listener class keeps this view and reads its package fields or
 * calls its methods, so those fields are the state they share.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountQueryRequest;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.BizTypeRequest;
import com.prilefen.dotbaby.http.request.ItemRequest;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.model.UserProfile;
import com.prilefen.dotbaby.ui.pay.NativeHtmlActivity;
import com.prilefen.dotbaby.util.AppInfoUtil;
import com.prilefen.dotbaby.util.DoubleClickGuard;
import com.prilefen.dotbaby.util.FileUtil;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.util.StyledText;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;

import org.json.JSONObject;

public class AssetsDetailView extends BaseView {

    LinearLayout extrasLayout;

    TextView contentText;

    CountView amountView;

    TextView assetText;

    TextView amountText;

    TextView incomeText;

    LinearLayout outAmountLayout;

    TextView outAmountText;

    TextView totalIncomeText;

    Button buyButton;

    private Button assetOutButton;

    View splitter;

    RelativeLayout tipsLayout;

    TextView tipsText;
    /**
     * Set from the detail reply's addition URL; the tips click opens it only when it is non-empty.
     */
    String tipsUrl;

    private ImageView incomeTipsIcon;

    private LinearLayout totalIncomeLayout;

    private LinearLayout beforeAmountLayout;

    private TextView safeText;

    private AccountQueryRequest assetsRequest;
    /**
     * Null until the first detail reply arrives; several click branches check it, and
     * AssetsDetailListener shows the exception view on error only while it is still null.
     */
    UserProfile assetsInfo;
    /**
     * Set from the loaded profile's product on the buy click, before startBuy runs; openNativeHtml
     * reads its native data.
     */
    private ProductDetail boundBankInfo;

    /**
     * These listeners are built once per view and each keeps this view; requestBindInfo instead
     * builds a new listener on every call.
     */
    HttpCallback checkListener = new DetailCheckListener(this);

    CustomAlertDialog.AlertListener alertListener = new AssetOutConfirmListener(this);

    HttpCallback bankcardListener = new BankcardResponseListener(this);

    HttpCallback detailListener = new AssetsDetailListener(this);

    HttpCallback payListener = new AssetsOutListener(this);

    public AssetsDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AssetsDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AssetsDetailView(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.myassets_detail_dotbaby_layout, null);
    }

    @Override
    public void init() {
        super.init();
        bindViews();
    }

    /**
     * Looks up the views and wires their clicks, then ends by sending the first account query, so
     * the detail loads as soon as init has run.
     */
    private void bindViews() {
        amountView = (CountView) findViewById(R.id.amount_money_tv);
        amountView.setOnClickListener(this);
        contentText = (TextView) findViewById(R.id.txt_myassets_detail_dotbaby_content);
        extrasLayout = (LinearLayout) findViewById(R.id.lyt_myassets_dotbaby_extras);
        assetText = (TextView) findViewById(R.id.txt_myassets_dotbaby_ddbasset);
        amountText = (TextView) findViewById(R.id.txt_myassets_dotbaby_ddbamount);
        incomeText = (TextView) findViewById(R.id.txt_myassets_dotbaby_ddbincome);

        incomeTipsIcon = (ImageView) findViewById(R.id.img_myassets_dotbaby_ddbincome_tips);
        incomeTipsIcon.setOnClickListener(this);

        outAmountLayout = (LinearLayout) findViewById(R.id.lyt_myassets_dotbaby_ddboutamount);
        outAmountText = (TextView) findViewById(R.id.txt_myassets_dotbaby_ddboutamount);
        totalIncomeText = (TextView) findViewById(R.id.txt_myassets_dotbaby_ddbtotalincome);

        beforeAmountLayout = (LinearLayout) findViewById(R.id.lyt_myassets_dotbaby_ddbbeforeamount);
        beforeAmountLayout.setOnClickListener(this);

        totalIncomeLayout = (LinearLayout) findViewById(R.id.lyt_myassets_dotbaby_ddbtotalincome);
        totalIncomeLayout.setOnClickListener(this);

        safeText = (TextView) findViewById(R.id.txt_myassets_dotbaby_safe);
        safeText.setOnClickListener(this);

        assetOutButton = (Button) findViewById(R.id.btn_myassets_dotbaby_assetsout);
        assetOutButton.setOnClickListener(this);

        // The size and color passed in are applied only to the given substring of the label.
        StyledText styledText = new StyledText(
                getContext().getString(R.string.myassets_dotbaby_assetout));
        styledText.applySizeAndColorToAll(
                -1711276033,
                getContext().getResources().getDimensionPixelSize(R.dimen.myassets_dotbaby_assetout_top_size),
                new String[]{"即时到达账户余额"});
        assetOutButton.setText(styledText);

        buyButton = (Button) findViewById(R.id.btn_myassets_dotbaby_buy);
        buyButton.setOnClickListener(this);

        splitter = findViewById(R.id.lyt_myassets_dotbaby_spliter);

        // An empty or missing preference hides the safe-bank text.
        String safeBank = AppPreferences.getString(getContext(), "COMMON_SAFE_BANK");
        if (!TextUtils.isEmpty(safeBank)) {
            safeText.setVisibility(View.VISIBLE);
            safeText.setText(safeBank);
        } else {
            safeText.setVisibility(View.GONE);
        }

        tipsLayout = (RelativeLayout) findViewById(R.id.lyt_myassets_dotbaby_tips);
        tipsLayout.setOnClickListener(this);

        tipsText = (TextView) findViewById(R.id.txt_myassets_dotbaby_tips);

        // Same request as reloadDetail; the reply goes to AssetsDetailListener.
        assetsRequest = new AccountQueryRequest(getContext(), detailListener);
        assetsRequest.buildBody();
        RequestManager.addRequest(getContext(), assetsRequest);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.amount_money_tv:
                if (assetsInfo != null) {
                    // A balanceTime of 0 means the amount shown comes from the balance's document.
                    // Tapping it shows the pending text, if there is any.
                    if (assetsInfo.getBalanceTime() == 0) {
                        String pendingNumber = assetsInfo.getBalance().getContent();
                        if (!TextUtils.isEmpty(pendingNumber)) {
                            CustomAlertDialog customAlertDialog = new CustomAlertDialog(
                                    getContext(), 1, null);
                            customAlertDialog.setMessage(pendingNumber);
                            customAlertDialog.show();
                        }
                    }
                }
                break;
            // Clicking the exception view repeats the account query.
            case R.id.title_exception_view:
                reloadDetail();
                break;
            case R.id.lyt_myassets_dotbaby_tips:
                if (!TextUtils.isEmpty(tipsUrl)) {
                    com.umeng.a.f.b(getContext(), "HQZCActivity");
                    ActivityLauncher.openCommonWeb(activity, tipsUrl);
                }
                break;
            case R.id.btn_myassets_dotbaby_assetsout:
                if (assetsInfo != null) {
                    com.umeng.a.f.b(activity, "AmountRedeem");
                    // Asset-out only goes ahead when the value from `getDdbAmount()` compares above
                    // zero. Otherwise a toast explains that nothing can be taken out.
                    if (NumberUtils.compare(assetsInfo.getDdbAmount(), 0.0) > 0.0) {
                        // Biz type 5 is sent with payListener, so AssetsOutListener opens the
                        // take-out screen when the reply code is 0.
                        BizTypeRequest typeRequest = new BizTypeRequest(getContext(),
                                payListener);
                        typeRequest.setBizType(5);
                        RequestManager.addRequest(getContext(), typeRequest);
                    } else {
                        ToastView.showLong(activity, R.string.myassets_dotbaby_dnot_asstout_tips);
                    }
                }
                break;
            case R.id.btn_myassets_dotbaby_buy:
                if (assetsInfo != null) {
                    // The product is kept in boundBankInfo because openNativeHtml reads it later;
                    // without a product, nothing happens.
                    boundBankInfo = assetsInfo.getProduct();
                    if (boundBankInfo != null) {
                        startBuy();
                    }
                }
                break;
            // This dialog does not need loaded detail.
            case R.id.img_myassets_dotbaby_ddbincome_tips:
                com.umeng.a.f.b(activity, "HQZCIncomeExplain");
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity,
                        1, null);
                customAlertDialog.setTitleText(R.string.ddbincome_dialog_title);
                customAlertDialog
                        .setTitleText(R.string.ddbincome_dialog_title);
                customAlertDialog
                        .setMessage(R.string.ddbincome_dialog_content);
                customAlertDialog.show();
                break;
            case R.id.lyt_myassets_dotbaby_ddbtotalincome:
                com.umeng.a.f.b(activity, "HQZCIncome");
                // Total income opens only after detail has loaded, since it passes the loaded
                // value.
                if (assetsInfo != null) {
                    ActivityLauncher.openAmountIncome(activity, assetsInfo.getDdbTotalIncome());
                }
                break;
            // Auto-income opens whether or not detail has loaded.
            case R.id.lyt_myassets_dotbaby_ddbbeforeamount:
                ActivityLauncher.openFlexibleAssetAutoIncome(activity);
                com.umeng.a.f.b(activity, "AutoreInterestCording");
                break;
            case R.id.txt_myassets_dotbaby_safe:
                // The safe-bank URL comes from preferences, not from the detail reply.
                String safeUrl = AppPreferences.getString(activity, "COMMON_SAFE_BANKURL");
                if (!TextUtils.isEmpty(safeUrl)) {
                    ActivityLauncher.openCommonWeb(activity, safeUrl);
                }
            default:
                break;
        }
    }

    /**
     * Ignores a repeated tap through DoubleClickGuard and sends a logged-out user to login.
     * Otherwise it sends an item request, and DetailCheckListener turns the reply into the next
     * buy step.
     */
    public void startBuy() {
        if (DoubleClickGuard.isDoubleClick()) {
            return;
        }
        com.umeng.a.f.b(activity, "HQZCBuy");
        if (!AppContext.isLoggedIn(activity)) {
            ActivityLauncher.openLogin(activity);
        } else {
            ItemRequest itemPayRequest = new ItemRequest(activity, checkListener);
            itemPayRequest.putItemParams(3, "", AppPreferences.getHtmlVersion(activity));
            itemPayRequest.setShouldCache(false, false);
            RequestManager.addRequest(activity, itemPayRequest);
        }
    }

    /**
     * Starts a bind round with an account refresh; pay and cardInfo go to a new
     * BindCardResponseListener, so they travel with this request. The re-auth confirm calls it
     * with false and null, and the bound-card confirm calls it with true and the card reply.
     */
    void requestBindInfo(boolean pay, PaySuccess cardInfo) {
        AccountRefreshRequest refreshRequest = new AccountRefreshRequest(activity,
                new BindCardResponseListener(this, pay, cardInfo));
        refreshRequest.buildBody();
        RequestManager.addRequest(activity, refreshRequest);
    }

    /**
     * Opens the native HTML page named by htmlName with merged parameters; an empty htmlName opens
     * nothing. The JSON built here, holding the html version and app version, is merged with url
     * by NumberUtils.mergeJson.
     */
    protected void openNativeHtml(String url, String htmlName) {
        JSONObject jsonObject = new JSONObject();
        // If the stored html version does not parse as an int, the catch skips both keys and the
        // JSON stays empty; if only the app version lookup fails, version alone is present.
        try {
            int htmlVersion = Integer
                    .parseInt(AppPreferences.getHtmlVersion(activity));
            jsonObject.put("version", htmlVersion);
            jsonObject.put("appversion", AppInfoUtil.getAppVersion(activity));
        } catch (Exception e) {
        }
        String data = jsonObject.toString();
        String deString = NumberUtils.mergeJson(data, url);
        if (!TextUtils.isEmpty(htmlName)) {
            Intent intent = new Intent(activity, NativeHtmlActivity.class);
            intent.putExtra("NATIVEHTML_URL",
                    FileUtil.getAssetUrl(activity, htmlName));
            // boundBankInfo must be set at this point; it comes from the buy click that led here.
            intent.putExtra("NATIVEHTML_DATA",
                    boundBankInfo.getNativeData());
            intent.putExtra("NATIVEHTML_PARAMS", deString);
            activity.startActivity(intent);
        }
    }

    /**
     * Replaces assetsRequest with a fresh query that shares detailListener, so a reload updates
     * the same widgets.
     */
    public void reloadDetail() {
        assetsRequest = new AccountQueryRequest(getContext(), detailListener);
        assetsRequest.buildBody();
        RequestManager.addRequest(getContext(), assetsRequest);
    }
}
