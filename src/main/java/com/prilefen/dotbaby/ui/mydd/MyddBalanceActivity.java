/*
 * Shows the balance account: the total asset, the cash amount, the tips and the auto-invest
 * switch. On create it sends a balance request that uses the cache, then starts a pull refresh
 * through MyddBalanceRefreshListener. balanceListener receives balance responses, and bindData
 * writes balanceInfo into the views. The auto-invest checkbox sends an AutoBuyRequest with the new
 * status, and the OK button sends a DataRequest answered by redeemListener, but only when the
 * asset is positive. A child screen that returns result code 200 triggers another refresh.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRequest;
import com.prilefen.dotbaby.http.request.AutoBuyRequest;
import com.prilefen.dotbaby.http.request.DataRequest;
import com.prilefen.dotbaby.model.MyddBalance;
import com.prilefen.dotbaby.ui.BaseAmountActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.util.StyledText;
import com.prilefen.dotbaby.widgets.ToastView;

public class MyddBalanceActivity extends BaseAmountActivity {

    private TextView agreementText;
    private TextView depositText;
    private TextView tipsContentText;
    private Button okButton;
    private TextView safeText;
    private TextView autoTipsText;

    protected AppContext appContext;
    /**
     * Read by bindData and the click handlers; the handlers check it for null, so taps before the
     * first load do nothing.
     */
    MyddBalance balanceInfo;
    private CheckBox autoCheckBox; //自动理财的checkBox

    private DataRequest redeemRequest;
    private AutoBuyRequest autoInvestRequest; //自动购买的请求


    /**
     * Assigned at construction, so it already exists when loadData sends the first request.
     */
    private HttpCallback balanceListener = new BalanceCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = (AppContext) getApplication();
        initViews();
        loadData();
    }

    protected void initViews() {
        setTitleLeftVisible(true);
        setTitleRightVisible(false);
        setTitleLeftImage(R.drawable.back_selector);
        setTitleCenterText(R.string.balance_name);
        ((ScrollView) refreshView.getRefreshableView()).setVisibility(View.INVISIBLE);

        setAmountContentBackground(R.color.white);
        setAmountDesText(R.string.balance_tag);
        setAmountDesTextColor(getResources().getColor(R.color.font_color));
        setAmountMoneyColor(getResources().getColor(R.color.btn_normal_color));
        setAmountTipsVisibility(View.GONE);

        ((ScrollView) refreshView.getRefreshableView()).setFillViewport(true);
        depositText = (TextView) findViewById(R.id.balance_deposit_tv);
        tipsContentText = (TextView) findViewById(R.id.balance_tips_content_tv);
        okButton = (Button) findViewById(R.id.balance_ok_btn);
        safeText = (TextView) findViewById(R.id.balance_safe_tv);
        autoCheckBox = (CheckBox) findViewById(R.id.balance_auto_cb);
        agreementText = (TextView) findViewById(R.id.balance_agreement_tv);
        autoTipsText = (TextView) findViewById(R.id.balance_autotips_tv);

        safeText.setOnClickListener(this);
        okButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        autoCheckBox.setOnClickListener(this);

        // Safety note from preferences; hidden when none is stored.
        String safeBankInfo = AppPreferences.getString(this, "COMMON_SAFE_BANK");
        if (!TextUtils.isEmpty(safeBankInfo)) {
            safeText.setText(safeBankInfo);
        } else {
            safeText.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        // The cache-backed load runs first, so stored data can show before the refresh started
        // just after.
        requestBalance(true);
        // The listener is set before the refresh is started, so that refresh has a handler.
        refreshView.setOnRefreshListener(new MyddBalanceRefreshListener(this));
        refreshView.doPullRefreshing(true, 500);
    }


    /**
     * With readyFromCache true, the request is queued only when a cache entry already exists, so a
     * first launch with no cache sends nothing here and relies on the pull refresh. With false, it
     * is always queued. The two setShouldCache flags are swapped between the two cases.
     */
    void requestBalance(boolean readyFromCache) {
        AccountRequest balanceRequest = new AccountRequest(this, balanceListener);
        if (readyFromCache) {
            balanceRequest.setShouldCache(true, false);
        } else {
            balanceRequest.setShouldCache(false, true);
        }
        balanceRequest.setShowLoading(false);
        balanceRequest.buildBody();
        if (readyFromCache) {
            if (RequestManager.getCacheEntryByRequest(this, balanceRequest) != null) {
                RequestManager.addRequest(this, balanceRequest);
            }
        } else {
            RequestManager.addRequest(this, balanceRequest);
        }
    }


    private void setAutoInvest(int type) {
        // A fresh request and callback are made on each toggle; type is the status the checkbox
        // just moved to.
        autoInvestRequest = new AutoBuyRequest(this, new MyddBalanceCallback(this));
        autoInvestRequest.setAutoBuyStatus(type);
        RequestManager.addRequest(this, autoInvestRequest);
    }


    /**
     * Requires balanceInfo to be set, because it reads it without a check.
     */
    final void bindData() {
        setAmountMoney(balanceInfo.getAsset());
        depositText.setText(balanceInfo.getCashAmount());
        tipsContentText.setText(balanceInfo.getContent());

        // Only statuses 0 and 1 update the switch; any other value leaves the checkbox, the
        // agreement line and the tips as they were.
        if (balanceInfo.getAutoBuyStatus() == 0) {
            autoCheckBox.setChecked(false);
            agreementText.setVisibility(View.GONE);
            autoTipsText.setText(balanceInfo.getAutoBuyDesc());
        } else if (balanceInfo.getAutoBuyStatus() == 1) { //自动理财
            autoCheckBox.setChecked(true);
            agreementText.setVisibility(View.VISIBLE);

            // Fixed prefix plus the agreement name, with only the latter coloured. Tapping it
            // opens getAgreementUrl as a web page.
            String content = "您已同意我们的" + balanceInfo.getAgreementName();
            StyledText tipsText1 = new StyledText(content);
            tipsText1.applyColorToAll(getResources().getColor(R.color.aboutdd_linked_content_textcolor), balanceInfo.getAgreementName());
            agreementText.setText(tipsText1);

            StyledText tipsText2 = new StyledText(balanceInfo.getAutoBuyDesc());
            // Only these exact phrases are coloured, wherever they appear in the description; a
            // description without them stays plain.
            tipsText2.applyColorToAll(getResources().getColor(R.color.pie_stable), "100元", "23点前", "23点至24点前");
            autoTipsText.setText(tipsText2);
        }
    }

    @Override
    protected View createAmountView() {
        return LayoutInflater.from(this).inflate(R.layout.mydd_balance_layout, null);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_view:
                finish();
                break;
            case R.id.title_exception_view:
                hideNetworkException();
                ((ScrollView) refreshView.getRefreshableView()).setVisibility(View.INVISIBLE);
                refreshView.doPullRefreshing(true, 500);
                break;
            case R.id.balance_auto_cb:
                // The checkbox has already toggled by the time the click listener runs, so
                // isChecked is the state the user just chose.
                if (autoCheckBox.isChecked()) {
                    setAutoInvest(MyddBalance.STATUS_ENABLED);
                    com.umeng.a.f.b(MyddBalanceActivity.this, "AutoInvestmentHQLC");
                } else {
                    setAutoInvest(MyddBalance.STATUS_DISABLED);
                    com.umeng.a.f.b(MyddBalanceActivity.this, "CloseAutoInvestmentHQLC");
                }
                break;
            case R.id.balance_agreement_tv:
                if (balanceInfo != null) {
                    String url = balanceInfo.getAgreementUrl();
                    if (!TextUtils.isEmpty(url)) {
                        ActivityLauncher.openCommonWeb(this, url);
                    }
                }
                break;
            case R.id.balance_ok_btn:
                if (balanceInfo != null) {
                    // The asset string is parsed with 0 as the fallback. For example, "0.00" gives
                    // 0 and shows the empty-balance toast instead of sending a request.
                    double defBalance = NumberUtils.parseDouble(balanceInfo.getAsset(), 0);
                    if (defBalance > 0) {
                        redeemRequest = new DataRequest(this, redeemListener);
                        redeemRequest.buildBody();
                        RequestManager.addRequest(this, redeemRequest);
                        com.umeng.a.f.b(MyddBalanceActivity.this, "AmountRedeemClick");
                    } else {
                        ToastView.showShort(this, R.string.balance_isnull);
                    }
                }
                break;
            case R.id.balance_safe_tv:
                String url = AppPreferences.getString(MyddBalanceActivity.this, "COMMON_SAFE_BANKURL");
                if (!TextUtils.isEmpty(url)) {
                    ActivityLauncher.openCommonWeb(this, url);
                }
                break;
        }
    }

    HttpCallback redeemListener = new BalanceCheckCallback(this);


    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
        // Only request code 0 with result code 200 triggers a refresh.
        if (arg0 == 0 && arg1 == 200) {
            refreshView.doPullRefreshing(true, 500);
        }
    }

}
