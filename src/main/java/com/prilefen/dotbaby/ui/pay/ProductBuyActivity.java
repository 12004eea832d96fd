/*
 * Product-purchase screen: it fills its views from the order held in the shared AppContext, checks
 * the entered amount against the purchase rules, and hands over to the confirm-buy step. onCreate
 * reads the order, then initViews binds the widgets, then loadProduct fills them and derives three
 * limits (unitPrice, maxLimit, maxAmount). submitBuy checks input against those limits in a fixed
 * order. It writes an accepted amount back onto the shared OrderInfo before calling
 * Navigator.startConfirmBuy, and ProductPayActivity later reads it with getBuyMoney.
 */
package com.prilefen.dotbaby.ui.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppConfig;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.Navigator;
import com.prilefen.dotbaby.model.BuyProduct;
import com.prilefen.dotbaby.model.OrderInfo;
import com.prilefen.dotbaby.request.PayRequest;
import com.prilefen.dotbaby.watcher.AmountTextWatcher;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtil;
import com.prilefen.dotbaby.util.SpannableTextBuilder;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 * @ClassName: ProductBuyActivity
 * @Description: 产品购买页面
 */
public class ProductBuyActivity extends BaseActivity {
    public static final String DATA_KEY = "DATA_STABLEDETAIL";
    /**
     * Application-wide object that carries the current OrderInfo between the buy, pay and result
     * screens; this page reads the order from it and writes the chosen amount back into that same
     * order.
     */
    protected AppContext appContext;
    /**
     * 产品信息（基本信息+购买规则）
     */
    protected OrderInfo product;
    /**
     * 最低起投总金额
     */
    protected double unitPrice;
    /**
     * 单笔限额金额
     */
    protected double maxLimit;
    /**
     * 认购金额上限
     */
    protected double maxAmount;
    /**
     * 购买产品金额
     */
    protected int amount;
    /**
     * Label above the total-money figure; loadProduct swaps its text depending on product type 1
     * or 3.
     */
    protected TextView moneyTagView;
    protected TextView nameView;
    protected TextView totalMoneyView;
    protected TextView startMoneyView;
    protected TextView deadlineView;
    protected EditText moneyInput;
    protected TextView limitView;
    protected Button nextButton;
    protected TextView safeView;
    /**
     * 除限购外的详细规则
     */
    protected String constraintHint;
    /**
     * 买入产品信息
     */
    protected BuyProduct buyInfo;
    protected PayRequest productInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order must be taken before loadProduct runs, and initViews must come first because
        // loadProduct writes into the views it looks up.
        appContext = (AppContext) getApplication();
        product = appContext.getOrderInfo();
        initViews();
        loadProduct();
    }

    protected void initViews() {
        isShowLeftMenu(true);
        isShowRightMenu(false);
        setLeftBtnImage(R.drawable.back_selector);
        setCenterText(R.string.productbuy);
        moneyTagView = (TextView) findViewById(R.id.productbuy_money_tag);

        nameView = (TextView) findViewById(R.id.productbuy_name_tv);
        totalMoneyView = (TextView) findViewById(R.id.productbuy_totalmoney_tv);
        startMoneyView = (TextView) findViewById(R.id.productbuy_startmoney_tv);
        deadlineView = (TextView) findViewById(R.id.productbuy_deadline_tv);
        moneyInput = (EditText) findViewById(R.id.productbuy_money_et);
        moneyInput.addTextChangedListener(new AmountTextWatcher());
        limitView = (TextView) findViewById(R.id.productbuy_limitamonut_tv);
        nextButton = (Button) findViewById(R.id.productbuy_next_btn);
        safeView = (TextView) findViewById(R.id.productbuy_safe_tv);
        // Both clicks are dispatched to this activity's onClick, switched on the view id.
        safeView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    protected void loadProduct() {
        // With no order, the views keep their layout text and unitPrice, maxLimit and maxAmount
        // stay 0, so submitBuy rejects any positive amount at its first check.
        if (product != null) {

            // Any exception here, such as a null getter result, stops the remaining setup; fields
            // assigned before the failure keep their values, and a generic error toast is shown.
            try {
                nameView.setText(product.getName());
                totalMoneyView.setText(product.getTotalMoney());
                String str = getResources().getString(R.string.producybuy_unitprice, product.getStartMoney());
                SpannableTextBuilder builder = new SpannableTextBuilder(str);
                builder.setTextColor(getResources().getColor(R.color.digit_red), product.getStartMoney());
                startMoneyView.setText(builder);
                // 0.0 is the fallback if the start money cannot be parsed; submitBuy later uses
                // this value as the divisor in its multiple-of check.
                unitPrice = NumberUtil.toDouble(product.getStartMoney(), 0.0);
                // The same hint text is shown in the empty input and reused as the toast when the
                // amount is not a valid multiple.
                constraintHint = getResources().getString(R.string.productbuy_constraint, product.getStartMoney());
                moneyInput.setHint(constraintHint);
                limitView.setText(getResources().getString(R.string.producybuy_limitmoney, product.getSingleLimit(),
                                                           product.getTotalLimit()));
                // The tighter of the two limits wins, e.g. single "50000" and total "20000" give
                // maxLimit 20000.
                maxLimit = Math.min(NumberUtil.toDouble(product.getSingleLimit(), 0.0),
                                    NumberUtil.toDouble(product.getTotalLimit(), 0.0));
                String bankStr = AppConfig.getInstance().getValue(this, "COMMON_SAFE_BANK");
                safeView.setText(bankStr);
                // Only types 1 and 3 set the tag, the deadline text and maxAmount; any other type
                // leaves maxAmount at 0.
                if (product.getProductType() == 1) {
                    moneyTagView.setText(R.string.productbuy_remain);
                    String period = "";
                    // Unit "1" formats the period in months and "2" in days; any other unit leaves
                    // period empty, so the hint shows no period.
                    if (product.getPeriodUnit().equals("1")) {
                        period = getResources().getString(R.string.details_period_month, product.getPeriod());
                    } else if (product.getPeriodUnit().equals("2")) {
                        period = getResources().getString(R.string.details_period_days, product.getPeriod());
                    }
                    String periodHint = getResources().getString(R.string.producybuy_periods, period);
                    SpannableTextBuilder periodBuilder = new SpannableTextBuilder(periodHint);
                    periodBuilder.setTextColor(getResources().getColor(R.color.digit_red), product.getPeriod());
                    deadlineView.setText(periodBuilder);
                    // For type 1 the upper bound is the figure shown in totalMoneyView.
                    maxAmount = NumberUtil.toDouble(product.getTotalMoney(), 0.0);
                } else if (product.getProductType() == 3) {
                    moneyTagView.setText(R.string.stabledetail_ddb_tag);
                    String periodHint = getResources().getString(R.string.dotbaby_millionrate, product.getPeriod());
                    SpannableTextBuilder periodBuilder = new SpannableTextBuilder(periodHint);
                    periodBuilder.setTextColor(getResources().getColor(R.color.digit_red), product.getPeriod());
                    deadlineView.setText(periodBuilder);
                    // Type 3 has no total cap, so in practice only maxLimit and the multiple rule
                    // restrict the amount.
                    maxAmount = Double.MAX_VALUE;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastView.show(this, R.string.unknow_exception);
            }
        }
    }

    @Override
    protected View newContentView() {
        return LayoutInflater.from(this).inflate(R.layout.productbuy_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_view:
                finish();
                break;
            case R.id.productbuy_safe_tv:
                String url = AppConfig.getInstance().getValue(this, "COMMON_SAFE_BANKURL");
                if (!TextUtils.isEmpty(url)) {
                    Navigator.openUrl(this, url);
                }
                break;
            case R.id.productbuy_next_btn:
                submitBuy();
                break;
            default:
                break;
        }
    }

    /**
     * 继续购买
     */
    protected void submitBuy() {
        try {
            String buyMoneyStr = moneyInput.getText().toString();
            if (!TextUtils.isEmpty(buyMoneyStr)) {
                // The input is parsed as an int with 0 as fallback; a fallback of 0 is then
                // rejected by the amount > 0 test below.
                amount = NumberUtil.toInt(buyMoneyStr, 0);
                // The checks run from the outermost cap inward, and each failure shows its own
                // toast: first the total cap, then the single or total limit, then the multiple
                // and positive rules.
                if (amount <= maxAmount) {
                    if (amount <= maxLimit) {
                        // The amount must be a whole multiple of the start money, e.g. with
                        // unitPrice 100, 1500 passes and 1550 leaves 50 and fails; if unitPrice is
                        // 0.0 the remainder is NaN and the test never passes.
                        if (amount % unitPrice == 0 && amount > 0) {
                            // The accepted amount is stored on the shared order, which is where
                            // the pay page reads it back.
                            appContext.getOrderInfo().setBuyMoney(amount);
                            Navigator.startConfirmBuy(this);
                        } else {
                            ToastView.show(this, constraintHint);
                        }
                    } else {
                        ToastView.show(this, R.string.productbuy_totalmoney);
                    }
                } else {
                    ToastView.show(this, R.string.productbuy_maxmoney);
                }
            } else {
                ToastView.show(this, R.string.productbuy_rule);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastView.show(this, R.string.unknow_exception);
        }
    }
}
