/*
 * Robolectric tests that point the app at a local StubServer, hand push messages to the app's
 * receiver by broadcast, and follow what they start. The helpers share one flow: deliver
 * broadcasts and idles the main looper, openPushed then walks the started intents from
 * WelcomeActivity to MainActivity, and waitForRequest polls the server for the request a step
 * should have sent. The last test drives CrashHandler directly and checks the uploaded log and the
 * recorded process kill.
 */
package com.prilefen.dotbaby.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.ui.CommonWebActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.WelcomeActivity;
import com.prilefen.dotbaby.ui.more.AboutddActivity;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.mipush.sdk.e;
import com.xiaomi.mipush.sdk.f;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.io.Serializable;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.StubServer;

/** N3 push (through the manifest's receiver) and N2 crash report. */
@RunWith(RobolectricTestRunner.class)
public class PushAndCrashJobsTest {

	private StubServer server;
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the server take any free port; port() reads it back for both host settings
		// below.
		server = StubServer.start(0);
		AppPreferences.putString(app, "SERVER_HOST", "localhost:" + server.port());
		ServiceUrls.debugEnabled = true;
		ServiceUrls.host = "localhost:" + server.port();
		// Not a first run: Welcome goes on to the main screen.
		AppPreferences.putBoolean(app, "GUIDE_TAG", false);
		// The stored version equals the installed one, to go with the not-first-run flag above.
		AppPreferences.putInt(app, "VERSION_CODE", ((AppContext) app).getPackageInfo().versionCode);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private JSONObject waitForRequest(String route) throws InterruptedException {
		Supplier<JSONObject> got = () -> server.lastRequest(route);
		// Polls up to 250 times, idling the main looper and sleeping 20 ms each round, so about 5
		// s of waiting before the assertion fails.
		for (int i = 0; i < 250 && got.get() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue("no " + route + " request", got.get() != null);
		return got.get();
	}

	/** The push service hands a message to the app's receiver, as the manifest registers it. */
	private void deliver(Serializable message) {
		app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
				.putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
		// Broadcasts reach receivers on the main looper, so idling here runs the receiver before
		// the caller looks at results.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Delivers a pushed message and follows it through WelcomeActivity to MainActivity. */
	private MainActivity openPushed(String action, String data) {
		Map<String, String> extra = new HashMap<>();
		extra.put("action", action);
		extra.put("data", data);
		extra.put("extraData", "");
		deliver(new f(extra));
		Intent welcome = shadowOf(app).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
		Robolectric.buildActivity(WelcomeActivity.class, welcome).setup();
		// Moves the looper clock on 5 s so delayed work posted by WelcomeActivity runs before
		// MainActivity is expected.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Intent main = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, main).setup().get();
	}

	@Test
	public void registrationIdIsSavedAndSent() throws Exception {
		deliver(new e("register", Arrays.asList("REG-ID-1"), 0, null));
		assertEquals("REG-ID-1", AppPreferences.getString(app, "PUSH_REGID"));
		// The id must be both stored in preferences and posted to the PUSHREGID route as
		// androidregid.
		assertEquals("REG-ID-1", waitForRequest("PUSHREGID").getString("androidregid"));
	}

	@Test
	public void pushedLinkOpensThroughWelcomeAndMain() {
		openPushed("1", "https://web.examplefin.example/activity.html");
		Intent web = shadowOf(app).getNextStartedActivity();
		assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("https://web.examplefin.example/activity.html", web.getStringExtra(CommonWebActivity.COMMONWEB_URL));
	}

	@Test
	public void pushedUnknownActionOnlyOpensTheMainScreen() {
		MainActivity main = openPushed("9", "x");
		// An action the app does not handle still opens MainActivity on its recommend tab, and
		// starts nothing after it.
		assertEquals(MainActivity.TAB_RECOMMEND, main.localActivityManager.getCurrentId());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void crashIsReportedInThePostBody() throws Exception {
		CrashHandler handler = CrashHandler.getDefaultHandler();
		Robolectric.buildActivity(AboutddActivity.class).setup();
		handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom in test"));
		assertTrue(waitForRequest("UPLOADLOG").getString("log").contains("boom in test"));
		// ShadowProcess records the kill instead of ending the test process.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
