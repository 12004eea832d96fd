/*
 * Shows a web page inside the common title bar, with pull-to-refresh, a JavaScript bridge exposed
 * to the page as "WebJavascript", and a broadcast receiver for the "com.prilefen.dotbaby.webview"
 * action that lives from onCreate to onDestroy. The URL arrives in the COMMONWEB_URL extra.
 * doPullRefreshing is started at setup, after a tap on the error screen, and when a WEB_REQUEST
 * result returns code 300. Back presses move through web history before closing, and the title's
 * right button acts on the bridge's current type. setHttpHeader builds version, device and login
 * headers for requests.
 */
package com.prilefen.dotbaby.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppBroadCast;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.HttpConfig;
import com.prilefen.dotbaby.util.CryptoUtils;
import com.prilefen.dotbaby.util.ShareManager;
import com.prilefen.dotbaby.widgets.PullToRefreshWebView;

import java.util.HashMap;
import java.util.Map;

public class CommonWebActivity extends BaseActivity {
    
    public final static String COMMONWEB_URL = "COMMONWEB_URL";
    public final static int WEB_REQUEST = 100;
    protected WebView webView;
    protected WebBridge javascriptBridge;
    protected String url;
    protected PullToRefreshWebView refreshWebView;
    protected AppBroadCast broadcastReceiver;

    /**
     * Built at construction with this activity, before onCreate runs.
     */
    WebViewClient webViewClient = new CommonWebViewClient(this);
    WebChromeClient webChromeClient = new CommonWebChromeClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent mIntent = getIntent();
        if(mIntent != null){
            // url stays null when the extra or the intent is absent.
            url = mIntent.getStringExtra(COMMONWEB_URL);
        }
        initWebView();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.prilefen.dotbaby.webview");
        broadcastReceiver = new AppBroadCast();
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
	protected void onResume() {
		super.onResume();
	}

    protected void initWebView(){
        setTitleLeftVisible(true);
        setTitleRightVisible(false);
        setTitleLeftImage(R.drawable.back_selector);
        setTitleCenterText("");
        setPageName("WEB");
        // common_webview is inside the layout returned by createContentView, which BaseActivity
        // added during super.onCreate.
        refreshWebView = (PullToRefreshWebView)findViewById(R.id.common_webview);
        refreshWebView.setOnRefreshListener(new RefreshListener(this));
        refreshWebView.doPullRefreshing(true, 500);
        webView = refreshWebView.getRefreshableView();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setLongClickable(false);
        webView.setScrollbarFadingEnabled(true);
        webView.setDrawingCacheEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);

        javascriptBridge = new WebBridge(this);
        // Page scripts call the bridge under the name "WebJavascript"; its type decides what the
        // right title button does in onClick.
        webView.addJavascriptInterface(javascriptBridge, "WebJavascript");
    }

    public Map<String, String> setHttpHeader() {
		Map<String, String> map = new HashMap<String, String>();
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			map.put("version", String.valueOf(packageInfo.versionCode));
			map.put("ua", HttpConfig.buildDeviceInfo(this));
			// Logged-in users get login "0" plus an encrypted account id in code; others get login
			// "-1" and no code.
			if (AppContext.isLoggedIn(this)) {
				map.put("login", "0");
				map.put("code", CryptoUtils.encrypt(AppContext.getAccountId(this), "DES_KEY_PLACEHOLDER"));
			} else {
				map.put("login", "-1");
			}
        } catch (Exception e) {
		}
		// If a step throws, the entries set before it remain: when encryption fails, the map holds
		// version, ua and login "0" but no code.
		return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.logError("-----------onActivityResult---------" + resultCode);
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
        // Only result code 300 for a WEB_REQUEST reloads; other codes were already passed to
        // ShareManager above.
        if(requestCode == WEB_REQUEST && resultCode == 300){
            refreshWebView.doPullRefreshing(true, 500);
        }
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.common_webview_layout, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_view:
                // The left button steps back through web history and closes the activity only when
                // there is none.
                if(webView != null && webView.canGoBack()){
                    webView.goBack();
                }else {
                    finish();
                }
                break;
            case R.id.title_right_view:
                // Any other bridge type makes the right button do nothing.
                if(javascriptBridge.type == WebBridge.SHOWSHAREBTN_TYPE){
                    javascriptBridge.clickShare();
                }else if(javascriptBridge.type == WebBridge.REDPACKETINC_TYPE){
                    javascriptBridge.gotoRedPacketActivity();
                }
                break;
            case R.id.title_exception_view:
                hideNetworkException();
                refreshWebView.doPullRefreshing(true, 500);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // webView is set in onCreate, so this assumes the activity was fully created.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; the cache clearing also drops the cache's disk
        // files.
        unregisterReceiver(broadcastReceiver);
        deleteWebViewCache();
    }

    public void setShareSuccess() {
        AppLog.logError("------sharesuccess-------");
        if (webView != null){
            // Runs the page's sharesuccess function with 0.
            webView.loadUrl("javascript:sharesuccess(0)");
        }

    }

    public void setCallBack(String webViewName, String callBack, String status, String info){
        // Callbacks may come from any thread, so the WebView work is posted to the UI thread,
        // where WebView calls must run.
        runOnUiThread(new JsCallRunnable(this, webViewName, callBack, status, info));
    }

    public void deleteWebViewCache() {
        if(webView != null){
            webView.clearFormData();
            webView.clearHistory();
            webView.clearCache(true);
        }
    }
}
