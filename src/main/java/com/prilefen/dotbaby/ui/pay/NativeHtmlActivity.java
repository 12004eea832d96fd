/*
 * Hosts a web page inside a pull-to-refresh WebView, taking its url, data and params strings from
 * the launching intent, and lets page script and other screens drive it. onCreate sets up the
 * view, user agent and cookies, and registers a JsBridge under the name "WebJavascript".
 * setCallBack, setOkDialog and setActivityResult pass their work to runnables on the UI thread.
 * onActivityResult reloads after a successful update; when the SMS screen reports a payment, it
 * opens paysuccess.html with the returned key. A url containing "paysuccess.html" hides the title
 * back button, and Back on that page also opens the home screen.
 */
package com.prilefen.dotbaby.ui.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.HttpConfig;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.VersionRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshWebView;

import org.json.JSONObject;

public class NativeHtmlActivity extends BaseActivity {
	// 使用WebView加载显示url
	protected WebView webView;
	Context context;
	protected PullToRefreshWebView refreshWebView;
	protected String url;
	protected String data;
	protected String params;
	/**
	 * Holds the JSON text built by saveParams; it stays null until a call parses its input without
	 * error.
	 */
	protected String jsonData;
	protected JsBridge jsInterface;
	protected String pageTitle;
	protected int state;
	/**
	 * Both clients are built by the field initializers, before onCreate runs, and are attached to
	 * the WebView there.
	 */
	WebViewClient webViewClient = new NativeHtmlWebClient(this);
	WebChromeClient webChromeClient = new NativeWebChromeClient(this);

	public static final String NATIVEHTML_URL = "NATIVEHTML_URL";
	public static final String NATIVEHTML_PARAMS = "NATIVEHTML_PARAMS";
	public static final String NATIVEHTML_DATA = "NATIVEHTML_DATA";
	public static final String RESULT_ACTIVTY = "RESULT_ACTIVTY";
	/**
	 * Result codes another screen may return for REQUEST_UPDATE_HTML; only
	 * RESULT_UPDATE_HTML_SUCCESS causes a cache wipe and reload here.
	 */
	public static final int RESULT_UPDATE_HTML_FAIL = 0;
	public static final int RESULT_UPDATE_HTML_SUCCESS = 1;
	public static final int RESULT_UPDATE_HTML_CANCEL = 2;
	public static final int REQUEST_UPDATE_HTML = 101;
	public static final String PRODUCT_TYPE = "PRODUCT_TYPE";
	public static final String PRODUCT_ID = "PRODUCT_ID";
	/**
	 * Result code for which onActivityResult reads the RESULT_ACTIVTY extra and passes it to
	 * setActivityResult.
	 */
	public static final int RESULT_CODE = 100;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// The url extra is read with no default; the contains checks here and in onBackPressed
		// expect it to be set.
		url = getIntent().getStringExtra(NATIVEHTML_URL);
		data = getIntent().getStringExtra(NATIVEHTML_DATA);
		params = getIntent().getStringExtra(NATIVEHTML_PARAMS);
		// On the payment success page the title back button is hidden, so Back is the way out, and
		// onBackPressed then goes to the home screen.
		if (url.contains("paysuccess.html")) {
			setTitleLeftVisible(false);
		} else {
			setTitleLeftVisible(true);
		}
		setTitleRightVisible(false);
		setTitleLeftImage(R.drawable.back_selector);
		setTitleCenterText("");

