/*
 * Drives the gesture-lock flows end to end on Robolectric, using the local server and the
 * logged-in account that SettingJobs prepares. The flows are turning the lock on through the guide
 * and passing it at the next launch, falling back to login after repeated wrong patterns, and
 * updating and then closing it from the password manager. Each hand-over between screens takes the
 * intent the previous activity started and builds that activity from it through SettingJobs.open.
 * Patterns are entered by draw, which sends touch events through the centres of the pad's 3×3
 * grid.
 */
package com.prilefen.dotbaby.ui.setting;

import static com.prilefen.dotbaby.ui.setting.SettingJobs.open;
import static com.prilefen.dotbaby.ui.setting.SettingJobs.server;
import static com.prilefen.dotbaby.ui.setting.SettingJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.gesturepwd.GestureView;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.WelcomeActivity;
import com.prilefen.dotbaby.util.CryptoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GestureJobsTest {

	/**
	 * The application context returned by startLoggedIn, used to read and write preferences and
	 * the saved gesture.
	 */
	private Context ctx;

	@Before
	public void setUp() throws Exception {
		// Runs before any screen is built, because startLoggedIn is what points ServiceUrls.host
		// at the server and leaves MOBILE logged in.
		ctx = SettingJobs.startLoggedIn();
	}

	@After
	public void tearDown() {
		// The server field is static and replaced by each setUp, so each test stops its own server
		// here.
		server.stop();
	}

	@Test
	public void turnOnThroughGuideThenVerifiedOnTheNextStart() throws Exception {
		// setup() takes the activity through create, start and resume, so its views can be found
		// and clicked.
		ActivityController<PasswordManagerActivity> managerScreen = Robolectric.buildActivity(PasswordManagerActivity.class).setup();
		CheckBox gestureSwitch = managerScreen.get().findViewById(R.id.setting_gesture_cb);
		// A freshly registered account has no gesture, so the switch starts unchecked.
		assertFalse(gestureSwitch.isChecked());
		gestureSwitch.performClick();
		GestureGuideActivity guide = open(GestureGuideActivity.class, managerScreen.get());
		guide.findViewById(R.id.gesture_guide_btn).performClick();
		SettingGestureActivity set = open(SettingGestureActivity.class, guide);

		// The three-point pattern is refused with gesture_error_tip1, while the four-point one
		// below is taken and the screen asks for it a second time.
		draw(set.gestureView, "012");
		assertEquals(set.getString(R.string.gesture_error_tip1), set.tipView.getText().toString());
		draw(set.gestureView, "0125");
		assertEquals(set.getString(R.string.setagain_gesture_pattern), set.tipView.getText().toString());
		// The repeat matches, so the pattern is saved as its digit string and the screen closes.
		draw(set.gestureView, "0125");
		assertTrue(set.isFinishing());
		assertEquals("0125", AppContext.getUserSetting(ctx));
		// The switch is only expected to show the saved pattern after the manager has gone through
		// pause and resume.
		managerScreen.pause().resume();
		assertTrue(gestureSwitch.isChecked());

		// The next start: the welcome screen asks for the pattern before the main screen.
		AppPreferences.putBoolean(ctx, "GUIDE_TAG", false);
		// Together with GUIDE_TAG set to false, the stored version code is the state in which the
		// welcome screen goes straight to VerifyGestureActivity, as the next lines require.
		AppPreferences.putInt(ctx, "VERSION_CODE", ((AppContext) ctx).getPackageInfo().versionCode);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		VerifyGestureActivity verify = open(VerifyGestureActivity.class, welcome);
		assertEquals(VerifyGestureActivity.MODE_LAUNCH, verify.verifyType);
		draw(verify.gestureView, "0125");
		assertTrue(verify.isFinishing());
		// A correct pattern in launch mode continues to the main screen.
		assertEquals(MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tooManyWrongPatternsFallBackToLogin() throws Exception {
		// Read up front, because the last checks run after the lockout has logged the account out.
		String account = AppContext.getAccountId(ctx);
		// The pattern is saved directly, so no set screen is needed before verification.
		AppContext.saveUserSetting(ctx, "0125");
		Intent launch = new Intent(ctx, VerifyGestureActivity.class).putExtra("VERIFY_TYPE", 3);
		// Built straight from an intent rather than opened by another screen, so open() is not
		// used here.
		VerifyGestureActivity verify = Robolectric.buildActivity(VerifyGestureActivity.class, launch).setup().get();

		// After one wrong draw the tip is gesture_error formatted with 4. The four further wrong
		// draws bring the count to five, after which the one-button dialog is shown.
		draw(verify.gestureView, "3456");
		assertEquals(verify.getString(R.string.gesture_error, 4), verify.tipText.getText().toString());
		for (int i = 0; i < 4; i++) {
			draw(verify.gestureView, "3456");
		}
		// The dialog's only button is what logs the account out.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_iknow_btn).performClick();
		assertFalse(AppContext.isLoggedIn(ctx));
		// The per-account entry, keyed by md5 of the account id, is cleared by the lockout.
		assertEquals("", AppPreferences.getString(ctx, CryptoUtil.md5(account)));
		// The latest start comes first: the login screen over a new main screen.
		assertEquals(LoginActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
		assertEquals(MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void updateThenCloseFromThePasswordManager() throws Exception {
		// With a gesture already saved, the manager offers the update row and shows the switch as
		// on.
		AppContext.saveUserSetting(ctx, "0125");
		ActivityController<PasswordManagerActivity> managerScreen = Robolectric.buildActivity(PasswordManagerActivity.class).setup();
		PasswordManagerActivity manager = managerScreen.get();
		// Updating first asks for the current pattern on VerifyGestureActivity.
		manager.findViewById(R.id.setting_updategesture_layout).performClick();
		VerifyGestureActivity verify = open(VerifyGestureActivity.class, manager);
		draw(verify.gestureView, "0125");
		SettingGestureActivity set = open(SettingGestureActivity.class, verify);
		// Two matching four-point draws replace the old pattern, so no refused first draw is
		// needed here.
		draw(set.gestureView, "3478");
		draw(set.gestureView, "3478");
		assertEquals("3478", AppContext.getUserSetting(ctx));

		// Refreshes the manager so the switch reflects the stored pattern before it is clicked.
		managerScreen.pause().resume();
		CheckBox gestureSwitch = manager.findViewById(R.id.setting_gesture_cb);
		gestureSwitch.performClick();
		VerifyGestureActivity close = open(VerifyGestureActivity.class, manager);
		// Clicking the switch while it is on opens verification in close mode instead of the
		// guide.
		assertEquals(VerifyGestureActivity.MODE_CLOSE, close.verifyType);
		draw(close.gestureView, "3478");
		assertTrue(close.isFinishing());
		// A correct pattern in close mode clears the saved gesture to an empty string.
		assertEquals("", AppContext.getUserSetting(ctx));
		managerScreen.pause().resume();
		assertFalse(gestureSwitch.isChecked());
	}

	/** Draws through the centres of the pad's points, in the order of code, and waits for the pad to clear. */
	private static void draw(GestureView pad, String code) {
		// All events share one down time and event time.
		long now = SystemClock.uptimeMillis();
		// The pad is treated as a square of three equal cells per side. For example, a width of
		// 300 gives cells of 100.
		float cell = pad.getWidth() / 3f;
		// Runs length + 1 times. Index 0 is DOWN on the first point, each later index is a MOVE
		// onto that point, and the final index is UP, reusing the last point through the min. For
		// "0125" that is DOWN 0, MOVE 1, MOVE 2, MOVE 5, UP 5.
		for (int i = 0; i <= code.length(); i++) {
			int point = code.charAt(Math.min(i, code.length() - 1)) - '0';
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == code.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Point p sits in column p % 3 and row p / 3, offset by half a cell to its centre. For
			// example, 5 gives (2.5 × cell, 1.5 × cell).
			pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (point % 3 + 0.5f) * cell, (point / 3 + 0.5f) * cell, 0));
		}
		// Advances the main looper clock by 600 ms so that delayed tasks the pad posted after the
		// UP event run before the next draw.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
	}
}
