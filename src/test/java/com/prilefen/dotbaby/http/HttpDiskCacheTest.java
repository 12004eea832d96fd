/*
 * Checks that an account-balance GET answer, written to the disk cache while a local HTTP server
 * answers, is served again after that server has stopped. The test points ServiceUrls at a JDK
 * HttpServer on a free loopback port and fetches once with cache writing on. It then stops the
 * server and fetches with cache reading only. The fetch helper drives the main looper until the
 * callback fills its slot. The ServiceUrls fields are static and shared across tests, so tearDown
 * puts back the values captured when the test instance was built.
 */
package com.prilefen.dotbaby.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.MyddBalance;
import com.sun.net.httpserver.HttpServer;

import java.io.Serializable;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A GET answer goes to the disk cache and is served from it once the server is gone. */
@RunWith(RobolectricTestRunner.class)
public class HttpDiskCacheTest {
	/**
	 * Captured when the instance is built, before the test rewrites the static fields, so tearDown
	 * can restore them.
	 */
	private final String protocol = ServiceUrls.protocol;
	private final String host = ServiceUrls.host;

	@After
	public void tearDown() {
		ServiceUrls.protocol = protocol;
		ServiceUrls.host = host;
	}

	@Test
	public void getAnswerIsServedFromDiskWhenOffline() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// HttpConfig.init runs before any request is built. The account id stored next ends up in
		// AccountRequest's parameters, as RequestEnvelopeTest checks for the same key.
		HttpConfig.init(context);
		AppPreferences.putString(context, "LOGIN_ACCOUNTID", "1001");
		// Port 0 lets the system pick a free port, which is read back below through getAddress. A
		// backlog of 0 makes HttpServer use its default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Every path gets the same JSON body, and asset 12.50 is what both fetches must parse
			// out.
			byte[] body = "{\"returnCode\":0,\"asset\":\"12.50\"}".getBytes("UTF-8");
			exchange.getResponseHeaders().add("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		ServiceUrls.protocol = "http://";
		ServiceUrls.host = "127.0.0.1:" + server.getAddress().getPort();

		// online, as the screens ask: read the network, write the cache
		assertEquals("12.50", fetch(context, false, true).getAsset());
		// Stopping with delay 0 closes the listener at once, so the second fetch cannot reach the
		// network and can only succeed from the cache.
		server.stop(0);
		// offline: read the cache only
		assertEquals("12.50", fetch(context, true, false).getAsset());
	}

	private static MyddBalance fetch(Context context, boolean readCache, boolean writeCache) throws Exception {
		// A one-element array lets the anonymous callback store the answer; null means no answer
		// has arrived yet.
		final Serializable[] result = new Serializable[1];
		AccountRequest request = new AccountRequest(context, new HttpCallback() {
			@Override
			public void onSuccess(Serializable response) {
				result[0] = response;
			}
		});
		request.buildBody();
		request.setShouldCache(readCache, writeCache);
		RequestManager.addRequest(context, request);
		// Up to 500 rounds of about 10 ms, roughly five seconds, idling the main looper each
		// round, because Robolectric runs callbacks posted there only when idled.
		for (int i = 0; i < 500 && result[0] == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertNotNull("no answer", result[0]);
		// The cast relies on AccountRequest's answer being parsed into a MyddBalance; any other
		// type fails here with ClassCastException.
		return (MyddBalance) result[0];
	}
}
