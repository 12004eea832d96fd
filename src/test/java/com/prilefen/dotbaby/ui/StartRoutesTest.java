/*
 * Launches WelcomeActivity under Robolectric, runs five seconds of its delayed main-thread work,
 * then reads which activity it started. The preferences written before launch choose the route.
 * With no guide flags it goes to the guide. With a login and a stored gesture it goes to gesture
 * verification. With only a login it goes to MainActivity. The last test drives MainActivity's
 * radio-group tabs and reads the hosted activity from its localActivityManager.
 */
package com.prilefen.dotbaby.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.ui.mydd.MyAssetsActivity;
import com.prilefen.dotbaby.ui.product.ProductCenterActivity;
import com.prilefen.dotbaby.ui.product.ProductRecommendActivity;
import com.prilefen.dotbaby.ui.setting.LoginActivity;
import com.prilefen.dotbaby.ui.setting.VerifyGestureActivity;
import com.prilefen.dotbaby.util.CryptoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** WelcomeActivity's three routes, and MainActivity's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutesTest {
	/**
	 * Robolectric gives each test a fresh application, so preferences written in one test do not
	 * reach the next.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	private Intent welcomeRoute() {
		// setup takes the activity through create, start and resume. The routing runs on the main
		// looper, so idleFor must advance the clock for any delayed start to fire.
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// Returns the first activity started since the last read, or null if none was started.
		return shadowOf(app).getNextStartedActivity();
	}

	private void seenGuideBefore() {
		// Both values together mark the guide as already seen. Without them the first-run route to
		// GuideActivity wins.
		AppPreferences.putBoolean(app, "GUIDE_TAG", false);
		AppPreferences.putInt(app, "VERSION_CODE", 1);
	}

	@Test
	public void firstRunOpensTheGuide() {
		assertEquals(GuideActivity.class.getName(), welcomeRoute().getComponent().getClassName());
	}

	@Test
	public void loggedInUserWithGestureVerifiesItFirst() {
		seenGuideBefore();
		AppPreferences.putString(app, "LOGIN_ACCOUNTID", "u1");
		// The gesture is stored under the md5 of the account id, so it belongs to the user "u1".
		AppPreferences.putString(app, CryptoUtil.md5("u1"), "0125");
		Intent next = welcomeRoute();
		assertEquals(VerifyGestureActivity.class.getName(), next.getComponent().getClassName());
		// The default of 0 makes the assertion fail if the extra is missing.
		assertEquals(3, next.getIntExtra("VERIFY_TYPE", 0));
	}

	@Test
	public void otherwiseTheMainScreenOpens() {
		seenGuideBefore();
		AppPreferences.putString(app, "LOGIN_ACCOUNTID", "u1");
		Intent next = welcomeRoute();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void tabsSwitchAndTheAssetsTabAsksALoggedOutUserToLogIn() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The recommend tab is the one shown before any tab is checked.
		assertTrue(main.localActivityManager.getCurrentActivity() instanceof ProductRecommendActivity);
		main.navigationGroup.check(R.id.navigation_moneyproduct_rb);
		assertTrue(main.localActivityManager.getCurrentActivity() instanceof ProductCenterActivity);

		// While logged out, checking the assets tab starts LoginActivity instead. The selection
		// then goes back to the product-center tab.
		main.navigationGroup.check(R.id.navigation_mydd_rb);
		assertEquals(LoginActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.id.navigation_moneyproduct_rb, main.navigationGroup.getCheckedRadioButtonId());

		// Once an account id is stored, the same check opens MyAssetsActivity.
		AppPreferences.putString(app, "LOGIN_ACCOUNTID", "u1");
		main.navigationGroup.check(R.id.navigation_mydd_rb);
		assertTrue(main.localActivityManager.getCurrentActivity() instanceof MyAssetsActivity);
	}
}
