/*
 * Builds the shared state for the buy and bank card tests: a StubServer on a free local port that
 * the app's requests are pointed at, plus helpers that send the app's own requests and wait for
 * their answers. settle pumps the main looper until a condition holds, send queues a request
 * through RequestManager and waits on the one-slot array that into() fills, and logIn, bindCard
 * and setTradePassword each chain such requests. bindCard asks the server for a fresh submit code
 * before each of its three requests.
 */
package com.prilefen.dotbaby.ui.pay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.HttpConfig;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.BankCardRequest;
import com.prilefen.dotbaby.http.request.PayoffPwdRequest;
import com.prilefen.dotbaby.http.request.PhoneCodeRequest;
import com.prilefen.dotbaby.http.request.PhoneLoginRequest;
import com.prilefen.dotbaby.http.request.RegisterRequest;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.LoginBean2;
import com.prilefen.dotbaby.model.PaySubmitCode;
import com.prilefen.dotbaby.model.PaySuccess;

import com.prilefen.dotbaby.util.DoubleClickGuard;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Set-up shared by the buy and bank card tests: the stand-in server, a logged-in user, a bound card, a trade password. */
class PayJobs {
	/**
	 * MOBILE is the account's login phone, and BANK_PHONE is the phone that receives the
	 * card-binding SMS read back in bindCard.
	 */
	static final String MOBILE = "13900139000", BANK_PHONE = "13600136000", NAME = "张三", ID = "11010519491231002X";
	static final String CARD = "6222020200112345679", PAY_PWD = "135790";

	final StubServer server;
	final Application app = RuntimeEnvironment.getApplication();

	PayJobs() throws Exception {
		// Port 0 lets the system pick a free port, which server.port() then reports.
		server = StubServer.start(0);
		HttpConfig.init(app);
		AppPreferences.putString(app, "SERVER_HOST", "localhost:" + server.port());
		ServiceUrls.debugEnabled = true;
		// ServiceUrls.host is a static field used by the requests; reading it back from the stored
		// SERVER_HOST keeps the field and the preference in step, and the old host is only the
		// fallback.
		ServiceUrls.host = AppPreferences.getString(app, "SERVER_HOST", ServiceUrls.host);
		// The tap guard's last tap is static and outlives the previous test's clock.
		ReflectionHelpers.setStaticField(DoubleClickGuard.class, "lastClickTime", 0L);
	}

	/**
	 * Runs up to 250 rounds, each advancing the main looper by 50 ms and sleeping 20 ms of real
	 * time so answers from background threads can arrive, which is about 5 s of real waiting at
	 * most, then fails with "timed out".
	 */
	static void settle(BooleanSupplier done) {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	Intent next() {
		Intent[] got = new Intent[1];
		// Once an intent is found, the null check short-circuits so getNextStartedActivity is not
		// called again and does not consume a further intent.
		settle(() -> got[0] != null || (got[0] = shadowOf(app).getNextStartedActivity()) != null);
		return got[0];
	}

	/** Sends one of the app's requests and waits for its answer ("" for an error). */
	Serializable send(DialogHttpRequest request, Serializable[] answer) {
		RequestManager.addRequest(app, request);
		settle(() -> answer[0] != null);
		return answer[0];
	}

	static HttpCallback into(Serializable[] answer) {
		// The slot is cleared first so that an answer left from an earlier request on the same
		// array does not end the wait at once.
		answer[0] = null;
		return new HttpCallback() {
			@Override
			public void onSuccess(Serializable response) {
				// A null success is stored as "", so the wait still ends; an error answer looks
				// the same.
				answer[0] = response == null ? "" : response;
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				answer[0] = "";
			}
		};
	}

	/** Registers, then logs in with the app's login request and keeps the session as LoginActivity.saveLoginInfo does. */
	void logIn() {
		Serializable[] a = new Serializable[1];
		PhoneCodeRequest code = new PhoneCodeRequest(app, into(a));
		// The SMS code request is given the login phone through handleErrorCode.
		code.handleErrorCode(MOBILE);
		send(code, a);
		RegisterRequest register = new RegisterRequest(app, into(a));
		// The SMS code is read back from the server, so the code request must have been answered
		// first.
		register.setLoginParams(MOBILE, server.lastSmsCode(MOBILE), "abc123");
		send(register, a);
		PhoneLoginRequest login = new PhoneLoginRequest(app, into(a));
		login.setLoginParams(MOBILE, "abc123");
		// If the login fails the answer is "" and this cast throws, which fails the test.
		LoginBean2 bean = (LoginBean2) send(login, a);
		AppPreferences.putString(app, "LOGIN_ACCOUNTID", bean.getAccountId());
		AppPreferences.putString(app, "LOGIN_HTTPKEY", bean.getDynamicPwd());
		AppPreferences.putString(app, "LOGIN_PHONE", MOBILE);
	}

	private String submitCode() {
		Serializable[] a = new Serializable[1];
		// Each bind step calls this again, so every request carries a fresh submit code.
		AccountRefreshRequest request = new AccountRefreshRequest(app, into(a));
		request.buildBody();
		return ((PaySubmitCode) send(request, a)).getSubmitCode();
	}

	/** Binds the card through the app's own bind requests (E43 card data, confirm, SMS code). */
	void bindCard() {
		Serializable[] a = new Serializable[1];
		BankCardRequest card = new BankCardRequest(app, into(a));
		card.putBankCardParams(submitCode(), NAME, ID, "1", CARD, BANK_PHONE);
		PaySuccess asked = (PaySuccess) send(card, a);
		BankCardRequest confirm = new BankCardRequest(app, into(a));
		// The confirm step sends an empty SMS code together with the trade id and token from the
		// card-data answer.
		confirm.putSmsVerifyParams(submitCode(), "", asked.getTradeId(), asked.getToken());
		PaySuccess sent = (PaySuccess) send(confirm, a);
		BankCardRequest sms = new BankCardRequest(app, into(a));
		// The last step sends the SMS code that was sent to BANK_PHONE, using the trade id and
		// token from the confirm answer.
		sms.putSmsVerifyParams(submitCode(), server.lastSmsCode(BANK_PHONE), sent.getTradeId(), sent.getToken());
		send(sms, a);
	}

	void setTradePassword() {
		Serializable[] a = new Serializable[1];
		PayoffPwdRequest request = new PayoffPwdRequest(app, into(a));
		// The trade password is passed through handleErrorCode.
		request.handleErrorCode(PAY_PWD);
		send(request, a);
	}
}
