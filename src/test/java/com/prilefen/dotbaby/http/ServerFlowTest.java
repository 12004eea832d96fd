/*
 * Runs the phone sign-up and login flow end to end against a StubServer on a free port. The steps
 * are: SMS code, registration with a wrong and then the right code, login, a user-info request
 * keyed with the login's dynamic password, and a request with a stale key. Result records what
 * each callback saw. send pushes a request through RequestManager and idles the main looper until
 * a callback marks it done. Each step relies on the answer or the preferences left by the one
 * before it, so the order matters.
 */
package com.prilefen.dotbaby.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountSwitchRequest;
import com.prilefen.dotbaby.http.request.PhoneCodeRequest;
import com.prilefen.dotbaby.http.request.PhoneLoginRequest;
import com.prilefen.dotbaby.http.request.RegisterRequest;
import com.prilefen.dotbaby.http.request.base.DialogHttpRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.model.LoginBean;
import com.prilefen.dotbaby.model.LoginBean2;
import com.prilefen.dotbaby.model.UserInfo;

import com.android.volley.VolleyError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ServerFlowTest {

	/**
	 * One number serves the whole flow: the SMS code the stub keeps, the registration and the
	 * login all refer to it.
	 */
	private static final String MOBILE = "13800138000";
	private StubServer server;
	private Context ctx;

	/** What a request's callback received: the parsed answer, or an error (null for -1/-2/-3). */
	static class Result extends HttpCallback {
		/**
		 * done is set by either callback, so the wait loop stops on success or on error; failed
		 * tells which one happened.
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

	@Before
	public void setUp() throws Exception {
		// Port 0 asks for a free port, which is read back below through port() to build the host.
		server = StubServer.start(0);
		ctx = RuntimeEnvironment.getApplication();
		HttpConfig.init(ctx);
		// The app's own server switch, as the start and WelcomeActivity use it.
		AppPreferences.putString(ctx, "SERVER_HOST", "localhost:" + server.port());
		ServiceUrls.debugEnabled = true;
		// The fallback argument would keep the current host if the preference were missing; it was
		// just written, so the stub's address is used.
		ServiceUrls.host = AppPreferences.getString(ctx, "SERVER_HOST", ServiceUrls.host);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private Result send(DialogHttpRequest request, Result result) throws InterruptedException {
		RequestManager.addRequest(ctx, request);
		// At most 1000 rounds of about 10 ms, roughly ten seconds, idling the main looper each
		// time so callbacks posted there run.
		for (int i = 0; i < 1000 && !result.done; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue("no answer", result.done);
		return result;
	}

	private String register(String code) throws InterruptedException {
		Result r = new Result();
		RegisterRequest register = new RegisterRequest(ctx, r);
		register.setLoginParams(MOBILE, code, "abc123");
		send(register, r);
		// null marks a refused registration. Otherwise the answer is a LoginBean whose account id
		// is returned.
		return r.failed ? null : ((LoginBean) r.value).getAccountId();
	}

	@Test
	public void registerThenLoginGivesTheUserBack() throws Exception {
		Result sms = new Result();
		PhoneCodeRequest codeRequest = new PhoneCodeRequest(ctx, sms);
		codeRequest.handleErrorCode(MOBILE);
		assertEquals(0, ((BaseEntity) send(codeRequest, sms).value).returnCode);
		String code = server.lastSmsCode(MOBILE);

		// Only the first digit is changed, so the wrong code always differs from the real one: 9
		// becomes 0, any other digit becomes 9. Example: 123456 gives 923456, and 987654 gives
		// 087654.
		String wrong = (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);
		assertNull("a wrong SMS code is refused", register(wrong));
		String accountId = register(code);
		// If the right code were refused too, accountId would be null and this line would throw,
		// which also fails the test.
		assertFalse(accountId.isEmpty());

		Result login = new Result();
		PhoneLoginRequest loginRequest = new PhoneLoginRequest(ctx, login);
		loginRequest.setLoginParams(MOBILE, "abc123");
		LoginBean2 bean = (LoginBean2) send(loginRequest, login).value;
		// Login must hand back the same account that registration created.
		assertEquals(accountId, bean.getAccountId());
		// As LoginActivity.saveLoginInfo stores them: later account requests are keyed with dynamicpwd.
		AppPreferences.putString(ctx, "LOGIN_ACCOUNTID", bean.getAccountId());
		AppPreferences.putString(ctx, "LOGIN_HTTPKEY", bean.getDynamicPwd());

		Result info = new Result();
		AccountSwitchRequest infoRequest = new AccountSwitchRequest(ctx, info);
		// handleErrorCode takes the account id here, and the answer must be the user the stub
		// stored at registration, with the same mobile.
		infoRequest.handleErrorCode(accountId);
		UserInfo user = (UserInfo) send(infoRequest, info).value;
		assertEquals(accountId, user.getAccountId());
		assertEquals(MOBILE, user.getMobile());

		// A key that is no longer the session's is answered -3, and the app logs out.
		AppPreferences.putString(ctx, "LOGIN_HTTPKEY", "stale-session-key");
		Result expired = new Result();
		AccountSwitchRequest again = new AccountSwitchRequest(ctx, expired);
		again.handleErrorCode(accountId);
		// failed shows the reply came through onErrorResponse rather than onSuccess.
		assertTrue(send(again, expired).failed);
		// The logout is observed through the stored account id, which must read back as empty.
		assertEquals("", AppPreferences.getString(ctx, "LOGIN_ACCOUNTID"));
	}
}
