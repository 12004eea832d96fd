/*
 * Lets the user withdraw part or all of the balance to a bank card. onCreate takes the withdrawal
 * info and the available amount from saved state or from the launching intent. initViews finds and
 * wires the fields, then bindData fills the bank block, limit tips and amount hint from those
 * values. Tapping OK runs submitWithdraw, which checks the city, amount and password in turn and
 * only then queues an AccountRefreshRequest whose response goes to withdrawListener. A city picked
 * in the select-city screen comes back through onActivityResult, and it is required before
 * submitting whenever the bank block is shown.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.watcher.AmountTextWatcher;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.WithdrawRequest;
import com.prilefen.dotbaby.model.City;
import com.prilefen.dotbaby.model.Province;
import com.prilefen.dotbaby.model.TransactionInfo;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.util.StyledText;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 提现页面
 */
public class MyddAssetOutActivity extends BaseActivity {

    /**
     * Available balance. It caps the amount in submitWithdraw, fills the field for the all button
     * and feeds the hint; it stays 0 when the intent does not carry it.
     */
    private double asset;
    /**
     * Must be non-null by the time bindData runs, because bindData reads it without a check.
     */
    private TransactionInfo withdrawCashInfo; //提现信息
    /**
     * Set once in bindData; when false, submitWithdraw does not require a city.
     */
    private boolean hasBank;
    /**
     * Hint built from the formatted balance, also reused as the toast text when the typed amount
     * is larger than the balance.
     */
    private String maxMoneyHint;

    WithdrawRequest assetOutRequest;
    protected AccountRefreshRequest withdrawCashRequest; //提现的请求
    AppContext appContext;

    public static final String TOTAL_ASSET_KEY = "TOTAL_ASSET";
    public static final String ASSET_KEY = "asset";
    public static final String WITHDRAW_CASH_INFO_KEY = "withdrawcashinfo";

    public static final int REQUEST_CODE_SELECT_CITY = 200;

    protected ScrollView scrollView;
    protected LinearLayout bankInfoLayout;
    private TextView bankTipText;
    protected ImageView logoImage;
    protected TextView bankInfoText;
    protected TextView bankNumberText;
    protected EditText moneyEdit;
    protected TextView allButton;
    protected TextView numText;
    protected TextView forgetPwdText;
    protected EditText pwdEdit;
    protected Button okButton;
    private TextView safeText;

    private EditText cityEdit;
    /**
     * Filled only by onActivityResult: cityCode takes the province name and cityName takes the
     * city name.
     */
    String cityCode, cityName;

    CustomAlertDialog alertDialog4;

