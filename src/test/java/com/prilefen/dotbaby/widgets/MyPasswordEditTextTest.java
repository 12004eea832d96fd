package com.prilefen.dotbaby.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPasswordEditTextTest {

	/** A password field on a screen, with the given digits typed into the focused box one by one. */
	private static MyPasswordEditText typed(String digits, final StringBuilder reported) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyPasswordEditText input = new MyPasswordEditText(activity);
		activity.setContentView(input);
		input.setOnSecurityEditTextListener(new MyPasswordEditText.OnSecurityEditTextListener() {
			@Override
			public void onInputChanged(int length, String value) {
				reported.append(length).append(':').append(value);
			}

			@Override
			public void onEmptyDelete() {
			}
		});
		// Each digit goes into the box that has focus, as the keyboard would type it.
		for (char digit : digits.toCharArray()) {
			((EditText) input.findFocus()).setText(String.valueOf(digit));
		}
		return input;
	}

	@Test
	public void sixTypedDigitsAreGatheredAndReported() {
		StringBuilder reported = new StringBuilder();
		MyPasswordEditText input = typed("864209", reported);
		assertEquals("864209", input.getEditNumber());
		assertEquals("1:864209", reported.toString());
	}

	@Test
	public void theLastDigitCanBeSetFromCode() {
		StringBuilder reported = new StringBuilder();
		MyPasswordEditText input = typed("86420", reported);
		input.setSecurityEditText("9");
		// The boxes lock 600 ms after their digit.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		assertEquals("864209", input.getEditNumber());
		assertEquals("1:864209", reported.toString());
	}
}
