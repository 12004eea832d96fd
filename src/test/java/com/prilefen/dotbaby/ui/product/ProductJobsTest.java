/*
 * Robolectric tests that open the home tab, the product centre, the more-products list and both
 * product detail screens against a StubServer started for each test. setUp points the app at the
 * server and waits until the app's common-info request has stored the notice text, because the
 * home test checks that text. Each test builds real activities, uses settle to wait for
 * network-driven views, taps views and reads the intents they start from the application shadow
 * through next(). Only the flexible-product buy step needs a session, which logIn creates through
 * the app's register requests.
 */
package com.prilefen.dotbaby.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.HttpConfig;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.PhoneCodeRequest;
import com.prilefen.dotbaby.http.request.RegisterRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.CategoryInfo;
import com.prilefen.dotbaby.model.LoginBean;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.ui.CommonWebActivity;
import com.prilefen.dotbaby.ui.DownloadHtmlUpdaterActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.setting.LoginActivity;
import com.prilefen.dotbaby.ui.view.RecommendView;
import com.prilefen.dotbaby.util.DoubleClickGuard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Home, product centre, more products and the two product details against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

	private StubServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = StubServer.start(0);
		app = RuntimeEnvironment.getApplication();
		HttpConfig.init(app);
		AppPreferences.putString(app, "SERVER_HOST", "localhost:" + server.port());
		ServiceUrls.debugEnabled = true;
		// The static host is set directly to the server's address, so requests reach it even
		// though the preference is not read back here.
		ServiceUrls.host = "localhost:" + server.port();
		// The start's config request (WelcomeActivity), which fills the notice bar and links.
		((AppContext) app).requestCommonInfo();
		// Waits for COMMON_NOTIFY_CONTENT to be non-empty, which shows the common-info answer has
		// been stored.
		settle(() -> !TextUtils.isEmpty(AppPreferences.getString(app, "COMMON_NOTIFY_CONTENT")));
		// The tap guard keeps its last tap in a static; each test's clock starts again.
		Field last = DoubleClickGuard.class.getDeclaredField("lastClickTime");
		last.setAccessible(true);
		// The field is static, so setLong takes null as its instance.
		last.setLong(null, 0L);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Polls up to 250 rounds, each advancing the main looper by 50 ms and sleeping 20 ms of real
	 * time so background answers can land, then asserts the condition.
	 */
	private static void settle(BooleanSupplier done) {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/** The screen that calls ActivityLauncher (banner, push, web page). */
	private static Activity caller() {
		// The built activity is only a context to launch from; the intent it starts is read back
		// with next().
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	private Intent next() {
		// Does not wait: returns null when nothing has been started, and each call consumes one
		// queued intent.
		return shadowOf(app).getNextStartedActivity();
	}

	private static void assertOpens(Class<?> screen, Intent intent) {
		// Compares the started component's class name; a null intent throws here rather than
		// failing the assertion.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Category header rows become the bracketed name, for example "[hot]", product rows become
	 * their title, and any other item is skipped, so the list mirrors the grouping as it is shown.
	 */
	private static List<String> titles(Adapter adapter) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object o = adapter.getItem(i);
			if (o instanceof CategoryInfo) {
				out.add("[" + ((CategoryInfo) o).getName() + "]");
			} else if (o instanceof ProductDetail) {
				out.add(((ProductDetail) o).getItemTitle());
			}
		}
		return out;
	}

	/**
	 * Depth-first search that checks the root itself before its children and returns the first
	 * match in child order, or null when none matches.
	 */
	private static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root)) {
			return type.cast(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private <T extends Activity> T open(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// Waits until the detail buttons row is visible, so it only suits screens whose layout has
		// lyt_product_detail_buttons.
		settle(() -> activity.findViewById(R.id.lyt_product_detail_buttons).getVisibility() == View.VISIBLE);
		return activity;
	}

	/** Registers a user through the app's own requests and stores the session as login does. */
	private void logIn() {
		final Serializable[] answer = new Serializable[1];
		HttpCallback callback = new HttpCallback() {
			@Override
			public void onSuccess(Serializable response) {
				// Both requests share this callback, so a null success is stored as "" to end the
				// wait, just as an error does.
				answer[0] = response == null ? "" : response;
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				answer[0] = "";
			}
		};
		PhoneCodeRequest code = new PhoneCodeRequest(app, callback);
		code.handleErrorCode("13700137000");
		RequestManager.addRequest(app, code);
		settle(() -> answer[0] != null);
		// Cleared between the two requests because settle waits for a non-null answer and would
		// otherwise return at once.
		answer[0] = null;
		RegisterRequest register = new RegisterRequest(app, callback);
		register.setLoginParams("13700137000", server.lastSmsCode("13700137000"), "abc123");
		RequestManager.addRequest(app, register);
		settle(() -> answer[0] != null);
		// The register answer carries the session here, so no separate login request is sent; a
		// failed register leaves "" and this cast throws.
		LoginBean bean = (LoginBean) answer[0];
		AppPreferences.putString(app, "LOGIN_ACCOUNTID", bean.getAccountId());
		AppPreferences.putString(app, "LOGIN_HTTPKEY", bean.getDynamicPassword());
	}

	@Test
	public void homeTabShowsTheFeaturedProductBannersAndNotice() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// At start the home tab is the current activity of the tab host.
		ProductRecommendActivity home = (ProductRecommendActivity) main.localActivityManager.getCurrentActivity();
		// The product title only appears once the recommend answer has arrived.
		settle(() -> "稳稳宝90天".equals(text(home, R.id.recommend_protitle_tv)));
		assertEquals("7.0%", text(home, R.id.recommend_earning_tv));
		assertEquals(3, home.recommendItems.size());
		assertEquals("系统将于周日凌晨维护，届时暂停交易", text(home, R.id.notify_content_tv));

		home.findViewById(R.id.notify_content_tv).performClick();
		assertEquals("https://web.examplefin.example/notice.html", next().getStringExtra("COMMONWEB_URL"));
		home.findViewById(R.id.notify_close_iv).performClick();
		// Closing the notice hides its layout, which this waits for.
		settle(() -> home.notifyLayout.getVisibility() == View.GONE);

		// The anniversary banner counts down to its end, five days on, and opens its page.
		assertEquals("4", text(home, R.id.day_recommend_tv));
		// The seconds text is captured and settle waits for it to change, which shows the
		// countdown ticks as the looper advances.
		String second = text(home, R.id.second_recommend_tv);
		settle(() -> !second.equals(text(home, R.id.second_recommend_tv)));
		home.findViewById(R.id.recommend_anniversary_view).performClick();
		assertEquals("https://web.examplefin.example/activity.html", next().getStringExtra("COMMONWEB_URL"));

		// Banner 1 is a fixed-term product by id; the card opens its detail; buying needs a login.
		ListView list = find(home.refreshListView, ListView.class);
		// A tap on the header row (position 0) is no banner: nothing opens.
		list.performItemClick(home.headerView, 0, 0);
		assertNull(shadowOf(app).getNextStartedActivity());
		// The list header takes position 0, so position 1 is the first banner; the clicked view
		// may be null.
		list.performItemClick(null, 1, 0);
		Intent banner = next();
		assertOpens(StablebabyProductDetailActivity.class, banner);
		assertEquals("S102", banner.getStringExtra("productid"));
		home.findViewById(R.id.lyt_recommend_box).performClick();
		assertEquals("S102", ((ProductDetail) next().getSerializableExtra("productinfo")).getItemId());
		// No session is stored in this test, so buying opens the login screen.
		home.findViewById(R.id.recommend_commit_btn).performClick();
		assertOpens(LoginActivity.class, next());

		// A card bound to a sold-out flexible product, then to one on sale, takes taps again.
		RecommendView card = home.findViewById(R.id.recommend_product_view);
		ProductDetail soldOut = new ProductDetail();
		soldOut.setBizType(3);
		soldOut.setStatus(ProductDetail.CODE_ERROR);
		// A flexible product (biz type 3) whose status is CODE_ERROR leaves the buy button
		// unclickable.
		card.bindProduct(soldOut, 0, false);
		assertFalse(home.findViewById(R.id.recommend_commit_btn).isClickable());
		ProductDetail onSale = new ProductDetail();
		onSale.setBizType(1);
		onSale.setStatus("2");
		// Binding a product on sale to the same card makes the button clickable again, so
		// bindProduct sets the state on each bind.
		card.bindProduct(onSale, 0, false);
		assertTrue(home.findViewById(R.id.recommend_commit_btn).isClickable());
	}

	@Test
	public void productCentreGroupsTheProductsAndOpensDetailsAndMore() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.selectTab(MainActivity.TAB_MONEYPRODUCT);
		ProductCenterActivity centre = (ProductCenterActivity) main.localActivityManager.getCurrentActivity();
		ListView list = find(centre.tradingView, ListView.class);
		// More than three rows means the product answer has filled the list.
		settle(() -> list.getAdapter().getCount() > 3);
		assertEquals("[[新手专享], 新手专享30天, [热销产品], 点点宝, 点点宝Plus, 稳稳宝90天, [即将开售], 稳稳宝60天, [已售罄], 稳稳宝180天]",
				titles(((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).toString());

		// Row 4 (after the list's header) is the flexible product.
		list.performItemClick(null, 4, 0);
		Intent detail = next();
		assertOpens(DotbabyProductDetailActivity.class, detail);
		assertEquals("D001", ((ProductDetail) detail.getSerializableExtra("productinfo")).getItemId());
		// The footer row under the products takes a tap and opens nothing.
		int footer = list.getAdapter().getCount() - 1;
		assertTrue(list.getAdapter().isEnabled(footer));
		list.performItemClick(null, footer, 0);
		assertEquals(null, next());

		// The hot section has more than it shows: its "more" opens the more-products screen for that status.
		View section = list.getChildAt(list.getHeaderViewsCount() + 2 - list.getFirstVisiblePosition());
		assertTrue(section.findViewById(R.id.more_iv).isShown());
		section.findViewById(R.id.more_iv).performClick();
		Intent more = next();
		assertOpens(MoreProductActivity.class, more);
		assertEquals("2", more.getStringExtra("status"));
		assertEquals("热销产品", more.getStringExtra("title"));

		centre.findViewById(R.id.title_right_view).performClick();
		// Without a session the title bar's right button opens the login screen.
		assertOpens(LoginActivity.class, next());
	}

	@Test
	public void moreProductsListTheWholeCategory() {
		// Status "2" is the hot section's status, the same value the product centre's "more"
		// passed.
		Intent intent = new Intent(app, MoreProductActivity.class).putExtra("status", "2").putExtra("title", "热销产品");
		MoreProductActivity more = Robolectric.buildActivity(MoreProductActivity.class, intent).setup().get();
		// Paging up is off: the first page, asked without perCount, holds the whole category.
		settle(() -> more.products != null && more.products.size() == 4);
		assertEquals("稳稳宝120天", more.products.get(3).getItemTitle());
		find(more.getWindow().getDecorView(), ListView.class).performItemClick(null, 3, 0);
		assertOpens(StablebabyProductDetailActivity.class, next());
	}

	@Test
	public void fixedTermDetailShowsFiguresProgressCalculatorLinksCountdownAndBuy() {
		// The detail screen is started the way a banner, push or web page starts it.
		ActivityLauncher.openStablebabyProductDetail(caller(), "S102", 1);
		StablebabyProductDetailActivity detail = open(StablebabyProductDetailActivity.class, next());
		settle(() -> text(detail, R.id.txt_product_detail_progress).equals("融资42%"));
		assertEquals("稳稳宝90天", text(detail, R.id.title_center_tv));
		assertEquals("6.50", text(detail, R.id.txt_product_detail_annualrate));
		assertEquals("90天", text(detail, R.id.txt_product_detail_period));
		assertEquals("100万", text(detail, R.id.txt_product_detail_totalamount));
		assertEquals("580000.00", text(detail, R.id.txt_product_detail_retamount));
		ProgressBar bar = detail.findViewById(R.id.pgb_product_detail_mprogress);
		// The bar only reaches 4200 after the looper has run on, so this is waited for rather than
		// read at once.
		settle(() -> bar.getProgress() == 4200);

		// Calculator: amount × unitincome ÷ perprice, over the product's 90 days.
		detail.findViewById(R.id.btn_product_detail_calculator).performClick();
		android.app.Dialog calc = ShadowDialog.getLatestDialog();
		// The days field is filled in advance with the product's 90-day period.
		assertEquals("90", ((EditText) calc.findViewById(R.id.calculator_month_et)).getText().toString());
		((EditText) calc.findViewById(R.id.calculator_amount_et)).setText("10000");
		calc.findViewById(R.id.calculator_ok_btn).performClick();
		assertEquals("172.60", ((TextView) calc.findViewById(R.id.calculator_income_tv)).getText().toString());
		calc.findViewById(R.id.calculator_cancle_btn).performClick();

		// The agreement row and the addition link open their pages; buying needs a login.
		ListView extras = detail.findViewById(R.id.lstv_product_detail_extras);
		// Advances the looper clock by a second so the next tap comes well after the calculator
		// taps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Position 1 of the extras list is the agreement row.
		extras.performItemClick(null, 1, 1);
		assertEquals("https://web.examplefin.example/agreement/fixed.html", next().getStringExtra("COMMONWEB_URL"));
		detail.findViewById(R.id.txt_product_detail_addition).performClick();
		assertEquals("https://web.examplefin.example/activity.html", next().getStringExtra("COMMONWEB_URL"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		detail.findViewById(R.id.btn_product_detail_buy).performClick();
		assertOpens(LoginActivity.class, next());

		// A product not yet on sale counts down to its start time on a disabled button.
		ActivityLauncher.openStablebabyProductDetail(caller(), "S104", 1);
		// S104 is opened the same way, but it starts only later.
		StablebabyProductDetailActivity soon = open(StablebabyProductDetailActivity.class, next());
		Button buy = soon.findViewById(R.id.btn_product_detail_buy);
		// The text has to read 0 days, 00 hours, fifty-odd minutes and two-digit seconds, so the
		// sale starts between 50 and 60 minutes from now.
		settle(() -> buy.getText().toString().matches("0天00小时5\\d分钟\\d\\d秒开售"));
		assertFalse(buy.isEnabled());
	}

	@Test
	public void flexibleDetailShowsTheProductAndItsBuyStartsTheFlow() {
		ActivityLauncher.openProductDetail(caller(), "D001", 3);
		DotbabyProductDetailActivity detail = open(DotbabyProductDetailActivity.class, next());
		assertEquals("点点宝", text(detail, R.id.title_center_tv));
		assertEquals("4.00", text(detail, R.id.txt_product_detail_dotbaby_annualrate));
		// The income per ten thousand per day is used by the calculator below.
		assertEquals("1.0959", text(detail, R.id.txt_product_detail_dotbaby_tenthousandrate));

		// Calculator: amount × tenthousandrate ÷ 10000 per day, times the days typed.
		detail.findViewById(R.id.btn_product_detail_calculator).performClick();
		android.app.Dialog calc = ShadowDialog.getLatestDialog();
		((EditText) calc.findViewById(R.id.calculator_amount_et)).setText("10000");
		((EditText) calc.findViewById(R.id.calculator_month_et)).setText("30");
		calc.findViewById(R.id.calculator_ok_btn).performClick();
		// The expected 32.70 is 30 days × 1.09, the daily figure 1.0959 cut to two decimals, and
		// not 30 × 1.0959 = 32.877.
		assertEquals("32.70", ((TextView) calc.findViewById(R.id.calculator_income_tv)).getText().toString());

		// Buying needs a session, so one is created before the tap.
		logIn();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		detail.findViewById(R.id.btn_product_detail_buy).performClick();
		// The server's HTML bundle is newer than the app's: the buy flow starts with its download.
		settle(() -> shadowOf(app).peekNextStartedActivity() != null);
		// The biz type sent with request 30057 matches the 3 the detail screen was opened with.
		assertEquals("3", server.lastRequest("30057").getString("biztype"));
		assertOpens(DownloadHtmlUpdaterActivity.class, next());
	}

	@Test
	public void calculatorCountsAnEmptyAmountAsZero() {
		ActivityLauncher.openStablebabyProductDetail(caller(), "S101", 1);
		StablebabyProductDetailActivity detail = open(StablebabyProductDetailActivity.class, next());
		detail.findViewById(R.id.btn_product_detail_calculator).performClick();
		android.app.Dialog calc = ShadowDialog.getLatestDialog();
		// The amount field is left empty before pressing OK.
		calc.findViewById(R.id.calculator_ok_btn).performClick();
		assertEquals("0.00", ((TextView) calc.findViewById(R.id.calculator_income_tv)).getText().toString());
	}
}
