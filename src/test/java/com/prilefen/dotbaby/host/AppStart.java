package com.prilefen.dotbaby.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import stubserver.StubServer;

/**
 * The start, not a test (the test run leaves it out): the host's part of a device. It starts the
 * stand-in server, points the app's server switch at it, starts the manifest's launcher activity,
 * runs the main looper and prints each screen the user reaches, with its texts and buttons, and
 * each dialog and toast. The user's hand reads from standard input, a line each:
 *   tap ID | type ID TEXT | back | wait | quit     (ID: a view id's name, or for tap the text it shows,
 *   or the class name of a view without id, as PullToRefreshListView; TEXT @sms:PHONE is the code the
 *   phone got by SMS; a finger reaches only shown views, and taps and types only enabled ones; while
 *   the top screen's dialog shows, only its views)
 *   keys TEXT   (the keyboard: each key into the field that has the focus, the dialog's while one shows)
 *   back   (the back key: to the top screen's dialog, or else through the screen's window to the view
 *   with the focus, so a shown tab's screen gets it)
 *   swipe ID X,Y X,Y ...   (a finger drawn across the view, X and Y as fractions of its size)
 *   page ARG|ARG|...   (what the shown web page's script would send to its bridge)
 * Run: mvn -q test -Dtest=AppStart -DforkCount=0 -Drobolectric.usePreinstrumentedJars=false
 * The preferences are kept in target/start-device.properties between runs, as a device keeps them.
 * The screen is a tall one, so that a whole page is laid out and printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AppStart {
	private static final File STATE = new File("target/start-device.properties");
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private final List<Integer> requestCodes = new ArrayList<>();
	private final List<Intent> requests = new ArrayList<>();
	private StubServer server;
	private Dialog printedDialog;
	private int toasts;
	private int screens;
	/** The app's clock in each of settle's rounds: a step takes the user 3 s, a back key 0.9 s, so two come within 2 s. */
	private long round = 100;

	@Test
	public void start() throws Exception {
		SharedPreferences prefs = app.getSharedPreferences("ddsc_Config", 0);
		restore(prefs);
		server = StubServer.start(0);
		ServiceUrls.debugEnabled = true;
		AppPreferences.putString(app, "SERVER_HOST", "localhost:" + server.port());
		System.out.println("stand-in server on https://localhost:" + server.port());
		try {
			show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
			follow();
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(FileDescriptor.in), "UTF-8"));
			String line;
			while (!stack.isEmpty() && (line = in.readLine()) != null && !line.trim().equals("quit")) {
				if (!line.trim().isEmpty() && !line.startsWith("#")) {
					System.out.println("> " + line.trim());
					String[] words = line.trim().split(" ", 3);
					round = words[0].equals("back") ? 30 : 100;
					act(words);
					int shown = screens;
					follow();
					if (shown == screens && !stack.isEmpty() && !words[0].equals("type")) {
						print(top());
					}
				}
			}
		} finally {
			save(prefs);
			server.stop();
		}
	}

	private Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	private void act(String[] words) {
		if (words[0].equals("wait")) {
			return;
		}
		if (words[0].equals("back")) {
			if (dialog() != null) {
				dialog().onBackPressed();
			} else {
				// The back key goes through the window to the view with the focus. The device, in touch mode,
				// gives it to the shown tab's window (its TabHost does on each tab change); Robolectric's window
				// is not in touch mode, so the start gives it here, and the tab's screen gets the key.
				TabHost tabs = (TabHost) top().findViewById(android.R.id.tabhost);
				if (tabs != null && tabs.getCurrentView() != null) {
					tabs.getCurrentView().requestFocus();
				}
				top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			}
			return;
		}
		if (words[0].equals("keys") && words.length > 1) {
			// The keyboard: each key goes to the field that has the focus at that moment, in the dialog's
			// window while one shows.
			for (char key : String.join(" ", words).substring(5).toCharArray()) {
				View focused = (dialog() != null ? dialog().getWindow() : top().getWindow()).getDecorView().findFocus();
				if (focused instanceof EditText) {
					((EditText) focused).append(String.valueOf(key));
				} else if (dialog() != null && top().getWindow().getDecorView().findFocus() instanceof EditText) {
					System.out.println("  (the field with the focus is under the dialog, which takes the keys)");
					return;
				}
			}
			return;
		}
		if (words[0].equals("page") && words.length > 1) {
			page(String.join(" ", words).substring(5));
			return;
		}
		String name = words.length > 2 && words[0].equals("tap") ? words[1] + " " + words[2] : words.length > 1 ? words[1] : "";
		if (words[0].equals("swipe") && words.length > 2) {
			name = words[1];
		}
		View view = find(name);
		if (view == null) {
			System.out.println("  (no such command or view)");
		} else if (dialog() != null && view.getRootView() != dialog().getWindow().getDecorView()) {
			System.out.println("  (" + name + " is under the dialog, which takes the touches)");
		} else if (!view.isShown() || !view.isEnabled() && !words[0].equals("swipe")) {
			System.out.println("  (" + name + " is there but " + (view.isShown() ? "disabled" : "hidden") + ")");
		} else if (words[0].equals("tap")) {
			tap(view);
		} else if (words[0].equals("swipe") && words.length > 2) {
			swipe(view, words[2].split(" "));
		} else if (words[0].equals("type") && view instanceof EditText) {
			String text = words.length > 2 ? words[2] : "";
			if (text.startsWith("@sms:")) {
				text = server.lastSmsCode(text.substring(5));
			}
			((EditText) view).setText(text);
		}
	}

	/**
	 * Robolectric's WebView runs no script: the host stands in for the shown page's script, and
	 * calls the page's bridge (its "WebJavascript" object) with the arguments split at "|", or
	 * whole when no method takes that many and one takes a single argument. An exception the bridge
	 * throws is reported as the WebView reports it to the page, and the app goes on.
	 */
	private void page(String arguments) {
		WebView web = (WebView) seekType(top().getWindow().getDecorView(), WebView.class);
		Object bridge = web == null ? null : shadowOf(web).getJavascriptInterface("WebJavascript");
		String[] args = arguments.split("\\|", -1);
		Method call = null;
		for (Method method : bridge == null ? new Method[0] : bridge.getClass().getMethods()) {
			if (method.isAnnotationPresent(JavascriptInterface.class)
					&& (method.getParameterCount() == args.length || call == null && method.getParameterCount() == 1)) {
				call = method;
			}
		}
		if (call == null) {
			System.out.println("  (no page bridge for that call)");
			return;
		}
		args = call.getParameterCount() == args.length ? args : new String[] {arguments};
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			values[i] = call.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(args[i].trim()) : args[i];
		}
		try {
			call.setAccessible(true);
			call.invoke(bridge, values);
		} catch (InvocationTargetException e) {
			System.out.println("  (page script error: Java exception was raised during method invocation: " + e.getCause() + ")");
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static View seekType(View view, Class<?> type) {
		if (type.isInstance(view)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = seekType(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * A view by its id's name, or else by the text it shows or its class, in the top screen's dialog
	 * first; a hidden one with the id only when none shows, so that the step can say it is hidden.
	 */
	private View find(String name) {
		int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
		View[] roots = {dialog() != null ? dialog().getWindow().getDecorView() : null, top().getWindow().getDecorView()};
		View view = null;
		for (int i = 0; i < (id == 0 ? 2 : 4) && view == null; i++) {
			view = roots[i % 2] == null ? null : seek(roots[i % 2], id, name, i < 2);
		}
		return view;
	}

	/** The first view with the id (or else the text); a shown one first, as a finger finds it. */
	private static View seek(View view, int id, String text, boolean shown) {
		if ((shown || id == 0) && view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (id != 0 ? view.getId() == id : view instanceof TextView && text.equals(((TextView) view).getText().toString())
				|| view.getId() == View.NO_ID && text.equals(view.getClass().getSimpleName())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = seek(((ViewGroup) view).getChildAt(i), id, text, shown);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** A finger down at the first point, moving through the others, up at the last; x,y as fractions of the view. */
	private static void swipe(View view, String[] points) {
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i <= points.length; i++) {
			String[] at = points[Math.min(i, points.length - 1)].split(",");
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, Float.parseFloat(at[0]) * view.getWidth(),
					Float.parseFloat(at[1]) * view.getHeight(), 0));
		}
	}

	/** Taps the view, or the list item or clickable view that holds it, if that is enabled. */
	private static void tap(View view) {
		for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
			if (at.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) at.getParent();
				int position = list.getPositionForView(at);
				list.performItemClick(at, position, list.getItemIdAtPosition(position));
				return;
			}
			if (at.isClickable()) {
				if (at.isEnabled()) {
					at.performClick();
				} else {
					System.out.println("  (it is there but disabled)");
				}
				return;
			}
		}
		System.out.println("  (it is there but takes no tap)");
	}

	private void show(Intent intent, int requestCode) throws Exception {
		// launchMode singleTask: the one on the stack comes to the top, the screens above it close,
		// and it gets the new intent.
		ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
		for (int at = 0; info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && at < stack.size(); at++) {
			ActivityController<? extends Activity> task = stack.get(at);
			if (task.get().getClass().getName().equals(info.name) && !task.get().isFinishing()) {
				boolean covered = stack.size() - 1 > at;
				for (int above = stack.size() - 1; above > at; above--) {
					close(above, above == at + 1);
				}
				(covered ? task.restart() : task.pause()).newIntent(intent).resume();
				settle();
				print(top());
				return;
			}
		}
		if (!stack.isEmpty()) {
			stack.get(stack.size() - 1).pause().stop();
		}
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		stack.add(Robolectric.buildActivity(type, intent).setup());
		requestCodes.add(requestCode);
		requests.add(intent);
		settle();
		print(top());
	}

	/** Closes the screen at that place of the stack (the top one is paused and stopped first), handing its result down if asked. */
	private void close(int at, boolean result) {
		ActivityController<? extends Activity> done = stack.remove(at);
		int requestCode = requestCodes.remove(at);
		Intent request = requests.remove(at);
		(at == stack.size() ? done.pause().stop() : done).destroy();
		ShadowActivity finished = shadowOf(done.get());
		if (result && requestCode >= 0 && at > 0) {
			shadowOf(stack.get(at - 1).get()).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
		}
	}

	/** Follows the screens the app starts and finishes, then shows what opened over them. */
	private void follow() throws Exception {
		while (!stack.isEmpty()) {
			settle();
			// A finished screen under the top one is gone at once, as on a device; it shows no more.
			for (int at = stack.size() - 2; at >= 0; at--) {
				if (stack.get(at).get().isFinishing()) {
					close(at, true);
				}
			}
			// Robolectric hands back the latest start first; the screens stack in the order the app started them.
			List<ShadowActivity.IntentForResult> started = new ArrayList<>();
			for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
				started.add(0, next);
			}
			for (ShadowActivity.IntentForResult next : started) {
				if (next.intent.getComponent() != null && next.intent.getComponent().getPackageName().equals(app.getPackageName())) {
					show(next.intent, next.requestCode);
				} else {
					System.out.println("  opens " + next.intent.getAction() + " " + next.intent.getDataString());
				}
			}
			if (started.isEmpty() && top().isFinishing()) {
				close(stack.size() - 1, true);
				if (stack.isEmpty()) {
					System.out.println("the app has closed");
					return;
				}
				stack.get(stack.size() - 1).restart().resume();
				settle();
				print(top());
			} else if (started.isEmpty()) {
				break;
			}
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		if (!stack.isEmpty() && dialog() != printedDialog) {
			print(top());
		}
	}

	/**
	 * The latest dialog still showing that belongs to the top screen: its owner activity, or else
	 * the activity of its context, or the screen that activity is a tab of.
	 */
	private Dialog dialog() {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--) {
			Dialog dialog = dialogs.get(i);
			Context owner = dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : dialog.getContext();
			while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
				owner = ((ContextWrapper) owner).getBaseContext();
			}
			while (owner instanceof Activity && ((Activity) owner).getParent() != null) {
				owner = ((Activity) owner).getParent();
			}
			if (dialog.isShowing() && owner == top()) {
				return dialog;
			}
		}
		return null;
	}

	/** Runs the main looper while the app's requests and timers finish. */
	private void settle() {
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(round));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** The screen, and the dialog still showing over it. */
	private void print(Activity activity) {
		screens++;
		System.out.println("screen " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView(), "    ");
		printedDialog = dialog();
		if (printedDialog != null) {
			System.out.println("  dialog:");
			print(printedDialog.getWindow().getDecorView(), "    ");
		}
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
				? " (" + view.getResources().getResourceEntryName(view.getId()) + ")" : "";
		if (view instanceof WebView) {
			System.out.println(indent + "(web page " + shadowOf((WebView) view).getLastLoadedUrl() + ")");
		} else if (view instanceof EditText) {
			System.out.println(indent + "<" + ((EditText) view).getText() + "|" + ((EditText) view).getHint() + ">" + id);
		} else if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			boolean button = view instanceof Button || view instanceof CompoundButton || view.isClickable();
			if (text != null && text.length() > 0) {
				System.out.println(indent + (button ? "[" + text + "]" + id : text));
			}
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent);
			}
		} else if (view.isClickable() && !id.isEmpty()) {
			System.out.println(indent + "[ ]" + id);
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
