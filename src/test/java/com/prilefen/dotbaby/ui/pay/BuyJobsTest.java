/*
 * Walks the buy flow from the product detail screen: each buy press checks login, the page bundle,
 * the bound card and the trade password in turn, opening the first missing step or the native
 * payment page. The payment page's bridge drives the order through the trade-password dialog and
 * the SMS screen to the success page, and the tests read the stub server's state back through the
 * app's own requests. PayJobs holds the server, the session set-up steps and the helpers for
 * waiting and for taking the next started intent.
 */
package com.prilefen.dotbaby.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.http.request.AccountQueryRequest;
import com.prilefen.dotbaby.http.request.FifteenPerPageRequest;
import com.prilefen.dotbaby.model.ProductTradeRecord;
import com.prilefen.dotbaby.model.UserProfile;
import com.prilefen.dotbaby.ui.CommonWebActivity;
import com.prilefen.dotbaby.ui.DownloadHtmlUpdaterActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.product.DotbabyProductDetailActivity;
import com.prilefen.dotbaby.ui.setting.LoginActivity;
import com.prilefen.dotbaby.ui.setting.SettingTradePwdActivity;
import com.prilefen.dotbaby.widgets.CustomShareDialog;
import com.prilefen.dotbaby.widgets.CustomTradepwdDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.time.Duration;
import java.util.List;