    /**
     * Last amount parsed by submitWithdraw, kept as a field so it outlives that call.
     */
    double amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = (AppContext) getApplication();
        // Saved state is checked first so a recreated activity gets back exactly what
        // onSaveInstanceState stored; only a fresh start reads the intent.
        if (savedInstanceState != null) {
            withdrawCashInfo = (TransactionInfo) savedInstanceState.getSerializable(WITHDRAW_CASH_INFO_KEY);
            asset = savedInstanceState.getDouble(ASSET_KEY);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                withdrawCashInfo = (TransactionInfo) intent.getSerializableExtra(WITHDRAW_CASH_INFO_KEY);
                asset = intent.getDoubleExtra(ASSET_KEY, 0);
            }
        }
        // initViews must run before bindData, which writes into the views that initViews looks up.
        initViews();
        bindData();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both values are saved so the restore branch in onCreate can rebuild the page without the
        // intent.
        outState.putSerializable(WITHDRAW_CASH_INFO_KEY, withdrawCashInfo);
        outState.putDouble(ASSET_KEY, asset);
        super.onSaveInstanceState(outState);
    }

    protected void initViews() {
        setTitleLeftVisible(true);
        setTitleRightVisible(false);
        setTitleLeftImage(R.drawable.back_selector);
        setTitleCenterText(R.string.balance_ok);

        scrollView = (ScrollView) findViewById(R.id.getout_scrollview);
        bankInfoLayout = (LinearLayout) findViewById(R.id.getout_pcb_layout);
        bankTipText = (TextView) findViewById(R.id.getout_banktip_tv);
        logoImage = (ImageView) findViewById(R.id.getout_logo_iv);
        bankInfoText = (TextView) findViewById(R.id.getout_bankinfo_tv);
        bankNumberText = (TextView) findViewById(R.id.getout_bankno_tv);
        moneyEdit = (EditText) findViewById(R.id.getout_money_et);
        // The amount field gets two watchers, this one and amountWatcher added below, and both run
        // on every edit.
        moneyEdit.addTextChangedListener(new AmountTextWatcher());
        allButton = (TextView) findViewById(R.id.getout_all_btn);
        allButton.setOnClickListener(this);
        numText = (TextView) findViewById(R.id.getout_num_tv);
        forgetPwdText = (TextView) findViewById(R.id.getout_forgetpwd_tv);
        forgetPwdText.setOnClickListener(this);
        pwdEdit = (EditText) findViewById(R.id.getout_pwd_et);
        okButton = (Button) findViewById(R.id.getout_ok_btn);
        okButton.setOnClickListener(this);
        safeText = (TextView) findViewById(R.id.getout_safe_tv);
        safeText.setOnClickListener(this);

        cityEdit = (EditText) findViewById(R.id.getout_city_tv);
        cityEdit.setOnClickListener(this);

        // Submission starts disabled. amountWatcher is attached to both the amount and the
        // password fields, so it sees edits in either one.
        okButton.setEnabled(false);
        moneyEdit.addTextChangedListener(amountWatcher);
        pwdEdit.addTextChangedListener(amountWatcher);
        pwdEdit.setOnTouchListener(new AssetOutTouchListener(this));
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // A needPcb of -1 means no bank card. The bank block is then hidden and submitWithdraw skips
        // the city check.
        hasBank = withdrawCashInfo.getNeedPcb() != -1;
        if (hasBank) {
            bankInfoLayout.setVisibility(View.VISIBLE);
        } else {
            bankInfoLayout.setVisibility(View.GONE);
        }

        String bankInfo = withdrawCashInfo.getBankName();  //银行卡的信息
        String bankNumInfo = withdrawCashInfo.getBankCardNo();
        if (!TextUtils.isEmpty(bankInfo)) {
            bankInfoText.setText(bankInfo);
        }
        if (!TextUtils.isEmpty(bankNumInfo)) {
            bankNumberText.setText(bankNumInfo);
        }
        String timeInfo = withdrawCashInfo.getReturnTime();
        if (!TextUtils.isEmpty(timeInfo)) {
            StyledText styledText = new StyledText(getResources().getString(R.string.getout_incometime, timeInfo));
            styledText.applyColorToAll(getResources().getColor(R.color.btn_normal_color), timeInfo);
            bankTipText.setText(styledText);
        }

        String imgUrl = withdrawCashInfo.getBankLogoUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            com.b.a.m.a(this).a(imgUrl).d(R.drawable.logo_bank_default).a(logoImage);
        }

        // The same formatted balance serves as the hint text and, below, as the locked amount.
        String maxas = NumberUtils.formatAmount(asset);
        maxMoneyHint = getResources().getString(R.string.getout_maxmoney_hint, maxas);
        moneyEdit.setHint(maxMoneyHint);
        int limit = withdrawCashInfo.getCashMoney();
        // If the whole balance is at or under the cashMoney limit, the amount is locked to the full
        // balance. For example, asset 80 and cashMoney 100 fix the field at the formatted 80 and
        // disable editing.
        if (asset <= limit) {
            moneyEdit.setText(maxas);
            moneyEdit.setEnabled(false);
        }

        // For example, cashCount 3 and cashMoney 100 give "3次" and "100元", and both are coloured in the
        // tips text.
        String countStr = withdrawCashInfo.getCashCount() + "次";
        String limitStr = limit + "元";
        StyledText styledText2 = new StyledText(getResources().getString(R.string.getout_tips, countStr, limitStr));
        styledText2.applyColorToAll(getResources().getColor(R.color.btn_normal_color), countStr, limitStr);
        numText.setText(styledText2);

        // The safety note text comes from shared preferences; when none is stored, the line is
        // hidden.
        String safeBankInfo = AppPreferences.getString(this, "COMMON_SAFE_BANK");
        if (!TextUtils.isEmpty(safeBankInfo)) {
            safeText.setVisibility(View.VISIBLE);
            safeText.setText(safeBankInfo);
        } else {
            safeText.setVisibility(View.GONE);
        }
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.mydd_assetout_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_view:
                finish();
                break;
            case R.id.getout_city_tv:
                ActivityLauncher.openSelectCity(this);
                break;
            case R.id.getout_all_btn:
                // Writes the full balance in the same format that bindData uses for the hint.
                moneyEdit.setText(NumberUtils.formatAmount(asset));
                com.umeng.a.f.b(MyddAssetOutActivity.this, "AmountRedeemAll");
                break;
            case R.id.getout_forgetpwd_tv:
                ActivityLauncher.openForgetTradePwd(this);
                break;
            case R.id.getout_ok_btn:
                submitWithdraw();
                com.umeng.a.f.b(MyddAssetOutActivity.this, "RedeemConfirm");
                break;
            case R.id.getout_safe_tv:
                // The link is opened only when one is stored.
                String url = AppPreferences.getString(MyddAssetOutActivity.this, "COMMON_SAFE_BANKURL");
                if (!TextUtils.isEmpty(url)) {
                    ActivityLauncher.openCommonWeb(this, url);
                }
                break;
        }
    }

    /**
     * 客户提交转出订单
     */
    private void submitWithdraw() {
        String amountStr = moneyEdit.getText().toString();
        String pwd = pwdEdit.getText().toString();
        // The typed text is parsed with the 0.0 fallback passed here, and the result is stored in
        // the amount field.
        amount = NumberUtils.parseDouble(amountStr, 0.0);

        // Checks run in a fixed order, and the first one that fails shows its toast: the city
        // (only with a bank block), then amount at most the balance, then a password present, then
        // a valid password. For example, balance 80 and amount 100 stop at the second check with
        // the max-money hint.
        if (hasBank && TextUtils.isEmpty(cityEdit.getText().toString())) {
            ToastView.showShort(this, R.string.getout_city_isnull);
        } else {
            if (amount <= asset) {
                if (!NumberUtils.isEmpty(pwd)) {
                    if (NumberUtils.isValidPassword(pwd)) {
                        // The request is built and queued only when every check passes; its
                        // response goes to withdrawListener.
                        withdrawCashRequest = new AccountRefreshRequest(this, withdrawListener);
                        withdrawCashRequest.buildBody();
                        RequestManager.addRequest(this, withdrawCashRequest);
                    } else {
                        ToastView.showShort(this, R.string.password_isvalid);
                    }
                } else {
                    ToastView.showShort(this, R.string.confrim_password_isnull);
                }
            } else {
                ToastView.showShort(this, maxMoneyHint);
            }
        }
    }

    /**
     * Field initializers run when the activity object is constructed, before onCreate, so
     * initViews can already attach this watcher.
     */
    TextWatcher amountWatcher = new AssetOutTextWatcher(this);

    /**
     * Receives the response of the request queued in submitWithdraw.
     */
    HttpCallback withdrawListener = new AssetOutOrderCallback(this);

    HttpCallback orderListener = new AssetOutResultCallback(this);


    /**
     * 选择地址的结果回调
     */
    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);

        // Only request code 0 with result code 100 is handled; any other result leaves the city as
        // it was.
        if (arg0 == 0 && arg1 == 100) {
            Bundle bundle = arg2.getExtras();
            Province province = (Province) bundle.getSerializable(MyddSelectCityActivity.EXTRA_PROVINCE_INFO);
            City city = (City) bundle.getSerializable(MyddSelectCityActivity.EXTRA_CITY_INFO);
            // The field shows the province short name and the city name separated by spaces, while
            // cityCode and cityName keep the separate values.
            cityEdit.setText(province.getSimpleName() + "     " + city.getCityName());
            cityCode = province.getProvinceName();
            cityName = city.getCityName();
        }
    }

}
