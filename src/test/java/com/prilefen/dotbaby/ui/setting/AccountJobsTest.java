/*
 * Robolectric tests that drive the account screens against a StubServer started for each test:
 * register, login through the debug server switch, logout, an expired session, forgotten and
 * changed passwords, and the checks made before sending. setUp clears static state from earlier
 * tests (ToastView's toast and the tap guard) and points ServiceUrls at the server. The tests
 * share helpers: until polls the main looper, toast waits for a given toast, register does the
 * whole registration through RegisterActivity and waits until the profile is stored, and
 * login(LoginActivity, ...) reports whether the screen closed logged in. next() and drain() read
 * and discard the intents the screens start.
 */
package com.prilefen.dotbaby.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.PhoneLoginRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.more.DDAccountActivity;
import com.prilefen.dotbaby.ui.mydd.MyAssetsActivity;
import com.prilefen.dotbaby.widgets.ToastView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The account jobs through their screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	private static final String PHONE = "13800138000";
	private StubServer server;
	private Context app;

	@Before
	public void setUp() throws Exception {
		java.lang.reflect.Field toast = ToastView.class.getDeclaredField("toast");
		toast.setAccessible(true);
		// Clears the static toast field so nothing from an earlier test in the same process
		// carries over.
		toast.set(null, null);
		// Static state of an earlier test's clock: a tap now could count as a double tap.
		java.lang.reflect.Field lastClick = com.prilefen.dotbaby.util.DoubleClickGuard.class.getDeclaredField("lastClickTime");
		lastClick.setAccessible(true);
		lastClick.set(null, 0L);
		server = StubServer.start(0);
		app = RuntimeEnvironment.getApplication();
		ServiceUrls.debugEnabled = true;
		AppPreferences.putString(app, "SERVER_HOST", "localhost:" + server.port());
		// The static host is read back from the stored SERVER_HOST, so the field and the
		// preference agree.
		ServiceUrls.host = AppPreferences.getString(app, "SERVER_HOST", ServiceUrls.host);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Polls up to 250 rounds, each advancing the main looper by 50 ms and sleeping 20 ms, then
	 * fails with the given message if the condition still does not hold.
	 */
	private static void until(String what, BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			Thread.sleep(20);
		}
		assertTrue(what, done.getAsBoolean());
	}

	private static void toast(String text) throws InterruptedException {
		// String.valueOf turns a missing toast into "null", so equals never meets null.
		until("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private Intent next() {
		return shadowOf((android.app.Application) app).getNextStartedActivity();
	}

	private void drain() {
		// Takes queued intents until none is left, so a later next() only sees what the step under
		// test starts.
		while (next() != null) {
		}
	}

	private String login() {
		return AppPreferences.getString(app, "LOGIN_ACCOUNTID");
	}

	/** Registers as the user does it: SMS code, then phone, code and password; returns the screen. */
	private RegisterActivity register(Intent intent, String phone, String pwd) throws InterruptedException {
		RegisterActivity reg = open(RegisterActivity.class, intent);
		type(reg, R.id.register_phone_et, phone);
		reg.findViewById(R.id.register_code_btn).performClick();
		// The code button only sends the request; this waits until the server has issued a code
		// for the phone.
		until("SMS sent", () -> server.lastSmsCode(phone) != null);
		type(reg, R.id.register_code_et, server.lastSmsCode(phone));
		type(reg, R.id.register_pwd_et, pwd);
		reg.findViewById(R.id.register_ok_btn).performClick();
		// The screen finishing is taken as the sign that registration succeeded.
		until("registered", reg::isFinishing);
		// The profile comes back through AppContext.requestLoginInfo; a later logout must not race it.
		until("profile synced", () -> phone.equals(AppPreferences.getString(app, "LOGIN_PHONE")));
		return reg;
	}

	/** Fills the login screen and presses login; true when it closes logged in. */
	private boolean login(LoginActivity login, String phone, String pwd) throws InterruptedException {
		// Old toasts are cleared so that only a toast from this attempt counts as the answer.
		ShadowToast.reset();
		type(login, R.id.login_phone_et, phone);
		type(login, R.id.login_pwd_et, pwd);
		login.findViewById(R.id.login_ok_btn).performClick();
		// Waits for either result: the screen closing on success, or a toast on failure.
		until("login answered", () -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
		return login.isFinishing();
	}

	@Test
	public void registerLogsTheUserIn() throws Exception {
		AppPreferences.putString(app, "PUSH_REGID", "push-1");
		MainActivity main = open(MainActivity.class, new Intent());
		main.findViewById(R.id.navigation_more_rb).performClick();
		// Discards intents started while the tab opened, so next() below returns the register
		// screen.
		drain();
		main.localActivityManager.getCurrentActivity().findViewById(R.id.btn_ddaccount_register).performClick();
		Intent toRegister = next();
		RegisterActivity reg = register(toRegister, PHONE, "abc123");
		assertFalse(login().isEmpty());
		assertFalse(AppPreferences.getString(app, "LOGIN_HTTPKEY").startsWith("YOUR_"));
		// The account tab hears of the login and offers the gesture lock.
		shadowOf(main).receiveResult(toRegister, shadowOf(reg).getResultCode(), null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(app.getString(R.string.gesture_dialog_title), ((android.widget.TextView) ShadowDialog.getLatestDialog()
				.findViewById(R.id.dialog_title_tv)).getText().toString());
	}

	@Test
	public void loginFromTheAssetsTabThroughTheServerSwitch() throws Exception {
		// Registering logs the user in; clearLoginInfo then removes the stored session so the
		// assets tab asks for login.
		register(null, PHONE, "abc123");
		AppContext.clearLoginInfo(app);
		MainActivity main = open(MainActivity.class, new Intent());
		drain();
		main.findViewById(R.id.navigation_mydd_rb).performClick();
		Intent toLogin = next();
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
		LoginActivity login = open(LoginActivity.class, toLogin);

		// The debug build's server switch points the app at the stand-in server.
		ServiceUrls.host = "localhost:1";
		// The host is set to an unused port and the stored host is emptied, so only the switch
		// dialog can make login reach the server.
		AppPreferences.putString(app, "SERVER_HOST", "");
		login.findViewById(R.id.title_right_view).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("localhost:" + server.port());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("localhost:" + server.port(), AppPreferences.getString(app, "SERVER_HOST"));

		// A wrong password leaves the screen open with an error toast.
		assertFalse(login(login, PHONE, "wrong1"));
		toast("手机号或密码错误");
		assertTrue(login(login, PHONE, "abc123"));
		assertEquals(LoginActivity.RESULT_LOGGED_IN, shadowOf(login).getResultCode());
		assertFalse(login().isEmpty());
		main.findViewById(R.id.navigation_mydd_rb).performClick();
		// With a session stored, the assets tab opens the assets screen instead of starting login.
		assertTrue(main.localActivityManager.getCurrentActivity() instanceof MyAssetsActivity);
	}

	@Test
	public void logoutFromTheAccountTabAsksForLoginAgain() throws Exception {
		register(null, PHONE, "abc123");
		MainActivity main = open(MainActivity.class, new Intent());
		main.findViewById(R.id.navigation_more_rb).performClick();
		DDAccountActivity account = (DDAccountActivity) main.localActivityManager.getCurrentActivity();
		account.findViewById(R.id.btn_ddaccount_exit).performClick();
		// Confirms the logout dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn).performClick();
		assertEquals("", login());
		drain();
		// With no session, the assets tab starts LoginActivity.
		main.findViewById(R.id.navigation_mydd_rb).performClick();
		assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void expiredSessionLogsOutAndOpensLogin() throws Exception {
		register(null, PHONE, "abc123");
		// The controller is kept so the intent sent back to the main screen can be delivered with
		// newIntent.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
		MainActivity main = controller.get();
		// A login elsewhere gives the account a new session key.
		boolean[] done = {false};
		// Only success is handled, so a failed login here leaves done false and until times out.
		PhoneLoginRequest elsewhere = new PhoneLoginRequest(app, new HttpCallback() {
			@Override
			public void onSuccess(java.io.Serializable result) {
				done[0] = true;
			}
		});
		elsewhere.setLoginParams(PHONE, "abc123");
		RequestManager.addRequest(app, elsewhere);
		until("logged in elsewhere", () -> done[0]);
		drain();
		main.findViewById(R.id.navigation_mydd_rb).performClick();
		// The assets tab's request is sent with the old session key; the test waits until the
		// stored account id has been cleared.
		until("logged out", () -> login().isEmpty());
		Intent back = next();
		// The main screen is sent an intent carrying MAIN_ACTION 2003.
		assertEquals(2003, back.getIntExtra("MAIN_ACTION", -1));
		// Delivering that intent to the main screen makes it start the login screen.
		controller.newIntent(back);
		assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void forgottenPasswordIsReplacedByANewOne() throws Exception {
		register(null, PHONE, "abc123");
		AppContext.clearLoginInfo(app);
		LoginActivity login = open(LoginActivity.class, null);
		login.findViewById(R.id.login_forgetpwd_tv).performClick();
		ForgetLoginPwdActivity forget = open(ForgetLoginPwdActivity.class, next());
		type(forget, R.id.register_phone_et, PHONE);
		// Registration already stored a code for this phone, so the wait below looks for a
		// different code to know a new SMS was sent.
		String used = server.lastSmsCode(PHONE);
		forget.findViewById(R.id.register_code_btn).performClick();
		until("SMS sent", () -> !used.equals(server.lastSmsCode(PHONE)));
		type(forget, R.id.register_code_et, server.lastSmsCode(PHONE));
		forget.findViewById(R.id.register_ok_btn).performClick();
		// Peeks on the forgotten-password screen, so the intent stays queued for next() below.
		until("phone verified", () -> shadowOf(forget).peekNextStartedActivity() != null);
		ResetLoginPwdActivity reset = open(ResetLoginPwdActivity.class, next());
		type(reset, R.id.loginset_pwd_et, "new456");
		type(reset, R.id.loginset_pwds_et, "new456");
		reset.findViewById(R.id.loginset_ok_btn).performClick();
		until("reset", reset::isFinishing);
		// Back at the login screen.
		assertTrue(forget.isFinishing());
		assertFalse(login.isFinishing());
		// The old password now fails and the new one logs in.
		assertFalse(login(login, PHONE, "abc123"));
		assertTrue(login(login, PHONE, "new456"));
	}

	@Test
	public void changedPasswordNeedsTheOldOneAndTakesOver() throws Exception {
		register(null, PHONE, "abc123");
		PasswordManagerActivity manager = open(PasswordManagerActivity.class, null);
		manager.findViewById(R.id.setting_loginpwd_tv).performClick();
		ModifyLoginPasswordActivity modify = open(ModifyLoginPasswordActivity.class, next());
		type(modify, R.id.loginpwd_old_et, "wrong1");
		type(modify, R.id.loginpwd_news_et, "new456");
		type(modify, R.id.loginpwd_confirmnews_et, "new456");
		modify.findViewById(R.id.loginpwd_commit_btn).performClick();
		// A wrong old password is refused with a toast and the screen stays open.
		toast("原登录密码错误");
		type(modify, R.id.loginpwd_old_et, "abc123");
		// The new password fields keep their text, so only the old password is typed again.
		modify.findViewById(R.id.loginpwd_commit_btn).performClick();
		until("changed", modify::isFinishing);

		AppContext.clearLoginInfo(app);
		// A fresh login screen is opened for each attempt.
		assertFalse(login(open(LoginActivity.class, null), PHONE, "abc123"));
		assertTrue(login(open(LoginActivity.class, null), PHONE, "new456"));
	}

	@Test
	public void screensCheckTheirFieldsBeforeSending() throws Exception {
		RegisterActivity reg = open(RegisterActivity.class, null);
		// A five-digit number is refused before any SMS request is sent.
		type(reg, R.id.register_phone_et, "12345");
		reg.findViewById(R.id.register_code_btn).performClick();
		toast("手机号格式不正确");

		ForgetLoginPwdActivity forget = open(ForgetLoginPwdActivity.class, null);
		type(forget, R.id.register_phone_et, "");
		forget.findViewById(R.id.register_code_btn).performClick();
		toast("请输入手机号");
		// No code was issued for 12345, which shows the format check stopped the request.
		assertNull(server.lastSmsCode("12345"));

		ResetLoginPwdActivity reset = open(ResetLoginPwdActivity.class, null);
		type(reset, R.id.loginset_pwd_et, "new456");
		type(reset, R.id.loginset_pwds_et, "new457");
		reset.findViewById(R.id.loginset_ok_btn).performClick();
		toast("两次输入的密码不一致");
		// Mismatched passwords keep the reset screen open.
		assertFalse(reset.isFinishing());
	}
}
