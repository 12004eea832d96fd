/*
 * Drives the account tab, hosted in MainActivity, and the about screen against a StubServer. setUp
 * points both the SERVER_HOST preference and ServiceUrls at the server and clears the double-tap
 * guard. tearDown stops the server. logIn registers a user through a phone-code request and then a
 * register request, then stores the login the way the tab expects. The tests tap buttons and grid
 * items, then read the started intents, texts and visibility.
 */
package com.prilefen.dotbaby.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.PhoneCodeRequest;
import com.prilefen.dotbaby.http.request.RegisterRequest;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.LoginBean;
import com.prilefen.dotbaby.ui.CommonWebActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.mydd.MyddBankcardActivity;
import com.prilefen.dotbaby.ui.setting.LoginActivity;
import com.prilefen.dotbaby.ui.setting.PasswordManagerActivity;
import com.prilefen.dotbaby.ui.setting.RegisterActivity;
import com.prilefen.dotbaby.util.DoubleClickGuard;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;

import stubserver.StubServer;

/** The account tab (in MainActivity, as the app hosts it) and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabJobsTest {

	private StubServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		// Port 0 picks a free port, read back through server.port().
		server = StubServer.start(0);
		app = RuntimeEnvironment.getApplication();
		AppPreferences.putString(app, "SERVER_HOST", "localhost:" + server.port());
		ServiceUrls.debugEnabled = true;
		ServiceUrls.host = "localhost:" + server.port();
		// The buttons' double-tap guard keeps its last tap across tests, whose clocks all start alike.
		java.lang.reflect.Field last = DoubleClickGuard.class.getDeclaredField("lastClickTime");
		last.setAccessible(true);
		// The field is static, so it is set with a null target.
		last.setLong(null, 0);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Runs the main looper until the condition holds (the Volley threads answer meanwhile). */
	static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		// 250 rounds of 20 ms give about 5 seconds before the timeout assert.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/** Registers a fresh user with the stand-in server and stores the login as LoginActivity does. */
	static void logIn(Application app, StubServer server, String mobile) throws Exception {
		// Both requests share the one callback and slot.
		final Serializable[] got = new Serializable[1];
		HttpCallback cb = new HttpCallback() {
			@Override
			public void onSuccess(Serializable response) {
				got[0] = response;
			}

			@Override
			public void onErrorResponse(VolleyError error) {
			}
		};
		PhoneCodeRequest code = new PhoneCodeRequest(app, cb);
		code.handleErrorCode(mobile);
		send(app, code, got);
		// Clearing the slot makes the next wait last until the register answer, not the code
		// answer already held.
		got[0] = null;
		RegisterRequest register = new RegisterRequest(app, cb);
		// The register request uses the SMS code the server recorded for this number, so the two
		// requests must go in this order.
		register.setLoginParams(mobile, server.lastSmsCode(mobile), "abc123");
		send(app, register, got);
		LoginBean bean = (LoginBean) got[0];
		// These three preferences are what the tab and the later requests read as the login.
		AppPreferences.putString(app, "LOGIN_ACCOUNTID", bean.getAccountId());
		AppPreferences.putString(app, "LOGIN_HTTPKEY", bean.getDynamicPassword());
		AppPreferences.putString(app, "LOGIN_PHONE", mobile);
	}

	private static void send(Application app, DialogHttpRequest request, Serializable[] got) throws Exception {
		RequestManager.addRequest(app, request);
		// The callback's onErrorResponse is empty, so a failed request shows up only as a timeout
		// here.
		waitFor(() -> got[0] != null);
	}

	private DDAccountActivity openAccountTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling after selectTab lets the tab's activity be created before it is fetched by the
		// same tab id.
		main.selectTab(MainActivity.TAB_DDACCOUNT);
		shadowOf(Looper.getMainLooper()).idle();
		return (DDAccountActivity) main.localActivityManager.getActivity(MainActivity.TAB_DDACCOUNT);
	}

	private Intent tapGridItem(DDAccountActivity tab, String key) throws InterruptedException {
		GridView grid = (GridView) tab.findViewById(R.id.gdv_ddaccount_content);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// Items are found by their key event, not by position, so the menu order from the
			// server does not matter.
			if (key.equals(((com.prilefen.dotbaby.model.OrderDetail.Product) grid.getAdapter().getItem(i)).getKeyEvent())) {
				Thread.sleep(450); // the grid ignores taps within 400 ms of the last one
				grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
				return shadowOf(app).getNextStartedActivity();
			}
		}
		// Fails the test if no grid item has the key.
		throw new AssertionError("no grid item " + key);
	}

	private static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void loggedOutTabOffersLoginAndRegisterAndOpensNothingByItself() throws Exception {
		DDAccountActivity tab = openAccountTab();
		GridView grid = (GridView) tab.findViewById(R.id.gdv_ddaccount_content);
		// The server's menu has five items, so waiting for that count waits for the server's
		// answer.
		waitFor(() -> grid.getAdapter().getCount() == 5); // the server's menu replaced the defaults
		assertNull("the tab opens no screen by itself", shadowOf(app).getNextStartedActivity());
		assertEquals(View.VISIBLE, tab.findViewById(R.id.lyt_ddaccount_login).getVisibility());
		assertEquals("登录后查看您的资产", ((TextView) tab.findViewById(R.id.txt_ddaccount_notlogin_hint)).getText().toString());

		tab.findViewById(R.id.btn_ddaccount_login).performClick();
		assertEquals(LoginActivity.class.getName(), target(shadowOf(app).getNextStartedActivity()));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		tab.findViewById(R.id.btn_ddaccount_register).performClick();
		assertEquals(RegisterActivity.class.getName(), target(shadowOf(app).getNextStartedActivity()));
		// A menu item that needs login opens the login screen instead.
		assertEquals(LoginActivity.class.getName(), target(tapGridItem(tab, "bankcard")));
	}

	@Test
	public void loggedInTabShowsProfileOpensItsScreensAndLogsOut() throws Exception {
		// Each test logs in with its own number, so the users registered on the server do not
		// clash.
		logIn(app, server, "13900139001");
		DDAccountActivity tab = openAccountTab();
		TextView grade = (TextView) tab.findViewById(R.id.txt_ddaccount_grade_name);
		// The grade text arrives with the profile answer, so waiting for it means the profile has
		// loaded.
		waitFor(() -> "普通会员".equals(grade.getText().toString()));
		// The phone is shown masked: 13900139001 becomes 139****9001.
		assertEquals("139****9001", ((TextView) tab.findViewById(R.id.txt_ddaccount_phone)).getText().toString());
		assertEquals("未测评", ((TextView) tab.findViewById(R.id.txt_ddaccount_danger)).getText().toString());
		assertEquals(View.VISIBLE, tab.findViewById(R.id.lyt_ddaccount_account_info).getVisibility());

		assertEquals(MyddBankcardActivity.class.getName(), target(tapGridItem(tab, "bankcard")));
		assertEquals(PasswordManagerActivity.class.getName(), target(tapGridItem(tab, "passwdmanage")));
		assertEquals(AboutddActivity.class.getName(), target(tapGridItem(tab, "about")));
		Intent web = tapGridItem(tab, "dddynamic");
		assertEquals(CommonWebActivity.class.getName(), target(web));
		// The dynamic-news item opens the common web page with the URL passed in COMMONWEB_URL.
		assertEquals("https://web.examplefin.example/dddynamic/dddynamic.html", web.getStringExtra(CommonWebActivity.COMMONWEB_URL));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Exit asks first; only the dialog's OK button logs out and brings back the login panel.
		tab.findViewById(R.id.btn_ddaccount_exit).performClick();
		((CustomAlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_ok_btn).performClick();
		assertFalse(AppContext.isLoggedIn(app));
		assertEquals(View.VISIBLE, tab.findViewById(R.id.lyt_ddaccount_login).getVisibility());
	}

	@Test
	public void aboutShowsTheVersionAndTheUpdateCheckFindsNone() throws Exception {
		// The QQ group shown on the about screen comes from this preference.
		AppPreferences.putString(app, "COMMON_QQ_GROUP", "12345678");
		AboutddActivity about = Robolectric.buildActivity(AboutddActivity.class).setup().get();
		assertEquals("12345678", ((TextView) about.findViewById(R.id.aboutdd_qqgroup_content)).getText().toString());
		about.findViewById(R.id.aboutdd_version_layout).performClick();
		// The update check answers by toasting the version_bestnew string, so the test waits for
		// that toast text.
		waitFor(() -> about.getString(R.string.version_bestnew).equals(ShadowToast.getTextOfLatestToast()));
	}
}
