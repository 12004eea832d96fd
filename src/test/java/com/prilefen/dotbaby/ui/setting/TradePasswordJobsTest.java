/*
 * Drives the trade-password flows against the server with a logged-in account. The flows are
 * setting a password from the balance screen after a mismatched confirmation, changing it from the
 * password manager after a wrong current one, resetting a forgotten one with name, ID and SMS
 * code, and changing it on the modify form. Screens are driven through their views, and results
 * are confirmed on the server with check, which sends SetPayPwdRequest. setPassword and bindCard
 * prepare server state with direct requests instead of screens.
 */
package com.prilefen.dotbaby.ui.setting;

import static com.prilefen.dotbaby.ui.setting.SettingJobs.open;
import static com.prilefen.dotbaby.ui.setting.SettingJobs.send;
import static com.prilefen.dotbaby.ui.setting.SettingJobs.server;
import static com.prilefen.dotbaby.ui.setting.SettingJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.BankCardRequest;
import com.prilefen.dotbaby.http.request.PayoffPwdRequest;
import com.prilefen.dotbaby.http.request.SetPayPwdRequest;
import com.prilefen.dotbaby.model.PaySubmitCode;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.ui.mydd.MyddBalanceActivity;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.widgets.MyPasswordEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TradePasswordJobsTest {

	/**
	 * Kept apart from MOBILE, so the bank card's SMS code never mixes with the login account's
	 * codes.
	 */
	private static final String BANK_PHONE = "13900139000";
	private Context ctx;

	@Before
	public void setUp() throws Exception {
		ctx = SettingJobs.startLoggedIn();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void setAsTheBalanceScreenOpensItAfterAMismatchedSecondEntry() throws Exception {
		// The balance screen serves only as the activity the set screen is started from.
		MyddBalanceActivity balance = Robolectric.buildActivity(MyddBalanceActivity.class).setup().get();
		// As BalanceCheckCallback opens it when no trade password is set.
		ActivityLauncher.openSettingTradePwd(balance, UserBoundBankcardActivity.TYPE_4);
		SettingTradePwdActivity set = open(SettingTradePwdActivity.class, balance);

		// The first entry goes into the screen's main password field.
		type(set.passwordEdit, "135790");
		type((MyPasswordEditText) set.findViewById(R.id.edt_confirm_tradepwd), "135791");
		// A mismatched second entry shows the warning and does not submit.
		assertEquals(View.VISIBLE, set.warningText.getVisibility());
		assertEquals(set.getString(R.string.password_undiffer), set.warningText.getText().toString());
		((MyPasswordEditText) set.findViewById(R.id.edt_confirm_tradepwd)).clearAll();
		// After the confirmation is cleared, a matching entry submits to the server.
		type((MyPasswordEditText) set.findViewById(R.id.edt_confirm_tradepwd), "135790");
		// The screen closes only after the server answers, so this waits instead of asserting at
		// once.
		waitFor("set and closed", set::isFinishing);
		// Only the set screen closes; the balance screen it came from stays open.
		assertFalse(balance.isFinishing());
		assertEquals(0, check("135790"));
	}

	@Test
	public void changeFromPasswordManagerAfterAWrongCurrentOne() throws Exception {
		// Set through a request first, so the manager offers the change path rather than a
		// first-time set.
		setPassword("246800");
		PasswordManagerActivity manager = Robolectric.buildActivity(PasswordManagerActivity.class).setup().get();
		manager.findViewById(R.id.setting_loginpwd_tv).performClick();
		// getNextStartedActivity removes this start, so the open() below sees only the
		// trade-password screen.
		assertEquals(ModifyLoginPasswordActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
		manager.findViewById(R.id.setting_tradepwd_tv).performClick();
		VerifyTradePwdActivity verify = open(VerifyTradePwdActivity.class, manager);

		verify.pwdEdit.setText("111111");
		verify.nextButton.performClick();
		// The wrong current password is reported in a toast that arrives with the server's answer,
		// and the screen stays open.
		waitFor("wrong password told", () -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(verify.isFinishing());

		verify.pwdEdit.setText("246800");
		verify.nextButton.performClick();
		waitFor("verified", verify::isFinishing);
		// A verified current password leads on to the set screen, started from the verify screen.
		SettingTradePwdActivity change = open(SettingTradePwdActivity.class, verify);
		type(change.passwordEdit, "975310");
		type((MyPasswordEditText) change.findViewById(R.id.edt_confirm_tradepwd), "975310");
		waitFor("changed and closed", change::isFinishing);
		assertFalse(manager.isFinishing());
		assertEquals(0, check("975310"));
		// The old password is refused after the change.
		assertEquals(-1, check("246800"));
	}

	@Test
	public void resetAForgottenOneWithNameIdAndSmsCode() throws Exception {
		// The card binding comes first, so the name and ID entered below have account details to
		// be checked against.
		bindCard();
		setPassword("246800");
		// Built directly, because the forget link is all this test needs from the verify screen.
		VerifyTradePwdActivity verify = Robolectric.buildActivity(VerifyTradePwdActivity.class).setup().get();
		verify.findViewById(R.id.tv_verifytradepwd_forget).performClick();
		ForgetTradePwdActivity forget = open(ForgetTradePwdActivity.class, verify);
		// The phone field is filled in with the account's mobile.
		assertEquals(SettingJobs.MOBILE, text(forget, R.id.forget_phone_et));

		((EditText) forget.findViewById(R.id.forget_name_et)).setText("张三");
		((EditText) forget.findViewById(R.id.forget_idcard_et)).setText("11010519491231002x");
		// The code kept from registration lets the wait below tell that a new code was sent.
		String loginCode = server.lastSmsCode(SettingJobs.MOBILE);
		forget.findViewById(R.id.forget_getcode_btn).performClick();
		waitFor("code sent", () -> !loginCode.equals(server.lastSmsCode(SettingJobs.MOBILE)));
		((EditText) forget.findViewById(R.id.forget_code_et)).setText(server.lastSmsCode(SettingJobs.MOBILE));
		forget.nextButton.performClick();
		// The identity check goes to the server, so the next screen starts only after its answer.
		waitFor("identity checked", () -> shadowOf(forget).peekNextStartedActivity() != null);
		SettingTradePwdActivity reset = open(SettingTradePwdActivity.class, forget);
		type(reset.passwordEdit, "864200");
		type((MyPasswordEditText) reset.findViewById(R.id.edt_confirm_tradepwd), "864200");
		// Both the reset screen and the forget screen close once the new password is saved.
		waitFor("reset and closed", () -> reset.isFinishing() && forget.isFinishing());
		assertEquals(0, check("864200"));
		assertEquals(-1, check("246800"));
	}

	@Test
	public void modifyTradePasswordFormChangesIt() throws Exception {
		setPassword("246800");
		ModifyTradePasswordActivity form = Robolectric.buildActivity(ModifyTradePasswordActivity.class).setup().get();
		form.oldPwdEdit.setText("246800");
		form.newPwdEdit.setText("135799");
		form.confirmPwdEdit.setText("135799");
		form.commitButton.performClick();
		// The form closes only after the server accepts the change.
		waitFor("changed and closed", form::isFinishing);
		assertEquals(0, check("135799"));
		assertEquals(-1, check("246800"));
	}

	private static String text(android.app.Activity activity, int id) {
		// Reads a text view's current text, which is filled in by the screen.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Types the digits as the keyboard does: a tap on the boxes, then one digit into the focused box at a time. */
	private static void type(MyPasswordEditText input, String digits) {
		// The click gives focus to the first box. Each digit is then written into whatever box
		// holds focus, so the field must move focus forward itself, or the digits would overwrite
		// one box.
		input.findViewById(R.id.one).performClick();
		for (char digit : digits.toCharArray()) {
			((EditText) input.findFocus()).setText(String.valueOf(digit));
		}
	}

	/** The app's trade-password check (SetPayPwdRequest): 0 accepted, -1 refused. */
	private int check(String pwd) throws Exception {
		// A refusal can arrive either as the error callback, which is mapped to -1, or as an
		// answer whose returnCode is returned as it is.
		SettingJobs.Result result = new SettingJobs.Result();
		SetPayPwdRequest request = new SetPayPwdRequest(ctx, result);
		request.handleErrorCode(pwd);
		send(ctx, request, result);
		// Only reached on success, when value holds the parsed answer.
		return result.failed ? -1 : ((com.prilefen.dotbaby.model.BaseEntity) result.value).returnCode;
	}

	private void setPassword(String pwd) throws Exception {
		SettingJobs.Result result = new SettingJobs.Result();
		PayoffPwdRequest request = new PayoffPwdRequest(ctx, result);
		request.handleErrorCode(pwd);
		// The server now holds the password, but the app's own flag does not yet.
		send(ctx, request, result);
		((AppContext) ctx).requestLoginInfo();
		// Screens read this flag, so the wait ensures they take the path for an account that
		// already has a password.
		waitFor("trade password known", () -> AppPreferences.getBoolean(ctx, "LOGIN_ISTRADEPWD", false));
	}

	/** Binds a card through the app's bind requests (E43), which gives the account its real name and ID. */
	private void bindCard() throws Exception {
		// Three calls, each with a fresh submit code. The first sends the card details. The second
		// sends an empty code with the first answer's trade id and token. The third sends the code
		// the server last recorded for BANK_PHONE with the second answer's ids.
		SettingJobs.Result r1 = new SettingJobs.Result();
		BankCardRequest card = new BankCardRequest(ctx, r1);
		card.putBankCardParams(submitCode(), "张三", "11010519491231002X", "1", "6222021234567890128", BANK_PHONE);
		PaySuccess confirm = (PaySuccess) send(ctx, card, r1);
		SettingJobs.Result r2 = new SettingJobs.Result();
		BankCardRequest sms = new BankCardRequest(ctx, r2);
		sms.putSmsVerifyParams(submitCode(), "", confirm.getTradeId(), confirm.getToken());
		PaySuccess sent = (PaySuccess) send(ctx, sms, r2);
		SettingJobs.Result r3 = new SettingJobs.Result();
		BankCardRequest bind = new BankCardRequest(ctx, r3);
		bind.putSmsVerifyParams(submitCode(), server.lastSmsCode(BANK_PHONE), sent.getTradeId(), sent.getToken());
		// The final call must return code 0 for the binding to count.
		assertEquals(0, ((PaySuccess) send(ctx, bind, r3)).returnCode);
	}

	/**
	 * Asks the server for a submit code through AccountRefreshRequest. Each bind call fetches its
	 * own.
	 */
	private String submitCode() throws Exception {
		SettingJobs.Result result = new SettingJobs.Result();
		AccountRefreshRequest request = new AccountRefreshRequest(ctx, result);
		request.buildBody();
		return ((PaySubmitCode) send(ctx, request, result)).getSubmitCode();
	}
}
