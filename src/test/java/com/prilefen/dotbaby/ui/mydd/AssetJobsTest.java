/*
 * Exercises the asset screens end to end against a StubServer on a free local port. setUp
 * registers and logs in a user through the app's own HTTP transport, binds a card and makes two
 * card-paid purchases, so every test starts holding 5000 flexible and 2000 fixed. The set-up
 * helpers chain call, account and paid, each adding params in front, and the tests open activities
 * with Robolectric and wait in settle while their requests finish. passDays reaches into the
 * server's accounts so accrual can be tested, and loginUserWithoutHoldings swaps the stored
 * session to show empty states.
 */
package com.prilefen.dotbaby.ui.mydd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.HttpConfig;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.setting.LoginActivity;
import com.prilefen.dotbaby.util.CryptoUtil;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The asset jobs (assets, income, balance, withdraw, trade records) against the stand-in server, after a purchase. */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest {

	/**
	 * The trade password in clear: every set-up request that carries it sends its MD5, while the
	 * redeem and withdraw screens get it typed in clear.
	 */
	private static final String MOBILE = "13900139000", PAY_PWD = "135790";
	private StubServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the server pick a free port; the chosen port is then written both to
		// preferences and to ServiceUrls.host, so the app's requests reach this server.
		server = StubServer.start(0);
		app = RuntimeEnvironment.getApplication();
		HttpConfig.init(app);
		AppPreferences.putString(app, "SERVER_HOST", "localhost:" + server.port());
		ServiceUrls.debugEnabled = true;
		ServiceUrls.host = "localhost:" + server.port();
		// The user: registered, trade password set, card bound; 5000 in the flexible product and
		// 2000 in the 90-day product, both paid by card.
		call("MOBILE", "mobile", MOBILE);
		// The SMS code is read back from the server after the MOBILE request, so the two calls
		// must stay in this order; the returned accountid and dynamicpwd are stored as the session
		// that account() and the app's screens read.
		JSONObject session = call("LOGIN", "mobile", MOBILE, "verifycode", server.lastSmsCode(MOBILE), "loginpwd", CryptoUtil.md5("abc123"));
		AppPreferences.putString(app, "LOGIN_ACCOUNTID", session.getString("accountid"));
		AppPreferences.putString(app, "LOGIN_HTTPKEY", session.getString("dynamicpwd"));
		AppPreferences.putString(app, "LOGIN_PHONE", MOBILE);
		// Needs the session stored just above, since account() reads LOGIN_ACCOUNTID at call time.
		account("PAYOFFPWD", "payoffpwd", CryptoUtil.md5(PAY_PWD));
		// Binding takes three 30080 requests: the first, with identity and card, returns a tradeid
		// and token; the second repeats them with type 1 and an empty code; the third sends the
		// SMS code the server has just issued. Each answer's tradeid and token feed the next step.
		JSONObject bind = paid("30080", "realname", "张三", "idcardno", "11010519491231002X", "bankcardno", "6222020200112233446",
				"bankphone", MOBILE, "bankname", "1");
		bind = paid("30080", "type", "1", "tradeid", bind.getString("tradeid"), "token", bind.getString("token"), "smscode", "");
		paid("30080", "type", "1", "tradeid", bind.getString("tradeid"), "token", bind.getString("token"), "smscode", server.lastSmsCode(MOBILE));
		// An empty itemid with biztype 3 buys the flexible product and S102 with biztype 1 the
		// 90-day one, giving the 7000 total the tab test expects.
		buy("", "3", "5000");
		buy("S102", "1", "2000");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	// ------------------------------------------------------------------ set-up through the app's transport

	/** Posts the params to ddsc/v1/<page>.html as the app's requests do, and returns the answer. */
	private JSONObject call(String page, final Object... kv) {
		// A one-slot array lets the anonymous callback hand its answer out; null means no answer
		// yet, which is what settle waits on.
		final String[] body = new String[1];
		HttpCallback callback = new HttpCallback() {
			@Override
			public void onSuccess(Serializable response) {
				body[0] = (String) response;
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				// A transport error becomes an answer with a nonzero returnCode, so the assertion
				// below fails naming the page instead of the wait simply running out.
				body[0] = "{\"returnCode\":-9}";
			}
		};
		// Method 1 is Volley's POST; the path is the API version and the page name, e.g. page
		// LOGIN gives <apiVersion>/LOGIN.html.
		DialogHttpRequest request = new DialogHttpRequest(app, 1, ServiceUrls.apiVersion + "/" + page + ".html", callback) {
			{
				// The varargs are read as key, value pairs; an odd count throws
				// ArrayIndexOutOfBoundsException here.
				for (int i = 0; i < kv.length; i += 2) {
					objectParams.put((String) kv[i], kv[i + 1]);
				}
			}

			@Override
			protected Serializable parseResponse(String response) {
				// Returning the raw string keeps parsing in this helper, where fastjson reads it.
				return response;
			}
		};
		request.setCallbackEnabled(false);
		request.setShowLoading(false);
		// Runs after the initializer has filled objectParams, so the built body holds the params.
		request.buildBody();
		RequestManager.addRequest(app, request);
		settle(() -> body[0] != null);
		JSONObject answer = JSON.parseObject(body[0]);
		// Every set-up call must succeed: a returnCode other than 0 fails the test, and the
		// message shows the page and the whole answer.
		assertEquals(page + ": " + answer, 0, answer.getIntValue("returnCode"));
		return answer;
	}

	private JSONObject account(String page, Object... kv) {
		// Puts accountid and the stored id in front of the given pairs; e.g. account("30053")
		// sends only accountid. The id is read on every call, so a swapped session takes effect at
		// once.
		Object[] all = new Object[kv.length + 2];
		all[0] = "accountid";
		all[1] = AppPreferences.getString(app, "LOGIN_ACCOUNTID");
		System.arraycopy(kv, 0, all, 2, kv.length);
		return call(page, all);
	}

	/** A money or card request: a one-time submit code first. */
	private JSONObject paid(String page, Object... kv) {
		// Each call first asks page 30029 for a new submit code, then account() adds accountid
		// ahead of it: paid("30043", "amount", "500") sends accountid, id, submitcode, code,
		// amount, 500, in two requests.
		Object[] all = new Object[kv.length + 2];
		all[0] = "submitcode";
		all[1] = account("30029").getString("submitcode");
		System.arraycopy(kv, 0, all, 2, kv.length);
		return account(page, all);
	}

	private void buy(String itemid, String biztype, String amount) {
		// A card purchase takes three 30006 requests on one tradeid: create the order with paytype
		// 2, send the hashed trade password to get a token, then send the token and the SMS code
		// just issued; a 30066 request with type 2 follows on the same trade.
		String trade = paid("30006", "itemid", itemid, "biztype", biztype, "amount", amount, "paytype", "2").getString("tradeid");
		JSONObject sms = paid("30006", "tradeid", trade, "paypwd", CryptoUtil.md5(PAY_PWD));
		paid("30006", "tradeid", trade, "token", sms.getString("token"), "smscode", server.lastSmsCode(MOBILE));
		account("30066", "tradeid", trade, "type", "2");
	}

	/** The stand-in server's clock: the account's last visit moves back, so the next request accrues those days. */
	@SuppressWarnings("unchecked")
	private void passDays(int days) throws Exception {
		// Reads the server's private accounts map by reflection and lowers each account's day
		// field, so every account on the server ages, not only the logged-in one; e.g. day 20 and
		// passDays(2) leave 18. Renaming either field in StubServer makes this throw
		// NoSuchFieldException.
		Field accounts = StubServer.class.getDeclaredField("accounts");
		accounts.setAccessible(true);
		for (Object a : ((Map<String, Object>) accounts.get(server)).values()) {
			Field day = a.getClass().getDeclaredField("day");
			day.setAccessible(true);
			day.setLong(a, day.getLong(a) - days);
		}
	}

	/** Runs the main looper while the app's requests finish: until done, or ~1 s when done never comes. */
	private static void settle(BooleanSupplier done) {
		// Each round checks done first, then moves the main looper's clock 50 ms and sleeps 20 ms
		// of real time so Volley's threads can deliver; 50 rounds cap the real wait near one
		// second and the simulated one at 2.5 s.
		for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt ends the wait at once, skipping the final idle below.
				return;
			}
		}
		// A last idle runs whatever the final round posted, such as the UI update that follows a
		// delivered answer.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int rows(ListView list) {
		// The adapter's count includes the list's header and footer views; e.g. a count of 4 with
		// one header and one footer gives 2 data rows.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup() takes the activity through create, start and resume; the full one-second settle
		// then lets its first loads answer.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		settle(() -> false);
		return activity;
	}

	private <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes the latest started intent off the shadow's queue, so each started screen is
		// consumed once; opening it with that intent keeps its extras.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(type.getSimpleName() + " not started", intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return open(type, intent);
	}

	// ------------------------------------------------------------------ the jobs

	@Test
	public void myAssetsTabShowsTheHoldingsAndOpensDetailBalanceAndRecords() {
		MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
		main.selectTab(MainActivity.TAB_MYASSETS);
		// The tab's activity lives in the main screen's local activity manager, so it is fetched
		// from there after the tab is selected.
		MyAssetsActivity tab = (MyAssetsActivity) main.localActivityManager.getActivity(MainActivity.TAB_MYASSETS);
		settle(() -> tab.assetsData != null);
		// 7000.00 is the 5000 and 2000 bought in setUp; the balance stays 0.00 until a redeem.
		assertEquals("7000.00", tab.totalMoneyView.getText().toString());
		assertEquals("0.00", tab.balanceView.getText().toString());
		assertEquals("红包", text(tab, R.id.txt_myassets_rewards_one));
		tab.totalMoneyLayout.performClick();
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(MyAssetsDetailActivity.class.getName(), detail.getComponent().getClassName());
		// Back from the detail after a redeem, the tab shows the new balance.
		paid("30043", "amount", "500", "paypwd", CryptoUtil.md5(PAY_PWD), "isallcashout", "0");
		// Handing the detail screen's result back with request code 100 makes the tab load again,
		// and the 500 redeemed above then shows as balance.
		shadowOf(main).receiveResult(detail, 100, null);
		settle(() -> "500.00".equals(tab.balanceView.getText().toString()));
		assertEquals("500.00", tab.balanceView.getText().toString());
		tab.balanceLayout.performClick();
		assertEquals(MyddBalanceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		tab.recordLayout.performClick();
		// This start goes through the application context, so it is read from the application's
		// shadow, not the main screen's.
		assertEquals(MyTradeRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// Logged out, the tab sends the user to login.
		main.selectTab(MainActivity.TAB_RECOMMEND);
		// An empty account id counts as logged out; the tab is left and selected again so
		// selecting it meets the logged-out state.
		AppPreferences.putString(app, "LOGIN_ACCOUNTID", "");
		main.selectTab(MainActivity.TAB_MYASSETS);
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void assetDetailShowsFlexibleAndFixedHoldingsAndOpensAFixedOne() {
		MyAssetsDetailActivity detail = open(MyAssetsDetailActivity.class, new Intent(app, MyAssetsDetailActivity.class));
		// Only the flexible purchase counts in this field; the 2000 fixed one is the single row of
		// the list below.
		assertEquals("5000.00", text(detail, R.id.txt_myassets_dotbaby_ddbamount));
		ListView fixed = ((PullToRefreshListView) detail.findViewById(R.id.lstv_myassets_stablebaby_list)).getRefreshableView();
		assertEquals(1, rows(fixed));
		// Positions count header views, so the first data row sits at the header count; its view
		// is built from the adapter for the click.
		int first = fixed.getHeaderViewsCount();
		fixed.performItemClick(fixed.getAdapter().getView(first, null, fixed), first, 0);
		RegularAssetDetailsActivity held = next(detail, RegularAssetDetailsActivity.class);
		// Title and principal come from the S102 purchase made in setUp.
		assertEquals("稳稳宝90天", held.descTv.getText().toString());
		assertEquals("2000.00", held.principalTv.getText().toString());
	}

	@Test
	public void redeemMovesFlexibleMoneyToTheBalanceAndRefusesMoreThanHeld() {
		MyAssetsDetailActivity detail = open(MyAssetsDetailActivity.class, new Intent(app, MyAssetsDetailActivity.class));
		detail.findViewById(R.id.btn_myassets_dotbaby_assetsout).performClick();
		settle(() -> false);
		MyddDotbOutActivity out = next(detail, MyddDotbOutActivity.class);
		out.moneyEt.setText("6000");
		out.pwdEt.setText(PAY_PWD);
		out.okBtn.performClick();
		settle(() -> false);
		// 6000 is more than the 5000 held, so the server refuses and the toast names the held
		// amount; the screen stays open for the retry.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("5000"));

		// The password field keeps its text, so only the amount changes for the retry.
		out.moneyEt.setText("1000");
		out.okBtn.performClick();
		settle(out::isFinishing);
		assertTrue(out.isFinishing());
		// After 1000 is redeemed, page 30053 shows 1000.00 as balance and page 30098 shows
		// 4000.00, the 5000 less 1000, still in the flexible product.
		assertEquals("1000.00", account("30053").getString("asset"));
		assertEquals("4000.00", account("30098").getString("ddbamount"));
		assertEquals(2, account("30098").getIntValue("isasset"));
	}

	@Test
	public void incomeAndAutoInvestRecordsListWhatAccrued() throws Exception {
		// Redeeming 500 and switching auto-invest on give the balance something to invest; the two
		// days passed then accrue on the next request.
		paid("30043", "amount", "500", "paypwd", CryptoUtil.md5(PAY_PWD), "isallcashout", "0");
		account("AUTOBUY", "autoBuyStatus", "1");
		passDays(2);
		MyAssetsDetailActivity detail = open(MyAssetsDetailActivity.class, new Intent(app, MyAssetsDetailActivity.class));
		detail.findViewById(R.id.lyt_myassets_dotbaby_ddbtotalincome).performClick();
		FlexibleAssetAmountIncomeActivity income = next(detail, FlexibleAssetAmountIncomeActivity.class);
		detail.findViewById(R.id.lyt_myassets_dotbaby_ddbbeforeamount).performClick();
		FlexibleAssetAutoIncomeActivity auto = next(detail, FlexibleAssetAutoIncomeActivity.class);
		// The two days passed give two income rows and one auto-invest record.
		assertEquals(2, rows(income.listView));
		assertEquals(1, rows(auto.listView));
		// A row shows its income in the money field and its day in the date field.
		View row = income.listView.getAdapter().getView(income.listView.getHeaderViewsCount(), null, income.listView);
		// Money must have exactly two decimals, and the date a four-digit year, month and day
		// joined by hyphens.
		assertTrue(((TextView) row.findViewById(R.id.profitdetail_money_tv)).getText().toString().matches("\\d+\\.\\d\\d"));
		assertTrue(((TextView) row.findViewById(R.id.profitdetail_date_tv)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d"));
	}

	@Test
	public void aNextPageThatFailsIsAskedForAgain() {
		FlexibleAssetAmountIncomeActivity income = open(FlexibleAssetAmountIncomeActivity.class, new Intent(app, FlexibleAssetAmountIncomeActivity.class));
		FlexibleAssetAutoIncomeActivity auto = open(FlexibleAssetAutoIncomeActivity.class, new Intent(app, FlexibleAssetAutoIncomeActivity.class));
		MyTradeRecordActivity records = open(MyTradeRecordActivity.class, new Intent(app, MyTradeRecordActivity.class));
		// Keeps the stub's host so the second pass can point back at it.
		String host = ServiceUrls.host;
		// The first pass aims every pull-up at port 1 on localhost so the page-2 loads fail; the
		// second pass points back at the stub. The last request to each page still asks for pageNo
		// 2, showing the failed load did not move the page counter on.
		for (String reached : new String[] {"localhost:1", host}) {
			ServiceUrls.host = reached;
			// Listeners are built directly and their pull-up callback called, without a drag
			// gesture.
			new FlexibleAssetIncomeRefreshListener(income).onPullUpToRefresh(income.refreshListView);
			new FlexibleAssetAutoRefreshListener(auto).onPullUpToRefresh(auto.refreshListView);
			new TradeRecordRefreshListener(records).onPullUpToRefresh(records.refreshView);
			settle(() -> false);
		}
		assertEquals("2", server.lastRequest("30042").getString("pageNo"));
		assertEquals("2", server.lastRequest("30099").getString("pageNo"));
		assertEquals("2", server.lastRequest("30104").getString("pageNo"));
	}

	@Test
	public void balanceShowsWhatIsHeldAndSwitchesAutoInvest() {
		paid("30043", "amount", "500", "paypwd", CryptoUtil.md5(PAY_PWD), "isallcashout", "0");
		MyddBalanceActivity balance = open(MyddBalanceActivity.class, new Intent(app, MyddBalanceActivity.class));
		// The 500 redeemed above is the whole balance.
		assertEquals("500.00", balance.balanceInfo.getAsset());
		// Clicking the box sends the switch to the server, whose 30053 answer then shows
		// autoBuyStatus 1.
		balance.findViewById(R.id.balance_auto_cb).performClick();
		settle(() -> false);
		assertEquals(1, account("30053").getIntValue("autoBuyStatus"));
		assertTrue(balance.findViewById(R.id.balance_agreement_tv).isShown());
	}

	@Test
	public void withdrawOpensFromTheBalancePicksACityMovesTheMoneyAndRefusesMoreThanHeld() {
		paid("30043", "amount", "500", "paypwd", CryptoUtil.md5(PAY_PWD), "isallcashout", "0");
		MyddBalanceActivity balance = open(MyddBalanceActivity.class, new Intent(app, MyddBalanceActivity.class));
		balance.findViewById(R.id.balance_ok_btn).performClick();
		settle(() -> false);
		MyddAssetOutActivity out = next(balance, MyddAssetOutActivity.class);
		// The bank section shows because setUp bound a card.
		assertEquals(View.VISIBLE, out.bankInfoLayout.getVisibility());
		assertEquals("本月还可免费提现3次，单笔限额10元", out.numText.getText().toString());
		out.findViewById(R.id.getout_city_tv).performClick();
		// The city field starts the picker for a result; its intent is kept so the result is
		// delivered back against the same request below.
		Intent pick = shadowOf(out).getNextStartedActivityForResult().intent;
		MyddSelectCityActivity city = open(MyddSelectCityActivity.class, pick);
		ListView provinces = city.findViewById(R.id.select_provinces_lv);
		// The third province (index 2) is clicked through its laid-out child; its cities then show
		// beside the provinces.
		provinces.performItemClick(provinces.getChildAt(2), 2, 0);
		settle(() -> false);
		ListView cities = city.findViewById(R.id.select_citys_lv);
		assertTrue(provinces.isShown() && cities.isShown());
		assertEquals(3, cities.getChildCount());
		cities.performItemClick(cities.getChildAt(1), 1, 0);
		// The picker's result code and intent go back to the withdraw screen as if the picker had
		// finished.
		shadowOf(out).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
		assertTrue(((EditText) out.findViewById(R.id.getout_city_tv)).getText().toString().endsWith("深圳市"));

		out.moneyEdit.setText("600");
		out.pwdEdit.setText(PAY_PWD);
		out.okButton.performClick();
		settle(() -> false);
		// 600 exceeds the 500 balance, so the toast names the balance; 200 then goes through and
		// leaves 300.00.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));
		out.moneyEdit.setText("200");
		out.okButton.performClick();
		settle(out::isFinishing);
		assertTrue(out.isFinishing());
		assertEquals("300.00", account("30053").getString("asset"));
	}

	@Test
	public void tradeRecordsListThePurchasesAndOpenTheirDetail() {
		MyTradeRecordActivity records = open(MyTradeRecordActivity.class, new Intent(app, MyTradeRecordActivity.class));
		ListView list = records.listView;
		// The two purchases from setUp give two rows; the first is the 2000 one, which was bought
		// second.
		assertEquals(2, rows(list));
		int first = list.getHeaderViewsCount();
		list.performItemClick(list.getAdapter().getView(first, null, list), first, 0);
		MyTradeRecordDetailsActivity detail = next(records, MyTradeRecordDetailsActivity.class);
		assertEquals("2000.00", detail.amountView.getText().toString());
		// Child count equal to row count means every income and step row was laid out, not only
		// held in the adapter.
		assertEquals(rows(detail.incomeListView), detail.incomeListView.getChildCount());
		assertEquals(rows(detail.stepListView), detail.stepListView.getChildCount());
	}

	@Test
	public void incomeSummaryOpensFromYesterdaysIncomeAndShowsEveryProduct() {
		// A third buy of S105 adds a second fixed product beside S102.
		buy("S105", "1", "1000");
		MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
		main.selectTab(MainActivity.TAB_MYASSETS);
		MyAssetsActivity tab = (MyAssetsActivity) main.localActivityManager.getActivity(MainActivity.TAB_MYASSETS);
		settle(() -> tab.assetsData != null);
		tab.findViewById(R.id.amount_money_tv).performClick();
		MyddDaysProfitActivity summary = next(main, MyddDaysProfitActivity.class);
		// The two fixed products show as two laid-out rows and the flexible holding as one row.
		assertEquals(2, summary.stableListView.getChildCount());
		assertEquals(1, rows(summary.dotbListView));
	}

	/** Logs in a second user who holds nothing; run the returned step to log the first one in again. */
	private Runnable loginUserWithoutHoldings() {
		// Keeps the holder's session before overwriting it; LOGIN_PHONE is left as it is.
		String holder = AppPreferences.getString(app, "LOGIN_ACCOUNTID"), key = AppPreferences.getString(app, "LOGIN_HTTPKEY");
		// A second mobile number is registered and logged in the same way as in setUp.
		call("MOBILE", "mobile", "13900139001");
		JSONObject other = call("LOGIN", "mobile", "13900139001", "verifycode", server.lastSmsCode("13900139001"), "loginpwd", CryptoUtil.md5("abc123"));
		AppPreferences.putString(app, "LOGIN_ACCOUNTID", other.getString("accountid"));
		AppPreferences.putString(app, "LOGIN_HTTPKEY", other.getString("dynamicpwd"));
		return () -> {
			AppPreferences.putString(app, "LOGIN_ACCOUNTID", holder);
			AppPreferences.putString(app, "LOGIN_HTTPKEY", key);
		};
	}

	@Test
	public void incomeSummaryShowsTheProductsThatAPullBringsAfterAnEmptyLoad() {
		Runnable backToHolder = loginUserWithoutHoldings();
		MyddDaysProfitActivity summary = open(MyddDaysProfitActivity.class, new Intent(app, MyddDaysProfitActivity.class));
		// The user without holdings gets the empty page on first load.
		assertEquals(View.VISIBLE, summary.nullLayout.getVisibility());
		// The next pull answers with products: they show and the empty page goes.
		backToHolder.run();
		// The runnable has already restored the holder's session, so this refresh asks as the
		// holder.
		summary.refreshLayout.doPullRefreshing(true, 500L);
		settle(() -> false);
		assertEquals(View.GONE, summary.nullLayout.getVisibility());
		assertEquals(View.VISIBLE, summary.selfItemLayout.getVisibility());
		assertEquals(View.VISIBLE, summary.ddbLayout.getVisibility());
	}

	@Test
	public void autoInvestRecordsDropTheEmptyNoteWhenAPullBringsRecords() throws Exception {
		paid("30043", "amount", "500", "paypwd", CryptoUtil.md5(PAY_PWD), "isallcashout", "0");
		account("AUTOBUY", "autoBuyStatus", "1");
		passDays(2);
		Runnable backToHolder = loginUserWithoutHoldings();
		FlexibleAssetAutoIncomeActivity auto = open(FlexibleAssetAutoIncomeActivity.class, new Intent(app, FlexibleAssetAutoIncomeActivity.class));
		ArrayList<View> notes = new ArrayList<View>();
		// The empty note is found by its text in the whole window, since the activity keeps no
		// field for it.
		auto.getWindow().getDecorView().findViewsWithText(notes, "您还没有结息记录哦！", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, notes.size());
		backToHolder.run();
		auto.refreshListView.doPullRefreshing(true, 500L);
		settle(() -> false);
		// Pulled with the holder's session, the list gains the one auto-invest record and the note
		// goes.
		assertEquals(1, rows(auto.listView));
		notes.clear();
		auto.getWindow().getDecorView().findViewsWithText(notes, "您还没有结息记录哦！", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(0, notes.size());
	}
}
