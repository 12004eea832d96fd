/*
 * Drives CommonWebActivity and the HTML bundle jobs under Robolectric. For the web page it checks
 * the loaded URL and headers, back navigation, the share broadcast, every WebBridge clickcenter
 * type used and the points-mall link. For the bundle it checks GuideActivity unpacking the bundled
 * pages and DownloadHtmlUpdaterActivity downloading, checking and unzipping a newer bundle. The
 * version answer comes from a StubServer and the raw zip from a JDK HttpServer, while waitFor
 * pumps the main looper until the background work posts its results. Outcomes are read from the
 * updater's result code (1 on success, 0 on failure), the HTML_VERSION_CODE preference and the
 * files under filesDir/assets.
 */
package com.prilefen.dotbaby.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.VersionRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.AccountInfo;
import com.prilefen.dotbaby.ui.mydd.CreditActivity;
import com.prilefen.dotbaby.ui.setting.LoginActivity;
import com.prilefen.dotbaby.ui.setting.RegisterActivity;
import com.prilefen.dotbaby.util.CryptoUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.CustomShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubserver.StubServer;

/** The common web page with its bridge and the share-success broadcast; the first-run guide and the download of the local HTML bundle. */
@RunWith(RobolectricTestRunner.class)
public class WebAndBundleJobsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Runs up to 400 rounds of idling the main looper and then sleeping 20 ms, about 8 seconds in
	 * all. Idling delivers the callbacks that background threads post.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// The final assert makes a timeout fail the test rather than return quietly.
		assertTrue("timed out", done.getAsBoolean());
	}

	private CommonWebActivity openWeb(String url) {
		// The page URL reaches the activity only through the COMMONWEB_URL extra.
		CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class,
				new Intent(app, CommonWebActivity.class).putExtra(CommonWebActivity.COMMONWEB_URL, url)).setup().get();
		// One second of looper time lets the posted and delayed start-up work run before the
		// checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return web;
	}

	private String next() {
		// Throws a NullPointerException if no activity was started since the last read.
		return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void webPageLoadsWithLoginHeadersWalksBackAndHearsTheShareBroadcast() {
		// Storing an account id makes the page load with the logged-in headers.
		AppPreferences.putString(app, "LOGIN_ACCOUNTID", "100001");
		CommonWebActivity web = openWeb("https://web.examplefin.example/activity.html");
		ShadowWebView shadow = shadowOf(web.webView);
		assertEquals("https://web.examplefin.example/activity.html", shadow.getLastLoadedUrl());
		Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
		// A logged-in load sends login "0". The code header is the account id encrypted, so
		// decrypting it with the same key gives back "100001".
		assertEquals("0", headers.get("login"));
		assertEquals("100001", CryptoUtils.decrypt(headers.get("code"), "DES_KEY_PLACEHOLDER"));

		// The page shared: the broadcast reaches the page's sharesuccess(). A device hands the
		// receiver the context that registered it (Robolectric would hand it its ContextImpl).
		Intent shared = new Intent("com.prilefen.dotbaby.webview");
		// Collects every receiver registered on the application for the share action.
		for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(shared)) {
			receiver.onReceive(web, shared);
		}
		// The receiver answers by loading a javascript URL that calls sharesuccess with 0.
		assertEquals("javascript:sharesuccess(0)", shadow.getLastLoadedUrl());

		// Two pages in the history: back goes to the first, then closes the screen.
		shadow.pushEntryToHistory("https://web.examplefin.example/activity.html");
		shadow.pushEntryToHistory("https://web.examplefin.example/activity2.html");
		web.findViewById(R.id.title_left_view).performClick();
		// The first tap goes back one page and leaves the screen open. With no page left to go
		// back to, the second tap finishes the activity.
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(web.isFinishing());
		web.findViewById(R.id.title_left_view).performClick();
		assertTrue(web.isFinishing());
	}

	@Test
	public void bridgeTypesDoWhatTheyName() throws Exception {
		CommonWebActivity web = openWeb("https://web.examplefin.example/activity.html");
		WebBridge bridge = web.javascriptBridge;

		// The share dialog is shown through the main looper, so it appears only after idle.
		bridge.clickcenter(WebBridge.SHARE_TYPE, "{\"title\":\"t\",\"content\":\"c\",\"url\":\"http://x\",\"channel\":\"1,2\"}");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof CustomShareDialog);

		bridge.clickcenter(WebBridge.GOTODDB_TYPE, "{}");
		Intent main = shadowOf(app).getNextStartedActivity();
		// GOTODDB and CHANGETAB both restart the main screen. They are told apart only by the
		// MAIN_ACTION extra: 2001 and 2006 here.
		assertEquals(2001, main.getIntExtra("MAIN_ACTION", -1));
		bridge.clickcenter(WebBridge.CHANGETAB_TYPE, "{\"index\":\"3\"}");
		assertEquals(2006, shadowOf(app).getNextStartedActivity().getIntExtra("MAIN_ACTION", -1));
		bridge.clickcenter(WebBridge.LOGIN_TYPE, "{}");
		// The login start is posted to the main looper, so it needs idle before it can be read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(LoginActivity.class.getName(), next());
		bridge.clickcenter(WebBridge.REGISTER_TYPE, "{}");
		assertEquals(RegisterActivity.class.getName(), next());

		// The page's calls come on the bridge's own thread: the alert and the loading indicator show on the UI's.
		Thread page = new Thread(() -> {
			bridge.clickcenter(WebBridge.ALERTDIALOG_TYPE, "{\"title\":\"t\",\"content\":\"c\"}");
			bridge.clickcenter(WebBridge.HUD_TYPE, "{\"type\":2}");
		});
		// Joining first ensures both calls have returned and queued their UI work before the
		// looper is idled.
		page.start();
		page.join();
		shadowOf(Looper.getMainLooper()).idle();
		// Looks for any shown CustomAlertDialog that is still showing, since the share dialog may
		// also be in the list.
		assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomAlertDialog && d.isShowing()));
		assertTrue(bridge.loadingDialog.isShowing());

		// A points-mall link opens the points mall (N7).
		shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView,
				"https://web.examplefin.example/scoremarket.html");
		Intent mall = shadowOf(app).getNextStartedActivity();
		assertEquals(CreditActivity.class.getName(), mall.getComponent().getClassName());
		// The mall screen gets the tapped URL in its url extra.
		assertEquals("https://web.examplefin.example/scoremarket.html", mall.getStringExtra("url"));

		// BACK with isrefresh "true" sets the result code 300 and closes the page.
		bridge.clickcenter(WebBridge.BACK_TYPE, "{\"isrefresh\":\"true\"}");
		assertEquals(300, shadowOf(web).getResultCode());
		assertTrue(web.isFinishing());
	}

	@Test
	public void guideUnpacksTheBundledPages() throws Exception {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		// The guide writes "95" to HTML_VERSION_CODE after it unpacks, so that value marks the end
		// of the background work.
		waitFor(() -> "95".equals(AppPreferences.getString(app, "HTML_VERSION_CODE")));
		File page = new File(guide.getFilesDir(), "assets/payment.html");
		// The unpacked page must match the project's source page byte for byte. The relative path
		// assumes the tests run from the module directory.
		assertEquals(new String(Files.readAllBytes(new File("src/main/html/payment.html").toPath()), "UTF-8"),
				new String(Files.readAllBytes(page.toPath()), "UTF-8"));
		assertNotNull(AppPreferences.getString(app, "HTML_FILES_CHECKSUM"));
	}

	/** The newer bundle the stand-in server offers (E3): url, encrypted md5, version. */
	private AccountInfo newerBundle(StubServer server) throws Exception {
		// Both static settings point the request at the local StubServer.
		ServiceUrls.debugEnabled = true;
		ServiceUrls.host = "localhost:" + server.port();
		// The one-element array lets the anonymous callback hand its answer back to this method.
		final Serializable[] got = new Serializable[1];
		VersionRequest request = new VersionRequest(app, new HttpCallback() {
			@Override
			public void onSuccess(Serializable response) {
				got[0] = response;
			}

			@Override
			public void onErrorResponse(VolleyError error) {
			}
		});
		request.handleErrorCode("0");
		RequestManager.addRequest(app, request);
		// onErrorResponse does nothing, so a failed request shows up only as the timeout in
		// waitFor.
		waitFor(() -> got[0] != null);
		return (AccountInfo) got[0];
	}

	private DownloadHtmlUpdaterActivity download(String url, String md5, String version) throws Exception {
		// The updater reads the URL, the encrypted md5 and the version from these three extras.
		Intent intent = new Intent(app, DownloadHtmlUpdaterActivity.class).putExtra("downloadurl", url)
				.putExtra("md5", md5).putExtra("version", version);
		DownloadHtmlUpdaterActivity updater = Robolectric.buildActivity(DownloadHtmlUpdaterActivity.class, intent).setup().get();
		// The updater finishes itself once it succeeds or fails; its result code is read after
		// that.
		waitFor(updater::isFinishing);
		return updater;
	}

	@Test
	public void updaterInstallsTheNewerBundleAndRecordsItsVersion() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			AccountInfo bundle = newerBundle(server);
			DownloadHtmlUpdaterActivity updater = download(bundle.getDownloadUrl(), bundle.getMd5(), bundle.getVersion());
			// On success the result is 1, the version preference takes the bundle's version and
			// the page exists under assets.
			assertEquals(1, shadowOf(updater).getResultCode());
			assertEquals(bundle.getVersion(), AppPreferences.getString(app, "HTML_VERSION_CODE"));
			assertTrue(new File(updater.getFilesDir(), "assets/payment.html").isFile());
		} finally {
			server.stop();
		}
	}

	@Test
	public void updaterRefusesABundleWithABadChecksum() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			AccountInfo bundle = newerBundle(server);
			// Setting 95 first lets the test show that a refused bundle leaves the stored version
			// alone.
			AppPreferences.putString(app, "HTML_VERSION_CODE", "95");
			DownloadHtmlUpdaterActivity updater = download(bundle.getDownloadUrl(),
					CryptoUtils.encrypt("0123456789abcdef", "YOUR_MD5_KEY"), bundle.getVersion());
			assertEquals(0, shadowOf(updater).getResultCode());
			assertEquals("95", AppPreferences.getString(app, "HTML_VERSION_CODE"));
			assertFalse(new File(updater.getFilesDir(), "assets/payment.html").exists());
		} finally {
			server.stop();
		}
	}

	/** Serves the bundle bytes over plain HTTP, and downloads them with their md5 as the server would send it. */
	private DownloadHtmlUpdaterActivity downloadBundle(byte[] zip) throws Exception {
		// Port 0 lets the system pick a free port. The handler sends the zip with its exact length
		// and closes the body.
		HttpServer files = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		files.createContext("/", ex -> {
			ex.sendResponseHeaders(200, zip.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(zip);
			}
		});
		files.start();
		try {
			// The md5 is taken over exactly the served bytes and written in hex, with no leading
			// zero digits, before being encrypted like the server's.
			String md5 = new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip)).toString(16);
			return download("http://localhost:" + files.getAddress().getPort() + "/bundle-96.zip",
					CryptoUtils.encrypt(md5, "YOUR_MD5_KEY"), "96");
		} finally {
			// download has already waited for the updater to finish, so the file server can stop
			// at once.
			files.stop(0);
		}
	}

	/** A bundle whose page sits in a subfolder that has no folder entry of its own. */
	private static byte[] bundleWithASubfolder() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The zip holds only the file entry, so the updater must create the assets/pay folder
		// itself.
		try (ZipOutputStream out = new ZipOutputStream(bytes)) {
			out.putNextEntry(new ZipEntry("assets/pay/payment.html"));
			out.write(Files.readAllBytes(new File("src/main/html/payment.html").toPath()));
			out.closeEntry();
		}
		return bytes.toByteArray();
	}

	@Test
	public void updaterInstallsABundleWithASubfolder() throws Exception {
		DownloadHtmlUpdaterActivity updater = downloadBundle(bundleWithASubfolder());
		assertEquals(1, shadowOf(updater).getResultCode());
		assertEquals("96", AppPreferences.getString(app, "HTML_VERSION_CODE"));
		// The page lands at its nested path under filesDir.
		assertTrue(new File(updater.getFilesDir(), "assets/pay/payment.html").isFile());
	}

	@Test
	public void updaterReportsABundleThatCannotBeUnpackedAsFailed() throws Exception {
		AppPreferences.putString(app, "HTML_VERSION_CODE", "95");
		byte[] zip = bundleWithASubfolder();
		// Cut off inside the page's data: the md5 matches what is served, the unzip fails.
		DownloadHtmlUpdaterActivity updater = downloadBundle(Arrays.copyOf(zip, zip.length / 2));
		// The unzip failure gives result 0 and leaves the stored version at 95.
		assertEquals(0, shadowOf(updater).getResultCode());
		assertEquals("95", AppPreferences.getString(app, "HTML_VERSION_CODE"));
	}
}
