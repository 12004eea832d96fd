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

	@Test
	public void sixTypedDigitsAreGatheredAndReported() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyPasswordEditText input = new MyPasswordEditText(activity);
		activity.setContentView(input);
		final StringBuilder reported = new StringBuilder();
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
		for (char digit : "864209".toCharArray()) {
			((EditText) input.findFocus()).setText(String.valueOf(digit));
		}
		assertEquals("864209", input.getEditNumber());
		assertEquals("1:864209", reported.toString());
	}

	@Test
	public void theLastDigitCanBeSetFromCode() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyPasswordEditText input = new MyPasswordEditText(activity);
		activity.setContentView(input);
		final StringBuilder reported = new StringBuilder();
		input.setOnSecurityEditTextListener(new MyPasswordEditText.OnSecurityEditTextListener() {
			@Override
			public void onInputChanged(int length, String value) {
				reported.append(length).append(':').append(value);
			}

			@Override
			public void onEmptyDelete() {
			}
		});
		for (char digit : "86420".toCharArray()) {
			((EditText) input.findFocus()).setText(String.valueOf(digit));
		}
		input.setSecurityEditText("9");
		// The boxes lock 600 ms after their digit.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		assertEquals("864209", input.getEditNumber());
		assertEquals("1:864209", reported.toString());
	}
}