/** Buy pre-check, payment page with its bridge and trade-password dialog, SMS check. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {

	/**
	 * The order the page sends with its pay call: 500 of product D001, biztype 3, paytype 2, the
	 * amount the success page later shows.
	 */
	private static final String ORDER = "{\"itemid\":\"D001\",\"biztype\":\"3\",\"amount\":\"500\",\"paytype\":\"2\"}";
	private PayJobs jobs;

	@Before
	public void setUp() throws Exception {
		jobs = new PayJobs();
	}

	@After
	public void tearDown() {
		jobs.server.stop();
	}

	private static void assertOpens(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private DotbabyProductDetailActivity detail() {
		// As ActivityLauncher.openProductDetail(_, 3) opens it from the home tab.
		Intent intent = new Intent(jobs.app, DotbabyProductDetailActivity.class);
		DotbabyProductDetailActivity detail = Robolectric.buildActivity(DotbabyProductDetailActivity.class, intent).setup().get();
		// The detail screen counts as ready once its buttons layout is shown.
		PayJobs.settle(() -> detail.findViewById(R.id.lyt_product_detail_buttons).getVisibility() == View.VISIBLE);
		return detail;
	}

	private Intent buy(DotbabyProductDetailActivity detail) {
		// The main looper's clock moves one second before the press, so anything the screen posted
		// with a delay up to then has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		detail.findViewById(R.id.btn_product_detail_buy).performClick();
		return jobs.next();
	}

	/** The bundle check of the pre-check: the updater installs the server's pages and the buy runs again. */
	private Intent buyAfterBundle(DotbabyProductDetailActivity detail) {
		Intent update = buy(detail);
		assertOpens(DownloadHtmlUpdaterActivity.class, update);
		Activity updater = Robolectric.buildActivity(DownloadHtmlUpdaterActivity.class, update).setup().get();
		PayJobs.settle(updater::isFinishing);
		// The updater finishes with result code 1, which is handed back to the detail screen; the
		// buy then runs again and its next started intent is returned.
		assertEquals(1, shadowOf(updater).getResultCode());
		shadowOf(detail).receiveResult(update, 1, null);
		return jobs.next();
	}

	private NativeHtmlActivity paymentPage() {
		// Login, card and trade password are all set first, so after the bundle install the buy
		// passes every check and opens the payment page.
		jobs.logIn();
		jobs.bindCard();
		jobs.setTradePassword();
		Intent payment = buyAfterBundle(detail());
		return Robolectric.buildActivity(NativeHtmlActivity.class, payment).setup().get();
	}

	/** The page's pay call, up to the trade-password dialog. */
	private Dialog order(NativeHtmlActivity page) {
		page.jsInterface.onclickevent("pay", ORDER, "");
		// The wait ends once the latest dialog is the trade-password one.
		PayJobs.settle(() -> ShadowDialog.getLatestDialog() instanceof CustomTradepwdDialog);
		return ShadowDialog.getLatestDialog();
	}

	private void enterTradePassword(Dialog dialog, String password) {
		((EditText) dialog.findViewById(R.id.dialog_input_et)).setText(password);
		dialog.findViewById(R.id.dialog_ok_btn).performClick();
	}

	@Test
	public void buyChecksLoginBundleCardAndTradePasswordBeforeThePaymentPage() {
		DotbabyProductDetailActivity detail = detail();
		// Not logged in, the first press opens login.
		assertOpens(LoginActivity.class, buy(detail));

		jobs.logIn();
		Intent bind = buyAfterBundle(detail);
		assertOpens(UserBoundBankcardActivity.class, bind);
		assertEquals(UserBoundBankcardActivity.TYPE_3, bind.getIntExtra("BINDCARD_TYPE", 0));

		jobs.bindCard();
		// The bundle is installed by now, so a plain buy() reaches the next check without the
		// updater.
		assertOpens(SettingTradePwdActivity.class, buy(detail));

		jobs.setTradePassword();
		Intent payment = buy(detail);
		assertTrue(payment.getStringExtra("NATIVEHTML_URL").endsWith("/assets/payment.html"));
		assertTrue(payment.getStringExtra("NATIVEHTML_PARAMS").contains("\"itemid\":\"D001\""));
		assertTrue(payment.getStringExtra("NATIVEHTML_DATA").contains("\"itemtitle\":\"点点宝\""));
		// The installed page passes its checksum and is loaded.
		NativeHtmlActivity page = Robolectric.buildActivity(NativeHtmlActivity.class, payment).setup().get();
		PayJobs.settle(() -> shadowOf(page.webView).getLastLoadedUrl() != null);
		assertEquals(payment.getStringExtra("NATIVEHTML_URL"), shadowOf(page.webView).getLastLoadedUrl());
	}

	@Test
	public void paymentPagePaysByCardThroughTradePasswordAndSmsToPaySuccess() {
		NativeHtmlActivity page = paymentPage();
		enterTradePassword(order(page), PayJobs.PAY_PWD);

		Intent smsIntent = jobs.next();
		assertOpens(SMSCodeActivity.class, smsIntent);
		// The payment SMS carries bind type -1, which sets it apart from card binding.
		assertEquals(-1, smsIntent.getIntExtra("BINDCARD_TYPE", 0));
		SMSCodeActivity sms = Robolectric.buildActivity(SMSCodeActivity.class, smsIntent).setup().get();
		sms.codeInput.setText(jobs.server.lastSmsCode(PayJobs.BANK_PHONE));
		sms.commitButton.performClick();
		// The card debit is pending at first: the screen polls the trade until it is done.
		PayJobs.settle(sms::isFinishing);
		assertEquals(SMSCodeActivity.RESULT_PAY_SUCCESS, shadowOf(sms).getResultCode());

		// The SMS result and its intent go back to the payment page, which then opens the success
		// page.
		shadowOf(page).receiveResult(smsIntent, SMSCodeActivity.RESULT_PAY_SUCCESS, shadowOf(sms).getResultIntent());
		Intent success = jobs.next();
		assertTrue(success.getStringExtra("NATIVEHTML_URL").endsWith("/assets/paysuccess.html"));
		// 500.00 is the ORDER amount formatted with two decimals.
		assertTrue(success.getStringExtra("NATIVEHTML_PARAMS").contains("\"totalamount\":\"500.00\""));
		NativeHtmlActivity done = Robolectric.buildActivity(NativeHtmlActivity.class, success).setup().get();
		done.jsInterface.onclickevent("home", "", "");
		assertOpens(MainActivity.class, jobs.next());

		// One one-slot array is passed to into and send for both requests below.
		Serializable[] a = new Serializable[1];
		AccountQueryRequest assets = new AccountQueryRequest(jobs.app, PayJobs.into(a));
		assets.buildBody();
		// The flexible amount now holds the 500 just paid.
		assertEquals("500.00", ((UserProfile) jobs.send(assets, a)).getDdbAmount());
		FifteenPerPageRequest records = new FifteenPerPageRequest(jobs.app, PayJobs.into(a));
		// Page 1 of the trade records, whose first entry is this purchase.
		records.setPage(1);
		@SuppressWarnings("unchecked")
		List<ProductTradeRecord> list = (List<ProductTradeRecord>) jobs.send(records, a);
		assertEquals("500.00", list.get(0).getAmount());
	}

	@Test
	public void wrongTradePasswordShowsTheServersMessage() {
		Dialog dialog = order(paymentPage());
		// This is not the trade password set for the user, so the server refuses it.
		enterTradePassword(dialog, "000000");
		TextView warn = dialog.findViewById(R.id.dialog_warn_tv);
		PayJobs.settle(() -> warn.getText().length() > 0);
		assertEquals("交易密码错误", warn.getText().toString());
		// The field is cleared and the dialog stays up for another try.
		assertEquals("", ((EditText) dialog.findViewById(R.id.dialog_input_et)).getText().toString());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void smsCheckCountsDownResendsAndShowsAWrongCode() {
		enterTradePassword(order(paymentPage()), PayJobs.PAY_PWD);
		SMSCodeActivity sms = Robolectric.buildActivity(SMSCodeActivity.class, jobs.next()).setup().get();
		String first = jobs.server.lastSmsCode(PayJobs.BANK_PHONE);
		// The count starts at 59 as soon as the screen opens, and the button cannot be clicked
		// while it runs.
		assertTrue(text(sms, R.id.smscode_get_btn).contains("59"));
		assertTrue(!sms.getCodeButton.isClickable());
		// Sixty simulated seconds run the count out and make the button clickable again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertTrue(sms.getCodeButton.isClickable());

		sms.getCodeButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The resend restarts the count; the wait below ends when the server has issued a
		// different code.
		assertTrue(text(sms, R.id.smscode_get_btn).contains("59"));
		PayJobs.settle(() -> !first.equals(jobs.server.lastSmsCode(PayJobs.BANK_PHONE)));

		// After a resend the first code is refused and shown as an error in the warn field; the
		// newest code then succeeds.
		sms.codeInput.setText(first);
		sms.commitButton.performClick();
		PayJobs.settle(() -> sms.warnText.getText().length() > 0);
		assertEquals("验证码错误", sms.warnText.getText().toString());
		sms.codeInput.setText(jobs.server.lastSmsCode(PayJobs.BANK_PHONE));
		sms.commitButton.performClick();
		PayJobs.settle(sms::isFinishing);
		assertEquals(SMSCodeActivity.RESULT_PAY_SUCCESS, shadowOf(sms).getResultCode());
	}

	@Test
	public void bridgeOpensPagesAndWebRunsNativeCallsAndShares() throws Exception {
		NativeHtmlActivity page = paymentPage();
		// A path call opens another bundled page and passes the JSON params on to it.
		page.jsInterface.onclickevent("path", "{\"from\":\"payment\"}", "agreement.html");
		Intent other = jobs.next();
		assertTrue(other.getStringExtra("NATIVEHTML_URL").endsWith("/assets/agreement.html"));
		assertTrue(other.getStringExtra("NATIVEHTML_PARAMS").contains("\"from\":\"payment\""));

		// The page's calls come on the bridge's own thread: the dialogs show on the UI's.
		Thread bridge = new Thread(() -> {
			page.jsInterface.onclickevent("hud", "{\"type\":2}", "");
			page.jsInterface.onclickevent("agreement", "", "");
		});
		// Joining the thread and then idling the main looper runs the work the calls posted there
		// before the checks.
		bridge.start();
		bridge.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.jsInterface.loadingDialog.isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_agreementone_btn).performClick();
		// The agreement dialog's first button opens a web page at a fixed address.
		assertEquals("https://web.examplefin.example/agreement/ddb.html", jobs.next().getStringExtra("COMMONWEB_URL"));

		page.jsInterface.onclickevent("url", "", "https://web.examplefin.example/help.html");
		Intent web = jobs.next();
		assertOpens(CommonWebActivity.class, web);

		// The native call's path and data go to the server; the page then gets a javascript: URL
		// calling the success name with the answer, which for v1/30098.html contains ddbasset.
		page.jsInterface.onclickevent("native", "{\"path\":\"v1/30098.html\",\"data\":{},\"success\":\"ok\",\"error\":\"fail\"}", "");
		PayJobs.settle(() -> String.valueOf(shadowOf(page.webView).getLastLoadedUrl()).startsWith("javascript:ok("));
		assertTrue(shadowOf(page.webView).getLastLoadedUrl().contains("ddbasset"));

		// A share call with title, content, url and channel must end with the share dialog shown.
		page.jsInterface.onclickevent("share", "{\"title\":\"点点宝\",\"content\":\"稳健理财\",\"url\":\"https://web.examplefin.example/share.html\",\"channel\":\"1,2\"}", "");
		PayJobs.settle(() -> ShadowDialog.getLatestDialog() instanceof CustomShareDialog);
	}
}