		setPageName(getResources().getString(R.string.stabledetail_title));
		refreshWebView = (PullToRefreshWebView) findViewById(R.id.common_webview);
		refreshWebView.setOnRefreshListener(new HtmlRefreshListener(this));
		// Manual pulling is switched off, but a refresh is still started at once, with zero delay.
		refreshWebView.setPullRefreshEnabled(false);
		refreshWebView.doPullRefreshing(true, 0);
		webView = refreshWebView.getRefreshableView();
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true); // 让javascript可用
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(false);
		// The user agent is replaced by the device info string from HttpConfig, so server requests
		// from the page carry it.
		webSettings.setUserAgentString(HttpConfig.buildDeviceInfo(this));
		CookieManager.getInstance().setAcceptCookie(true); // 设置此属性,webview能够与app共享cookie
		webView.setLongClickable(false);
		webView.setScrollbarFadingEnabled(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.setDrawingCacheEnabled(true);

		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(webChromeClient);
		webView.setOnLongClickListener(new LongClickBlocker(this));
		jsInterface = new JsBridge(this);
		// Page script reaches jsInterface under the global name WebJavascript, so the pages must
		// use that exact name.
		webView.addJavascriptInterface(jsInterface, "WebJavascript");
	}

	protected void requestHtmlData() {
		VersionRequest request = new VersionRequest(this,
				new PaymentResultCallback(this));
		request.handleErrorCode("0");
		request.setShouldCache(false, false);
		RequestManager.addRequest(this, request);
	}

	@Override
	protected View createContentView() {
		return LayoutInflater.from(this)
				.inflate(R.layout.common_webview_layout, null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.title_exception_view:
			hideNetworkException();
			// Retry after a network error: the error view is hidden and the refresh is started
			// again after a delay of 500.
			refreshWebView.doPullRefreshing(true, 500);
			break;
		}
	}

	/**
	 * Stores both raw strings, then builds jsonData as an object with "item" and "params" keys,
	 * leaving out a key when its string is empty. For example, param {"a":1} with an empty paramss
	 * gives {"item":{"a":1}}. If either string is not valid JSON, the exception is dropped and
	 * jsonData keeps its old value, although data and params have already been replaced.
	 */
	protected void saveParams(String param, String paramss) {
		data = param;
		params = paramss;
		JSONObject logJson = new JSONObject();
		try {
			if (!TextUtils.isEmpty(param)) {
				logJson.putOpt("item", new JSONObject(param));
			}
			if (!TextUtils.isEmpty(paramss)) {
				logJson.putOpt("params", new JSONObject(paramss));
			}
			jsonData = logJson.toString();
		} catch (Exception e) {
		}
	}

	public void setCallBack(String function, String arg1, String arg2,
			String arg3) {
		// The call is posted to the UI thread, because WebView must be used there, so callers on
		// other threads can use this method.
		runOnUiThread(new JsFunctionWithArgsRunnable(this, function, arg1,
				arg2, arg3));
	}

	@Override
	public void onBackPressed() {
		// super finishes the activity first; the home screen is then opened only when the success
		// page was showing.
		super.onBackPressed();
		if (url.contains("paysuccess.html")) {
			jsInterface.gotoHomeActivity();
		}
	}

	public void setOkDialog(String msg) {
		runOnUiThread(new JsFunctionRunnable(this, msg));
	}

	public void setActivityResult(String params) {
		runOnUiThread(new JsCallbackRunnable(this, params));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AppLog.logError("-------onActivityResult------");
		switch (requestCode) {
		case REQUEST_UPDATE_HTML:
			if (resultCode == RESULT_UPDATE_HTML_SUCCESS) {
				deleteWebViewCache();
				refreshWebView.doPullRefreshing(true, 500);
			}
			break;
		// Request code 0 carries two results. One is a script callback string. The other is
		// SMSCodeActivity's RESULT_PAY_SUCCESS, whose PAY_KEY is used to open the success page.
		case 0:
			if (resultCode == RESULT_CODE) {
				String callback = data.getStringExtra(RESULT_ACTIVTY);
				if (!TextUtils.isEmpty(callback)) {
					setActivityResult(callback);
				}
			} else if (resultCode == SMSCodeActivity.RESULT_PAY_SUCCESS) {
				String key = data.getStringExtra(SMSCodeActivity.PAY_KEY);
				jsInterface.openNativePage(key, "paysuccess.html");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cache is wiped when the screen is destroyed, as well as before the reload that
		// follows a successful update.
		deleteWebViewCache();
	}

	public void deleteWebViewCache() {
		// webView is null until onCreate has run, so this check lets the method be called at any
		// time.
		if (webView != null) {
			// 清楚浏览器缓存
			webView.clearFormData();
			webView.clearHistory();
			webView.clearCache(true);
		}
	}
}
