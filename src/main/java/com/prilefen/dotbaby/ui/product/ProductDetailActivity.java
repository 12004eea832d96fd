/*
 * Shows a product's detail page in the web view inherited from NativeHtmlActivity, titled with the
 * product name from the intent. onCreate copies the product id and type into inherited fields,
 * enables pull refresh and starts a refresh at once. The title's right view and the network error
 * view trigger the same refresh.
 */
package com.prilefen.dotbaby.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.ui.pay.NativeHtmlActivity;

/**
 * 产品详情页面
 * 
 */
public class ProductDetailActivity extends NativeHtmlActivity {
	public static final String PRODUCT_NAME = "PRODUCT_NAME";

	protected String productName;

	Handler handler = new ProductDetailHandler(this, this);
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		// productType falls back to -1 when the intent has no type extra.
		productId = getIntent().getStringExtra("PRODUCT_ID"); // 产品ID
		productType = getIntent().getIntExtra("PRODUCT_TYPE", -1); // 产品类型
		productName = getIntent().getStringExtra(PRODUCT_NAME); // 产品名称

		isShowLeftMenu(true);
		isShowRightMenu(false);
		setLeftBtnImage(R.drawable.back_selector);
		setCenterText(productName);

		refreshWebView.setPullRefreshEnabled(true); // 可以下拉刷新
		refreshWebView.setOnRefreshListener(new ProductDetailRefreshListener(this));
		// A delay of 0 starts the first load right away, unlike the 500 ms delay on the buyer
		// list.
		refreshWebView.doPullRefreshing(true, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.title_right_view:
			// 重新刷新WebView
			refreshWebView.doPullRefreshing(true, 0);
			break;
		case R.id.title_exception_view:
			// 隐藏ExceptionView
			hideNetExcptionView();
			// 重新刷新WebView
			refreshWebView.doPullRefreshing(true, 0);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
