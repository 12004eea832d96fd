/*
 * Payment-confirmation screen: it shows the chosen amount and works out how much the bank card
 * must still cover after an optional bonus and asset balance, then submits the payment request.
 * onCreate takes the shared OrderInfo from AppContext, binds views, then loadOrder fills them from
 * the order and from AppConfig values (bonus, asset, bank name and number). calcPayAmount deducts
 * the bonus first, then the asset balance. Checkbox listeners, request handlers and the agreement
 * dialog listener are helper objects built with a reference to this activity. submitPayment sends
 * a PayRequest whose response goes to payStatusHandler. finishAndReturn resets the shared order
 * state and closes both this page and ProductBuyActivity.
 */
package com.prilefen.dotbaby.ui.pay;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppConfig;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.Navigator;
import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.model.OrderInfo;
import com.prilefen.dotbaby.model.PayOrder;
import com.prilefen.dotbaby.model.PayResult;
import com.prilefen.dotbaby.request.PayStatusRequest;
import com.prilefen.dotbaby.request.PayResultRequest;
import com.prilefen.dotbaby.request.PayRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtil;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.CustomBottomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * 确认购买（支付）页面
 */
public class ProductPayActivity extends BaseActivity {
    protected TextView nameView;
    /**
     * 购买产品的金额
     */
    protected TextView buyMoneyView;
    protected CheckBox rewardCheckBox;
    protected CheckBox bankCardCheckBox;
    protected CheckBox assetCheckBox;
    protected TextView bankInfoView;
    protected TextView forgetPwdView;
    protected EditText payPwdInput;
    protected CheckBox protocolCheckBox;
    protected TextView protocolView;
    protected Button commitButton;
    protected TextView safeView;
    /**
     * 协议查看提示框
     */
    protected CustomBottomAlertDialog bottomDialog;
    CustomAlertDialog alertDialog;
    protected PayStatusRequest payStatusInfo;
    protected PayOrder payStatusRequest;
    protected PayRequest payRequest;
    protected PayResultRequest payResultRequest;
    protected PayResult payResult;
    /**
     * 产品信息（基本信息+购买规则）
     */
    protected OrderInfo product;
    protected int payType;
    /**
     * 购买金额
     */
    protected double buyMoney;
    /**
     * 使用的红包金额
     */
    protected double bonusMoney;
    /**
     * 使用的资产金额
     */
    protected double assetMoney;

    protected String bankNo;
    protected String payPassword;

