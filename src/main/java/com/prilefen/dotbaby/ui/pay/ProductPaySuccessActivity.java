/*
 * Shows the payment-success screen for the order in the shared AppContext, with text chosen by
 * product type. onCreate reads the order, binds views, then showResult fills them. Its button
 * closes this page and the stable product detail page through ActivityStack. The bank link opens a
 * configured URL when one is set.
 */
package com.prilefen.dotbaby.ui.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.app.AppConfig;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.Navigator;
import com.prilefen.dotbaby.model.OrderInfo;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.product.ProductStableBabyDetailActivity;
import com.prilefen.dotbaby.util.NumberUtil;

/**
 * @Description: 产品支付成功
 */
public class ProductPaySuccessActivity extends BaseActivity {
    private TextView tagView;
    protected TextView moneyView;
    protected Button gotoButton;
    private TextView hitView;
    private TextView safeView;

    private AppContext appContext;
    private OrderInfo product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = (AppContext) getApplication();
        product = appContext.getOrderInfo();
        initViews();
        showResult();
    }


    protected void initViews() {
        // The back control is hidden, although onClick still handles its id.
        isShowLeftMenu(false);
        isShowRightMenu(false);
        setCenterText(R.string.paying_title);
        tagView = (TextView) findViewById(R.id.probuysuc_tag_tv);
        moneyView = (TextView) findViewById(R.id.probuysuc_money_tv);
        gotoButton = (Button) findViewById(R.id.probuysuc_goto_btn);
        hitView = (TextView) findViewById(R.id.probuysuc_hit_tv);
        gotoButton.setOnClickListener(this);
        safeView = (TextView) findViewById(R.id.probuysuc_safe_tv);
        safeView.setOnClickListener(this);
    }

    private void showResult() {
        // With no order, every view keeps its layout text.
        if (product != null) {
            if (product.getProductType() == 1) {
                String hit = "";
                // The return-type code picks the text put into the hint; any other code leaves the
                // hint empty.
                if (product.getReturnType().equals("1")) {
                    hit = getResources().getString(R.string.probuysuc_hint,
                                                   getResources().getString(R.string.probuysuc_returntype1));
                } else if (product.getReturnType().equals("2")) {
                    hit = getResources().getString(R.string.probuysuc_hint,
                                                   getResources().getString(R.string.probuysuc_returntype3));
                } else if (product.getReturnType().equals("3")) {
                    hit = getResources().getString(R.string.probuysuc_hint,
                                                   getResources().getString(R.string.probuysuc_returntype2));
                }
                hitView.setText(hit);
                tagView.setText(R.string.probuysuc_ok);
                moneyView.setText(getResources().getString(R.string.paysucc_money,
                                                           NumberUtil.formatMoney(product.getBuyMoney())));
            } else if (product.getProductType() == 4) {
                // INVISIBLE hides the hint but keeps its layout space, unlike GONE.
                hitView.setVisibility(View.INVISIBLE);
                tagView.setText(R.string.probuysuc_asset_ok);
                moneyView.setText(getResources().getString(R.string.rechange_success,
                                                           NumberUtil.formatMoney(product.getBuyMoney())));
            } else if (product.getProductType() == 3) {
                // Type 3 sets only the money line; the tag and hint keep their layout text.
                moneyView.setText(getResources().getString(R.string.paysucc_money,
                                                           NumberUtil.formatMoney(product.getBuyMoney())));
            }
            // The bank text is set for every product type as long as an order exists.
            String safeStr = AppConfig.getInstance().getValue(this, "COMMON_SAFE_BANK");
            safeView.setText(safeStr);
        }
    }

    @Override
    protected View newContentView() {
        return LayoutInflater.from(this).inflate(R.layout.productbuysuccess_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_view:
                finish();
                break;
            case R.id.probuysuc_goto_btn:
                finish();
                // Finishing the product detail page as well means the user lands below it instead
                // of returning to the product page.
                ActivityStack.getInstance().finishActivity(ProductStableBabyDetailActivity.class);
                break;
            case R.id.probuysuc_safe_tv:
                String url = AppConfig.getInstance().getValue(this, "COMMON_SAFE_BANKURL");
                if (!TextUtils.isEmpty(url)) {
                    Navigator.openUrl(this, url);
                }
                break;
            default:
                break;
        }
    }

}
