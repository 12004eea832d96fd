package com.prilefen.dotbaby.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.Properties;

import stubserver.StubServer;

/**
 * The start, not a test (the test run leaves it out): the host's part of a device. It starts the
 * stand-in server, points the app's server switch at it, starts the manifest's launcher activity,
 * runs the main looper and prints each screen the user reaches, with its texts and buttons.
 * Run: mvn -q test -Dtest=AppStart [-Dpress=id1,id2]   (press: view ids the user taps, in order)
 * The preferences are kept in target/start-device.properties between runs, as a device keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	private static final File STATE = new File("target/start-device.properties");

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = app.getSharedPreferences("ddsc_Config", 0);
		restore(prefs);
		StubServer server = StubServer.start(0);
		ServiceUrls.debugEnabled = true;
		AppPreferences.putString(app, "SERVER_HOST", "localhost:" + server.port());
		System.out.println("stand-in server on https://localhost:" + server.port());
		String[] press = System.getProperty("press", "").split(",");
		int pressed = 0;
		try {
			Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			Intent next = launch;
			Activity shown = null;
			for (int screens = 0; next != null && screens < 20; screens++) {
				@SuppressWarnings("unchecked")
				Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
				shown = Robolectric.buildActivity(type, next).setup().get();
				settle();
				print(shown);
				if (shown instanceof MainActivity) {
					showTabs((MainActivity) shown);
				}
				next = shadowOf(app).getNextStartedActivity();
				while (next == null && pressed < press.length && !press[pressed].isEmpty()) {
					int id = app.getResources().getIdentifier(press[pressed++], "id", app.getPackageName());
					View view = id == 0 ? null : shown.findViewById(id);
					if (view != null) {
						System.out.println("  [press " + press[pressed - 1] + "]");
						view.performClick();
						settle();
						next = shadowOf(app).getNextStartedActivity();
					}
				}
			}
		} finally {
			save(prefs);
			server.stop();
		}
	}

	/** The user taps each of the main screen's four tabs in turn. */
	private void showTabs(MainActivity main) {
		String[] tabs = {MainActivity.TAB_RECOMMEND, MainActivity.TAB_MONEYPRODUCT, MainActivity.TAB_MYASSETS,
				MainActivity.TAB_DDACCOUNT};
		for (String tab : tabs) {
			main.selectTab(tab);
			settle();
			Activity child = main.localActivityManager.getActivity(tab);
			if (child != null && main.localActivityManager.getCurrentActivity() == child) {
				System.out.println("  tab " + tab + ":");
				print(child);
			}
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (started != null) {
				System.out.println("  tab " + tab + " opens " + started.getComponent().getShortClassName());
			}
		}
		main.selectTab(MainActivity.TAB_RECOMMEND);
		settle();
	}

	/** Runs the main looper while the app's requests and timers finish. */
	private static void settle() {
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private static void print(Activity activity) {
		System.out.println("screen " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView(), "    ");
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			boolean button = view instanceof Button || view instanceof CompoundButton || view.isClickable();
			if (text != null && text.length() > 0) {
				System.out.println(indent + (button ? "[" + text + "]" : text));
			}
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent);
			}
		}
	}

	private static void restore(SharedPreferences prefs) throws Exception {
		if (!STATE.exists()) {
			return;
		}
		Properties state = new Properties();
		try (FileInputStream in = new FileInputStream(STATE)) {
			state.load(in);
		}
		SharedPreferences.Editor editor = prefs.edit();
		for (String key : state.stringPropertyNames()) {
			String value = state.getProperty(key);
			String kind = value.substring(0, 1);
			value = value.substring(2);
			if (kind.equals("b")) {
				editor.putBoolean(key, Boolean.parseBoolean(value));
			} else if (kind.equals("i")) {
				editor.putInt(key, Integer.parseInt(value));
			} else if (kind.equals("l")) {
				editor.putLong(key, Long.parseLong(value));
			} else if (kind.equals("f")) {
				editor.putFloat(key, Float.parseFloat(value));
			} else {
				editor.putString(key, value);
			}
		}
		editor.commit();
	}

	private static void save(SharedPreferences prefs) throws Exception {
		Properties state = new Properties();
		for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
			Object value = entry.getValue();
			String kind = value instanceof Boolean ? "b" : value instanceof Integer ? "i"
					: value instanceof Long ? "l" : value instanceof Float ? "f" : "s";
			state.setProperty(entry.getKey(), kind + ":" + value);
		}
		STATE.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(STATE)) {
			state.store(out, "device preferences kept by the start");
		}
	}
}
