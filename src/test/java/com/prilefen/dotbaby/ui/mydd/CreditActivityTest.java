/*
 * Opens the points-mall web screen with Robolectric and checks that it loads the given URL, shows
 * page titles in its title bar, opens a CommonWebActivity from the right title button, finishes
 * from the left one and shows a share dialog from the page bridge.
 */
package com.prilefen.dotbaby.ui.mydd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.ui.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CreditActivityTest {

	@Test
	public void pointsMallShowsThePageAndItsButtons() {
		// The extras MyAssetsActivity and CommonWebViewClient put.
		Intent intent = new Intent().putExtra("navColor", "#ffffff").putExtra("titleColor", "#414042")
				.putExtra("url", "http://localhost/scoremarket.html").putExtra("isShown", true);
		CreditActivity activity = Robolectric.buildActivity(CreditActivity.class, intent).setup().get();
		// The URL from the intent goes straight into the web view; its shadow records the last one
		// loaded.
		assertEquals("http://localhost/scoremarket.html",
				Shadows.shadowOf(activity.webView).getLastLoadedUrl());

		activity.setWebTitle(activity.webView, "积分商城");
		assertEquals("积分商城", ((android.widget.TextView) activity.findViewById(R.id.title_center_tv)).getText().toString());

		View myPoints = activity.findViewById(R.id.title_right_view);
		assertEquals(View.VISIBLE, myPoints.getVisibility());
		myPoints.performClick();
		Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getStringExtra(CommonWebActivity.COMMONWEB_URL).endsWith("/myscore.html"));

		activity.findViewById(R.id.title_left_view).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pageTitleAndShareComeThroughItsHelpers() {
		CreditActivity activity = Robolectric.buildActivity(CreditActivity.class,
				new Intent().putExtra("url", "http://localhost/scoremarket.html")).setup().get();
		// Calling the chrome client's title callback fills the title bar the same way setWebTitle
		// does in the test above.
		Shadows.shadowOf(activity.webView).getWebChromeClient().onReceivedTitle(activity.webView, "积分商城");
		assertEquals("积分商城", ((android.widget.TextView) activity.findViewById(R.id.title_center_tv)).getText().toString());

		// The page's share call: title|content|link|image.
		new CreditJsBridge(activity).a("t|c|http://localhost/s.html|http://localhost/i.png");
		// The dialog is looked for only after the main looper has run what is queued.
		Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.prilefen.dotbaby.widgets.CustomShareDialog);
	}
}
