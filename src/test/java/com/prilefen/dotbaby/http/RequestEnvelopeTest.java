/*
 * Checks, from the client side, the envelope each request carries: a rotated key k and a value v
 * encrypted with that key. For a POST with no stored account, k and v are read from the multipart
 * body, and k must be the default key. For an account GET, they are read from the URL query, and k
 * must be the key stored under LOGIN_HTTPKEY. In both tests, v is URL-decoded, decrypted with the
 * unrotated key, and the JSON parameters inside are checked.
 */
package com.prilefen.dotbaby.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRequest;
import com.prilefen.dotbaby.http.request.PhoneCodeRequest;
import com.prilefen.dotbaby.util.CryptoUtils;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** k and v as the server reads them: k unrotated is the key, v decrypted with it is the parameters. */
@RunWith(RobolectricTestRunner.class)
public class RequestEnvelopeTest {
	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		HttpConfig.init(context);
	}

	@Test
	public void postWithoutAccountUsesDefaultKey() throws Exception {
		PhoneCodeRequest request = new PhoneCodeRequest(context, new HttpCallback() {});
		// Here handleErrorCode is what puts the mobile number into the encrypted parameters, as
		// the assertion on mobile shows.
		request.handleErrorCode("13800138000");
		String body = new String(request.getBody(), "UTF-8");
		// The pattern skips the part's header lines after name="k" up to the blank line, then
		// captures the single value line before the next CRLF.
		String key = unrotate(find(body, "name=\"k\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n"));
		assertEquals("YOUR_HTTP_KEY_HERE", key);
		String v = URLDecoder.decode(find(body, "name=\"v\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n"), "UTF-8");
		// Decrypting with the unrotated key, not with the k that was sent, shows that the rotation
		// is undone correctly; the result must also parse as JSON.
		JSONObject params = new JSONObject(CryptoUtils.decrypt(v, key));
		assertEquals("13800138000", params.getString("mobile"));
		assertTrue(params.has("t"));
	}

	@Test
	public void accountRequestUsesStoredKey() throws Exception {
		AppPreferences.putString(context, "LOGIN_ACCOUNTID", "1001");
		AppPreferences.putString(context, "LOGIN_HTTPKEY", "dynamic-key-of-1001");
		AccountRequest request = new AccountRequest(context, new HttpCallback() {});
		// buildBody is called before getUrl so that k and v are already in the query string that
		// the regexes search.
		request.buildBody();
		String url = request.getUrl();
		String key = unrotate(find(url, "[?&]k=([^&]*)"));
		assertEquals("dynamic-key-of-1001", key);
		JSONObject params = new JSONObject(CryptoUtils.decrypt(URLDecoder.decode(find(url, "[?&]v=([^&]*)"), "UTF-8"), key));
		assertEquals("1001", params.getString("accountid"));
	}

	/** The server's side of HttpConfig.rotateKey: the last 9 characters go back to the front. */
	private static String unrotate(String k) {
		// Example: for a 12-character k, the last 9 characters move ahead of the first 3. A k
		// shorter than 9 characters makes substring throw.
		return k.substring(k.length() - 9) + k.substring(0, k.length() - 9);
	}

	private static String find(String text, String regex) {
		Matcher m = Pattern.compile(regex).matcher(text);
		// The regex doubles as the failure message, and a missing match fails the test before
		// group(1) is reached.
		assertTrue(regex, m.find());
		return m.group(1);
	}
}
