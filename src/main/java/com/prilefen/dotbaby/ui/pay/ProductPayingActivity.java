/*
 * Payment-processing screen, shown while a payment is still pending; it reads the order from the
 * shared AppContext and fills a set of tag, amount and hint views according to product type.
 * onCreate reads the order, binds views, then showStatus writes text. Type 1 shows a return-type
 * hint, type 3 builds a two-part tag with a smaller-sized second part, and type 4 rewrites the
 * step tags for an asset recharge. The goto button closes this page and the stable product detail
 * page.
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
import com.prilefen.dotbaby.util.SpannableTextBuilder;

/**
 * @Description: 支付处理中页面
 */
public class ProductPayingActivity extends BaseActivity {
    private TextView tag1View;
    private TextView tag2View;
    private TextView tag3View;
    private TextView tagView;
    private TextView moneyView;
    private Button gotoButton;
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
        showStatus();
    }


    protected void initViews() {
        // Back and right menus are both hidden, so leaving goes through the goto button.
        isShowLeftMenu(false);
        isShowRightMenu(false);
        setCenterText(R.string.paying_title);

        // The three step tags keep their layout text except for type 4, which rewrites the first
        // and third.
        tag1View = (TextView) findViewById(R.id.probuysuc_tag1);
        tag2View = (TextView) findViewById(R.id.probuysuc_tag2);
        tag3View = (TextView) findViewById(R.id.probuysuc_tag3);
        tagView = (TextView) findViewById(R.id.probuysuc_tag_tv);
        moneyView = (TextView) findViewById(R.id.probuysuc_money_tv);
        gotoButton = (Button) findViewById(R.id.probuysuc_goto_btn);
        hitView = (TextView) findViewById(R.id.probuysuc_hit_tv);
        gotoButton.setOnClickListener(this);
        safeView = (TextView) findViewById(R.id.probuysuc_safe_tv);
        safeView.setOnClickListener(this);
    }

    private void showStatus() {
        // A missing order leaves the layout text as it is and skips the bank text too.
        if (product != null) {
            if (product.getProductType() == 1) {
                String hit = "";
                // The return-type code selects the text inside the hint; codes other than "1", "2"
                // and "3" leave it empty.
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
                tagView.setText(R.string.paying_tag);
                moneyView.setText(getResources().getString(R.string.paysucc_money, NumberUtil.formatMoney(
                        product.getBuyMoney())));
            } else if (product.getProductType() == 3) {
                // Type 3 uses a fixed hint rather than one built from a return type.
                hitView.setText(R.string.ddb_probuysuc_hint);
                String tag = getResources().getString(R.string.paying_ddb_tag);
                String tag1 = getResources().getString(R.string.paying_ddb_tag1);
                SpannableTextBuilder builder = new SpannableTextBuilder(tag + tag1);
                // The tag is the two strings joined, and only the tag1 part is resized, to the
                // pixel size of the textsize16 dimension, so the first part keeps the view's own
                // size.
                builder.setTextSize(getResources().getDimensionPixelSize(R.dimen.textsize16), new String[]{tag1});
                tagView.setText(builder);
                moneyView.setText(getResources().getString(R.string.paysucc_money, NumberUtil.formatMoney(
                        product.getBuyMoney())));
            } else if (product.getProductType() == 4) {
                // Type 4 leaves tag2View unchanged.
                tag1View.setText(R.string.paying_asset_tag1);
                tag3View.setText(R.string.paying_asset_tag3);
                tagView.setText(R.string.probuysuc_asset_ing);
                moneyView.setText(getResources().getString(R.string.rechange_success,
                                                           NumberUtil.formatMoney(product.getBuyMoney())));
                // INVISIBLE keeps the hint's space in the layout, so the other views do not shift.
                hitView.setVisibility(View.INVISIBLE);
            }
            String safeStr = AppConfig.getInstance().getValue(this, "COMMON_SAFE_BANK");
            safeView.setText(safeStr);
        }
    }

    @Override
    protected View newContentView() {
        return LayoutInflater.from(this).inflate(R.layout.productpaying_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_view:
                finish();
                break;
            case R.id.probuysuc_goto_btn:
                finish();
                // This also closes the product detail page held on the activity stack, so both
                // pages go at once.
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
