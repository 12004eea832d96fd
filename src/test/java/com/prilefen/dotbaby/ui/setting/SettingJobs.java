/*
 * Shared set-up for the setting tests. It starts a StubServer, redirects the app's service host to
 * it, registers MOBILE through the app's own requests and logs in through LoginActivity. It also
 * provides helpers to send a request and wait for its callback, to follow an activity launch, and
 * to pump the main looper. waitFor is the waiting step that send, open and startLoggedIn all rely
 * on. The static server is stopped by each test class's tearDown.
 */
package com.prilefen.dotbaby.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.HttpConfig;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.PhoneCodeRequest;
import com.prilefen.dotbaby.http.request.RegisterRequest;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Set-up of the trade password and gesture job tests: the stand-in server and a logged-in account. */
final class SettingJobs {

	static final String MOBILE = "13800138000";
	static final String LOGIN_PWD = "abc123";
	/**
	 * Assigned by startLoggedIn and stopped by the tests' tearDown methods.
	 */
	static StubServer server;

	/** What a request's callback received: the parsed answer, or an error (null for -1/-2/-3). */
	static class Result extends HttpCallback {
		/**
		 * done is set by both callbacks, so waiters stop on success or error. failed tells the two
		 * apart.
		 */
		boolean done, failed;
		Serializable value;

		@Override
		public void onSuccess(Serializable response) {
			value = response;
			done = true;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			failed = true;
			done = true;
		}
	}

	/** Starts the server, points the app at it, registers MOBILE and logs in on LoginActivity. */
	static Context startLoggedIn() throws Exception {
		// The port actually used is read back through port() when the host is built below.
		server = StubServer.start(0);
		Context ctx = RuntimeEnvironment.getApplication();
		HttpConfig.init(ctx);
		// The host is written to the same preference that the line below reads, so the preference
		// and ServiceUrls.host agree.
		AppPreferences.putString(ctx, "SERVER_HOST", "localhost:" + server.port());
		ServiceUrls.debugEnabled = true;
		ServiceUrls.host = AppPreferences.getString(ctx, "SERVER_HOST", ServiceUrls.host);

		Result sms = new Result();
		PhoneCodeRequest code = new PhoneCodeRequest(ctx, sms);
		code.handleErrorCode(MOBILE);
		// Must finish before registering, because the register call reads the code the server last
		// recorded for MOBILE.
		send(ctx, code, sms);
		Result registered = new Result();
		RegisterRequest register = new RegisterRequest(ctx, registered);
		register.setLoginParams(MOBILE, server.lastSmsCode(MOBILE), LOGIN_PWD);
		send(ctx, register, registered);

		// Logging in through the real screen lets the app store its session the way it normally
		// does.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_phone_et)).setText(MOBILE);
		((EditText) login.findViewById(R.id.login_pwd_et)).setText(LOGIN_PWD);
		login.findViewById(R.id.login_ok_btn).performClick();
		// The login screen finishes once the login has gone through.
		waitFor("logged in", login::isFinishing);
		return ctx;
	}

	/**
	 * Queues the request and waits for either callback. It returns the parsed answer, which stays
	 * null when the error callback ran.
	 */
	static Serializable send(Context ctx, DialogHttpRequest request, Result result) throws InterruptedException {
		RequestManager.addRequest(ctx, request);
		waitFor("no answer", () -> result.done);
		return result.value;
	}

	/** Starts the screen that from has just opened. */
	static <T extends Activity> T open(Class<T> type, Activity from) throws Exception {
		// The launch may follow a network answer, so this waits for it. getNextStartedActivity
		// then removes it, so a later open() sees only newer starts. The activity is built from
		// that same intent, so its extras reach the new screen.
		waitFor(type.getSimpleName() + " opened", () -> shadowOf(from).peekNextStartedActivity() != null);
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** Runs the main looper while Volley's threads work, until done holds (at most ~5 s of main-looper time). */
	static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
		// The condition is checked before each round, so one that already holds costs nothing.
		// Otherwise at most 250 rounds of 20 ms looper time plus 20 ms of real sleep give Volley's
		// threads time to deliver.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		// Runs anything posted for the current time, then checks once more. The message names what
		// was awaited.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(what, done.getAsBoolean());
	}
}
