/*
 * Shows one product's details with a pull-to-refresh page, a buy button and an income calculator.
 * The product comes from saved state or the launch intent and is drawn at once by bindProductInfo,
 * which later callbacks can call again with new data. Each onResume reloads the product: the first
 * time through a direct ItemBizRequest, and after that through the refresh widget. Buying checks
 * login and then sends an ItemRequest. The helper classes (callbacks, listeners, delayed task) are
 * built with this activity and use its package-private fields and methods, such as
 * bindProductInfo, fetchData and openNativeHtml.
 */
package com.prilefen.dotbaby.ui.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.ItemBizRequest;
import com.prilefen.dotbaby.http.request.ItemRequest;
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

/**
 * Serves as the item click listener of the extras list. The onClick override gets clicks from
 * every view that initViews registers with setOnClickListener(this).
 */
public class DotbabyProductDetailActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	// constants
	public static final String PRODUCT_INFO_KEY = "productinfo";

	/**
	 * Holds this same activity, and is passed to adapters, requests, dialogs and preference
	 * lookups.
	 */
	Context context;

	PullToRefreshScrollView refreshLayout;
	private ScrollView scrollView;
	private RelativeLayout buttonsLayout;
	private ImageView calculatorButton;
	private Button buyButton;

	IncomeCalculatorDialog calculatorDialog;

	/**
	 * Stays true until the first loadProductDetail call, and decides whether that call sends a
	 * request directly or starts a pull refresh.
	 */
	private boolean firstLoad = true;;

	CustomAlertDialog.AlertListener alertListener = new DotbabyAlertListener(
			this);
	// product info
	ProductDetail productInfo;
	/**
	 * Both fields come from productInfo, or fall back to type 3 and an empty code when there is
	 * none. Both detail and payment requests send them.
	 */
	int productType;
	String productCode;

	private TextView topContentText;
	private TextView annualRateText;
	private TextView tenThousandRateText;
	private TextView totalAmountText;
	private ListView infoListView;
	private List<ProductDetail.ProductLabel> infoItems;
	/**
	 * These adapters are the nested adapter classes of StablebabyProductDetailActivity, so both
	 * detail screens use the same rows.
	 */
	private StablebabyProductDetailActivity.InfoAdapter infoAdapter;
	private ListView extrasListView;
	private List<ProductDetail.ProductItem> extraItems;
	private StablebabyProductDetailActivity.ExtraAdapter extrasAdapter;
	private TextView additionText;
	private TextView safeBankText;
	private ViewGroup additionContainer;
	/**
	 * Set on every bind. A click on additionText opens it only when it is non-empty.
	 */
	private String additionUrl;

	// request & callback
	protected ItemBizRequest detailRequest;
	/**
	 * Each callback holds this activity so it can update the screen when its response arrives.
	 */
	HttpCallback statusCallback = new DotbabyPayCallback(this);
	HttpCallback detailCallback = new DotbabyDetailCallback(this);

	/**
	 * At most one timer should run at a time, because each timer writes the buy button text.
	 * bindProductInfo cancels the old one before it may start another, and onDestroy cancels the
	 * last one.
	 */
	protected CountDownBuyTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// A saved copy wins over the intent extra, so a recreated screen keeps whatever
		// productInfo held when its state was saved.
		if (savedInstanceState != null) {
			productInfo = (ProductDetail) savedInstanceState
					.getSerializable(PRODUCT_INFO_KEY);
		} else {
			productInfo = (ProductDetail) getIntent().getSerializableExtra(
					PRODUCT_INFO_KEY);
			com.umeng.a.f.b(this, "DDBDetail");
		}
		if (productInfo != null) {
			productType = productInfo.getBizType();
			productCode = productInfo.getItemId();
		} else {
			// With no product, the requests still get a type and a code, but bindProductInfo hides
			// the content.
			productType = 3;
			productCode = "";
		}
		// initViews ends by binding productInfo, so the product passed in shows at once, before
		// the network response arrives.
		initViews();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The product may be null here; onCreate then restores null and uses the fallback type and
		// code.
		outState.putSerializable(PRODUCT_INFO_KEY, productInfo);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, including a return from the web pages or payment screens this
		// activity opens, so the status and button state stay current.
		loadProductDetail();
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed so its window does not outlive the activity, and the timer is
		// cancelled so onTick and onFinish stop touching views afterwards.
		if (calculatorDialog != null && calculatorDialog.isShowing()) {
			calculatorDialog.dismiss();
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	/*********************************************** USER INTERFACE *******************************************/

	/**
	 * Initialize layout and views.
	 */
	private void initViews() {
		// set title
		setTitleLeftVisible(true);
		setTitleLeftImage(R.drawable.back_selector);

		// The title stays empty until bindProductInfo sets the item title.
		setTitleCenterText("");
		// set content
		refreshLayout = (PullToRefreshScrollView)this.findViewById(R.id.sclv_product_detail_content);
        // The detail content is inflated into the refreshable scroll view. The activity-level
        // findViewById calls below then find views inside it.
        scrollView = refreshLayout.getRefreshableView();
        scrollView.addView(LayoutInflater.from(context)
                .inflate(R.layout.product_detail_dotbaby_content_layout, null));
        scrollView.setBackgroundResource(R.color.product_detail_bg_color);
		refreshLayout.setOnRefreshListener(new DotbabyRefreshListener(this));

		topContentText = (TextView) this.findViewById(R.id.txt_product_detail_dotbaby_topcontent);
		annualRateText = (TextView) this
				.findViewById(R.id.txt_product_detail_dotbaby_annualrate);
		totalAmountText = (TextView) this
				.findViewById(R.id.txt_product_detail_dotbaby_totalamount);
		tenThousandRateText = (TextView) this
				.findViewById(R.id.txt_product_detail_dotbaby_tenthousandrate);
		infoListView = (ListView) this
				.findViewById(R.id.lstv_product_detail_dotbaby_infolist);
		infoAdapter = new StablebabyProductDetailActivity.InfoAdapter(context);
		// infoItems and extraItems are still null on the first call; bindProductInfo hands over
		// the real lists.
		infoAdapter.setItems(infoItems);
		infoListView.setDividerHeight(0);
		infoListView.setAdapter(infoAdapter);
		extrasListView = (ListView) this
				.findViewById(R.id.lstv_product_detail_dotbaby_extras);
		extrasAdapter = new StablebabyProductDetailActivity.ExtraAdapter(context, true);
		extrasAdapter.setItems(extraItems);
		extrasListView.setDividerHeight(getResources().getDimensionPixelSize(
				R.dimen.line_height));
		extrasListView.setAdapter(extrasAdapter);
		extrasListView.setOnItemClickListener(this);
		// addition section
		additionContainer = (ViewGroup) this.findViewById(R.id.lyt_product_detail_addition);
		additionText = (TextView) this.findViewById(R.id.txt_product_detail_addition);
		additionText.setOnClickListener(this);
		// calculator, buy area
		buttonsLayout = (RelativeLayout) this.findViewById(R.id.lyt_product_detail_buttons);
		calculatorButton = (ImageView) this.findViewById(R.id.btn_product_detail_calculator);
		calculatorButton.setOnClickListener(this);
		buyButton = (Button) this.findViewById(R.id.btn_product_detail_buy);
		buyButton.setOnClickListener(this);
		safeBankText = (TextView) this.findViewById(R.id.txt_product_detail_dotbaby_pssafe);
		// The safe-bank line shows only when the COMMON_SAFE_BANK preference has text. Clicking it
		// opens the COMMON_SAFE_BANKURL page.
		String safeBankText_content = AppPreferences
				.getString(context, "COMMON_SAFE_BANK");
		if (!TextUtils.isEmpty(safeBankText_content)) {
			safeBankText.setText(safeBankText_content);
		} else {
			safeBankText.setVisibility(View.GONE);
		}
		safeBankText.setOnClickListener(this);
		// bind
		bindProductInfo();
	}

	@Override
	protected View createContentView() {
		return LayoutInflater.from(this).inflate(
				R.layout.product_detail_layout, null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:// 点击左上角返回按钮
			finish();
			break;
		case R.id.txt_product_detail_dotbaby_pssafe:
			String safeBankUrl_content = AppPreferences
					.getString(context, "COMMON_SAFE_BANKURL");
			if (!TextUtils.isEmpty(safeBankUrl_content)) {
				ActivityLauncher.openCommonWeb(context, safeBankUrl_content);
			}
			break;
		case R.id.btn_product_detail_calculator:
			com.umeng.a.f.b(this, "Calc");
			// A new dialog is made on each click and stored, so onDestroy can dismiss the latest
			// one.
			calculatorDialog = new IncomeCalculatorDialog(context, new DotbabyCalculatorListener(this));
			calculatorDialog.show();
			break;
		case R.id.btn_product_detail_buy:
			buyProduct();
			break;
		case R.id.txt_product_detail_addition:
			if (!TextUtils.isEmpty(additionUrl)) {
				ActivityLauncher.openCommonWeb(context, additionUrl);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Ignores a click that DoubleClickGuard reports as too close to the one before.
		if (DoubleClickGuard.isDoubleClick()) {
			return;
		}
		if (extraItems != null) {
			// The position indexes extraItems directly, because the same list was handed to
			// extrasAdapter.
			ProductDetail.ProductItem item = extraItems.get(position);
			String itemNote = item.getKey();
			String linkUrl = item.getUrl();
			// Rows without a URL do nothing. The key is used only when there is a URL to open.
			if (!TextUtils.isEmpty(linkUrl)) {
				if (!TextUtils.isEmpty(itemNote)) {
					com.umeng.a.f.b(this, itemNote);
				}
				ActivityLauncher.openCommonWeb(context, linkUrl);
			}
		}
	}

	/*********************************************** BUSINESS LOGIC *******************************************/
	/**
	 * Bind product info on the page.
	 */
	final void bindProductInfo() {
		// With a null product the content and buttons turn invisible instead of showing stale or
		// empty values.
		if (productInfo != null) {
			// stop old count down timer
			if (countDownTimer != null) {
				// Cancelled first so the old countdown cannot overwrite the button text that is
				// set below.
				countDownTimer.cancel();
			}
			// title
			setTitleCenterText(productInfo.getItemTitle());
			// top content text
			topContentText.setText(productInfo.getContent());
			// product detail
			annualRateText.setText(productInfo.getAnnualRate());
			totalAmountText.setText(productInfo.getTotalAmount());
			tenThousandRateText.setText(productInfo.getTenThousandRate());
			// Lists are replaced, not merged, and each adapter is notified so the ListViews redraw
			// from the new data.
			infoItems = productInfo.getLabels();
			infoAdapter.setItems(infoItems);
			infoAdapter.notifyDataSetChanged();
			// extras
			extraItems = productInfo.getItems();
			extrasAdapter.setItems(extraItems);
			extrasAdapter.notifyDataSetChanged();
			// addition section
			String additionString = productInfo.getAdditionContent();
			if (!TextUtils.isEmpty(additionString)) {
				additionText.setText(additionString);
				additionContainer.setVisibility(View.VISIBLE);
			} else {
				additionContainer.setVisibility(View.GONE);
			}
			additionUrl = productInfo.getAdditionUrl();
			// buy button
			String productStatus = productInfo.getStatus();
			String buyTxt = productInfo.getButtonTitle();
			if (!TextUtils.isEmpty(buyTxt)) {
				buyButton.setText(buyTxt);
			} else {
				buyButton.setText(R.string.product_detail_buy_default);
			}
			// There are three button states. CODE_ERROR gives a disabled button with white text.
			// CODE_FAILED gives a disabled button with red text and a countdown. Any other status
			// enables the button.
			if (ProductDetail.CODE_ERROR.equals(productStatus)) {
				buyButton.setEnabled(false);
				buyButton.setTextColor(getResources().getColor(R.color.white));
			} else if (ProductDetail.CODE_FAILED.equals(productStatus)) { // will
																			// start
				buyButton.setEnabled(false);
				buyButton.setTextColor(getResources().getColor(
						R.color.digit_red));
				// The start time minus the system time is the millisInFuture of a timer that ticks
				// every 1000 ms. A difference of 90000 gives about 90 ticks, and then onFinish
				// refreshes the page.
				long seconds = productInfo.getStartTime()
						- productInfo.getSystemTime();
				countDownTimer = new CountDownBuyTimer(seconds, 1000L);
				countDownTimer.start();
			} else {
				buyButton.setEnabled(true);
				buyButton.setTextColor(getResources().getColor(R.color.white));
			}
			// hide empty view
			setContentVisibility(View.VISIBLE);
		} else {
			// show empty view
			setContentVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result of 1 for request 101 runs buyProduct again. Other results are ignored.
		if (requestCode == 101
				&& resultCode == 1) {
			buyProduct();
		}
	}

	private void loadProductDetail() {
		if (firstLoad) {
			firstLoad = false;
			if (detailRequest == null) {
				detailRequest = new ItemBizRequest(context, detailCallback);
			}
			// The first load shows no loading dialog and skips the cache, so the page shows the
			// bound product until fresh data replaces it.
			detailRequest.setShowLoading(false);
			detailRequest.putItemBizParams(productCode, productType);
			detailRequest.setShouldCache(false, false);
			RequestManager.addRequest(context, detailRequest);
		} else {
			// Later loads go through the refresh widget after a 50 ms delay, so the user sees the
			// pull indicator while its listener reloads.
			refreshLayout.doPullRefreshing(true, 50);
		}
	}

	/**
	 * Buy a product.
	 */
	protected void buyProduct() {
		// Ignores taps that DoubleClickGuard reports as repeated.
		if (DoubleClickGuard.isDoubleClick()) {
			return;
		}
		com.umeng.a.f.b(this, "DDBBuy");
		// A logged-out user gets DotbabyDelayedTask posted to the UI thread. A logged-in user gets
		// an ItemRequest with type, code and HTML version, answered by DotbabyPayCallbackAlt.
		if (!AppContext.isLoggedIn(context)) {
			runOnUiThread(new DotbabyDelayedTask(this));
		} else {
			ItemRequest paymentRequest = new ItemRequest(context, new DotbabyPayCallbackAlt(this));
			paymentRequest.putItemParams(productType, productCode,
					AppPreferences.getHtmlVersion(context));
			paymentRequest.setShouldCache(false, false);
			RequestManager.addRequest(context, paymentRequest);
		}
	}

	/**
	 * Sends an account refresh whose callback receives isDaily and paySuccess along with this
	 * activity.
	 */
	void fetchData(boolean isDaily, PaySuccess paySuccess) {
		// dotbaby request
		AccountRefreshRequest refreshRequest = new AccountRefreshRequest(
				context, new DotbabySignCallback(this, isDaily, paySuccess));
		refreshRequest.buildBody();
		RequestManager.addRequest(context, refreshRequest);
	}

	/**
	 * Builds the page data from the product's item JSON merged with the shared "share" object. It
	 * builds the params from the HTML version, the app version and paramStep, then opens
	 * NativeHtmlActivity only when htmlFile is non-empty. productInfo must be non-null here.
	 */
	protected void openNativeHtml(String paramStep, String htmlFile) {
		// share
		String shareString = AppPreferences.getString(this,
				"COMMON_SHARE_JSON");
		JSONObject shareObject = new JSONObject();
		// If the stored share JSON does not parse, the exception is swallowed and shareObject
		// stays empty, so the data then merges with "{}".
		if (!TextUtils.isEmpty(shareString)) {
			try {
				shareObject.put("share", new JSONObject(shareString));
			} catch (JSONException e) {
			}
		}
		// statusText
		String data = productInfo.getItemJson();
		// merge
		data = NumberUtils.mergeJson(data, shareObject.toString());
		// params
		JSONObject paramObject = new JSONObject();
		try {
			// An HTML version of "12" gives {"version":12,"appversion":…}. If parseInt throws,
			// appversion is skipped as well, because both puts share one try block.
			paramObject.put("version",
					Integer.parseInt(AppPreferences.getHtmlVersion(context)));
			paramObject.put("appversion", AppInfoUtil.getAppVersion(context));
		} catch (Exception e) {
		}
		paramStep = NumberUtils.mergeJson(paramObject.toString(), paramStep);

		if (!TextUtils.isEmpty(htmlFile)) {
			Intent intent = new Intent(this, NativeHtmlActivity.class);
			intent.putExtra("NATIVEHTML_URL",
					FileUtil.getAssetUrl(this, htmlFile));
			intent.putExtra("NATIVEHTML_DATA", data);
			intent.putExtra("NATIVEHTML_PARAMS", paramStep);
			// Started for a result with request code 0; onActivityResult reacts only to request
			// 101.
			startActivityForResult(intent, 0);
		}
	}

	/**
	 * Hides or shows the scroll content and the button bar together, so the buy area never shows
	 * without a product.
	 */
	private void setContentVisibility(int visibility) {
		if (scrollView != null) {
			scrollView.setVisibility(visibility);
		}
		if (buttonsLayout != null) {
			buttonsLayout.setVisibility(visibility);
		}
	}

	/**
	 * Counts down to the sale start, rewriting the disabled buy button each tick, and refreshes
	 * the page when it finishes.
	 */
	private class CountDownBuyTimer extends CountDownTimer {
		private String dayLabel = "天";
		private String hourLabel = "小时";
		private String minuteLabel = "分钟";
		private String secondLabel = "秒开售";

		public CountDownBuyTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// splitDuration gives four parts, read here as days, hours, minutes and seconds. Each
			// part is followed by its label, and then every label is recoloured white.
			String[] duration = TimeFormatUtil.splitDuration(millisUntilFinished);
			String labelString = new StringBuilder(String.valueOf(duration[0]))
					.append(dayLabel).append(duration[1]).append(hourLabel)
					.append(duration[2]).append(minuteLabel)
					.append(duration[3]).append(secondLabel).toString();
			StyledText styledText = new StyledText(labelString);
			styledText
					.applyColorToAll(
							getResources().getColor(R.color.white),
							dayLabel, hourLabel, minuteLabel, secondLabel);
			buyButton.setText(styledText);
		}

		@Override
		public void onFinish() {
			// After the countdown ends, a refresh fetches the product again, so the new status can
			// enable the button.
			refreshLayout.doPullRefreshing(true, 100);
		}
	}

}