    /**
     * Shared application object; its OrderInfo carries the amount set on the buy page, and
     * finishAndReturn resets it.
     */
    protected AppContext appContext;
    /**
     * 用户的银行名称
     */
    protected String bankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = (AppContext) getApplication();
        // initViews must run before loadOrder, which writes into the looked-up views and reads
        // their checked state.
        product = appContext.getOrderInfo();
        initViews();
        loadOrder();
    }

    protected void initViews() {
        isShowLeftMenu(true);
        isShowRightMenu(false);
        setLeftBtnImage(R.drawable.back_selector);
        setCenterText(R.string.confirm_buy);
        nameView = (TextView) findViewById(R.id.confirmbuy_name_tv);
        buyMoneyView = (TextView) findViewById(R.id.confirmbuy_buymoney_tv);
        rewardCheckBox = (CheckBox) findViewById(R.id.confirmbuy_reward_cb);
        bankCardCheckBox = (CheckBox) findViewById(R.id.confirmbuy_bankcard_cb);
        bankInfoView = (TextView) findViewById(R.id.confirmbuy_cardinfo_tv);
        assetCheckBox = (CheckBox) findViewById(R.id.confirmbuy_asset_cb);
        forgetPwdView = (TextView) findViewById(R.id.confirmbuy_forgetpwd_tv);
        forgetPwdView.setOnClickListener(this);
        payPwdInput = (EditText) findViewById(R.id.confirmbuy_paypwd_et);
        protocolCheckBox = (CheckBox) findViewById(R.id.confirmbuy_protocol_cb);
        // agreementListener is a field initialiser further down, but field initialisers run when
        // the activity is constructed, so it is already set by the time onCreate reaches this
        // line.
        protocolCheckBox.setOnCheckedChangeListener(agreementListener);
        protocolView = (TextView) findViewById(R.id.confirm_payprotocol_tv);
        protocolView.setOnClickListener(this);
        safeView = (TextView) findViewById(R.id.confirmbuy_safe_tv);
        safeView.setOnClickListener(this);

        commitButton = (Button) findViewById(R.id.confirmbuy_commit_btn);
        commitButton.setOnClickListener(this);
    }

    protected void loadOrder() {
        try {
            nameView.setText(product.getName());
            // This is the value ProductBuyActivity stored with setBuyMoney after it validated the
            // input.
            buyMoney = product.getBuyMoney();
            buyMoneyView.setText(NumberUtil.formatMoney(buyMoney));
            if (product.getProductType() == 1) {
                // The bonus offer applies only to type 1; "0.00" is used when no bonus value is
                // stored.
                String bouns = AppConfig.getInstance().getValueOrDefault(this, "LOGIN_BOUNS", "0.00");
                bonusMoney = NumberUtil.toDouble(bouns, 0.0);
                rewardCheckBox.setText(getResources().getString(R.string.pay_bouns,
                                                                NumberUtil.formatMoney(bonusMoney)));
                rewardCheckBox.setOnCheckedChangeListener(rewardListener);
            } else if (product.getProductType() == 3) {
                // Type 3 hides the bonus option, so bonusMoney stays 0 for it.
                rewardCheckBox.setVisibility(View.GONE);
            }
            String asset = AppConfig.getInstance().getValueOrDefault(this, "LOGIN_ASSET", "0.00");
            // The asset text shows the stored string as is, while assetMoney holds its parsed
            // value, with 0.0 as the fallback.
            String assetHint = String.format(getResources().getString(R.string.pay_asset), asset);
            assetCheckBox.setText(assetHint);
            assetCheckBox.setOnCheckedChangeListener(assetListener);
            assetMoney = NumberUtil.toDouble(asset, 0.0);

            bankName = AppConfig.getInstance().getValue(this, "LOGIN_BANKNAME");
            bankNo = AppConfig.getInstance().getValue(this, "LOGIN_BANKNO");
            // Only the formatted card number is displayed; the raw number stays in bankNo.
            String shownBankNo = NumberUtil.formatBankNo(bankNo);
            String bankInfoStr = String.format(getResources().getString(R.string.pay_bankinfo), bankName,
                                               shownBankNo);
            bankInfoView.setText(bankInfoStr);

            // The card amount reflects the checkbox states at load time; the checkbox listeners
            // are separate objects and hold a reference to this activity.
            String amount = calcPayAmount(buyMoney, bonusMoney, assetMoney, rewardCheckBox.isChecked(),
                                          assetCheckBox.isChecked());
            String bankStr = String.format(getResources().getString(R.string.pay_bank), amount);
            bankCardCheckBox.setText(bankStr);

            String safeStr = AppConfig.getInstance().getValue(this, "COMMON_SAFE_BANK");
            safeView.setText(safeStr);
        } catch (Exception e) {
            e.printStackTrace();
            ToastView.show(this, R.string.unknow_exception);
        }
    }

    /**
     * @param buyAmount 购买金额
     * @param bonusAmount 红包金额
     * @param assetAmount 资产金额
     * @param bonus 是否使用红包
     * @param asset 是否使用资产
     * @return 银行卡需支付的金额
     * @Description: 获取使用支付的金额
     */
    public static String calcPayAmount(double buyAmount, double bonusAmount, double assetAmount, boolean bonus,
                                       boolean asset) {
        // Bonus is deducted before asset, and either one covering the rest ends the calculation at
        // "0.00". Example: buy 1000, bonus 50, asset 300, both used gives 1000 − 50 = 950, then
        // 950 − 300 = 650, which is formatted. With bonus 1200 and bonus used, the result is
        // "0.00" at once.
        double money = buyAmount;
        if (bonus) {
            // Using <= means an exact match, such as 50 against 50, also returns "0.00" and never
            // formats a zero or negative remainder.
            if (money <= bonusAmount) {
                return "0.00";
            } else {
                money -= bonusAmount;
            }
        }
        if (asset) {
            if (money <= assetAmount) {
                return "0.00";
            } else {
                money -= assetAmount;
            }
        }
        return NumberUtil.formatMoney(money);
    }

    @Override
    protected View newContentView() {
        return LayoutInflater.from(this).inflate(R.layout.productconfirmbuy_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_view:
                finish();
                break;
            case R.id.confirmbuy_forgetpwd_tv:
                Navigator.startForgetPayPassword(this);
                break;
            case R.id.confirm_payprotocol_tv:
                // A new dialog is built on each click, and show is called before setContent fills
                // in the agreement title.
                bottomDialog = new CustomBottomAlertDialog(this, buttonListener);
                bottomDialog.show();
                bottomDialog.setContent(getResources().getString(R.string.pay_agreement),
                                        "《" + product.getAgreementName() + "》");
                break;
            case R.id.confirmbuy_commit_btn:
                submitPayment();
                break;
            case R.id.confirmbuy_safe_tv:
                String url = AppConfig.getInstance().getValue(this, "COMMON_SAFE_BANKURL");
                if (!TextUtils.isEmpty(url)) {
                    Navigator.openUrl(this, url);
                }
                break;
            default:
                break;
        }
    }

    /**
     * These helpers are built with this activity and are created together with it, before onCreate
     * uses them.
     */
    CompoundButton.OnCheckedChangeListener agreementListener = new AgreementCheckListener(this);
    CompoundButton.OnCheckedChangeListener rewardListener = new RewardCheckListener(this);
    CompoundButton.OnCheckedChangeListener assetListener = new AssetCheckListener(this);
    Handler payHandler = new PayHandler(this, this);
    Handler payStatusHandler = new PayStatusHandler(this, this);
    Handler payResultHandler = new PayResultHandler(this, this);

    CustomBottomAlertDialog.ButtonListener buttonListener = new AgreementDialogListener(this);

    protected void submitPayment() {
        // The password is kept in a field rather than a local variable, so it outlives this
        // method.
        payPassword = payPwdInput.getText().toString();
        if (!NumberUtil.isEmpty(payPassword)) {
            // The request is given payStatusHandler, so its response goes to that handler rather
            // than to payHandler.
            payRequest = new PayRequest(this, payStatusHandler);
            payRequest.configure(false, false);
            payRequest.execute();
        } else {
            // An empty password stops here with a prompt and sends no request.
            ToastView.show(ProductPayActivity.this, R.string.input_paypwd);
        }
    }


    final void finishAndReturn() {
        // The shared order is reset and needRefresh is set before the pages close; the second call
        // also removes the buy page that sits under this one on the activity stack.
        appContext.reset();
        appContext.needRefresh = true;
        finish();
        ActivityStack.getInstance().finishActivity(ProductBuyActivity.class);
    }
}
