/*
 * Shows a web page under a title bar. onCreate reads the url, colors and right-button flag from
 * the Intent and styles the bar. It then builds a WebView with JavaScript and DOM storage enabled,
 * exposes a bridge object as WebJavascript, and loads the url. The title-bar back button and the
 * hardware back key both step back through web history first. Share requests from the page open a
 * dialog on the UI thread, and activity results are passed to ShareManager.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.util.ShareManager;
import com.prilefen.dotbaby.widgets.CustomShareDialog;

/**
 * 积分商城网页。Opened with the extras url, navColor, titleColor and isShown (the "my points"
 * button on the right of the title bar).
 */
public class CreditActivity extends Activity {

	/**
	 * Told when the page reports that it is ready (JavaScript a()).
	 */
	public interface CreditsListener {
		void onJsNotify(WebView webView, String url);
	}

	/**
	 * Static, so one listener is shared by every instance of this screen and stays set until it is
	 * replaced.
	 */
	public static CreditsListener listener;

	protected WebView webView;
	private TextView titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_title_layout);
		Intent intent = getIntent();
		String url = intent.getStringExtra("url");
		String navColor = intent.getStringExtra("navColor");
		String titleColor = intent.getStringExtra("titleColor");
		boolean isShown = intent.getBooleanExtra("isShown", false);

		View titleView = findViewById(R.id.title_view);
		titleText = (TextView) findViewById(R.id.title_center_tv);
		// Cleared so the bar stays empty until setWebTitle supplies the page's title.
		titleText.setText("");
		// Color.parseColor throws IllegalArgumentException on text it cannot read, such as
		// "#12345", so a bad color extra stops onCreate.
		if (!TextUtils.isEmpty(navColor))
			titleView.setBackgroundColor(Color.parseColor(navColor));
		if (!TextUtils.isEmpty(titleColor))
			titleText.setTextColor(Color.parseColor(titleColor));

		((ImageView) findViewById(R.id.title_left_img)).setImageResource(R.drawable.back_selector);
		findViewById(R.id.title_left_view).setOnClickListener(new CreditButtonListener(this));

		View rightView = findViewById(R.id.title_right_view);
		TextView rightText = (TextView) findViewById(R.id.title_right_tv);
		rightText.setText("我的积分");
		if (!TextUtils.isEmpty(titleColor))
			rightText.setTextColor(Color.parseColor(titleColor));
		rightView.setOnClickListener(new CreditActivityClickListener(this));
		// isShown defaults to false, so the right button stays hidden unless the caller asks for
		// it.
		rightView.setVisibility(isShown ? View.VISIBLE : View.GONE);

		webView = new WebView(this);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an outside browser.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new CreditWebChromeClient(this));
		webView.addJavascriptInterface(new CreditJsBridge(this), "WebJavascript");
		((FrameLayout) findViewById(R.id.titile_content_view)).addView(webView);
		// With no url extra, nothing is loaded and the screen shows an empty page.
		if (!TextUtils.isEmpty(url))
			webView.loadUrl(url);
	}

	/**
	 * The back button: one page back in the web history, or closes the screen.
	 */
	void onButtonClick() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}

	/**
	 * The view argument is ignored, and the page's reported title replaces the centre text of the
	 * bar.
	 */
	void setWebTitle(WebView view, String title) {
		titleText.setText(title);
	}

	/**
	 * The page asks to share: title, content, link and image, in that order.
	 */
	void handleJsArguments(final String title, final String content, final String url,
			final String imageUrl) {
		// JavaScript calls arrive off the UI thread, where no dialog may be shown.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Passes null for both the dialog listener and the share items. ShareRunnable, by
				// contrast, supplies a result listener and a parsed channel list.
				CustomShareDialog dialog = new CustomShareDialog(CreditActivity.this, null);
				dialog.setShareInfo(title, content, url, imageUrl);
				dialog.initShareItems(null);
				dialog.show();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here, and only while history exists. Otherwise the default
		// handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is passed on after the default handling, so a share started from the dialog
		// can complete.
		ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
