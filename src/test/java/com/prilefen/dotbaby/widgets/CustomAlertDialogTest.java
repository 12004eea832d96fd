/*
 * Checks CustomAlertDialog's buttons on a bare Activity. With style 2, the ok and cancel buttons
 * each reach the listener and dismiss the dialog. With style 1, a back press leaves the dialog
 * open and the iknow button confirms. The listener appends to calls, so one string checks both
 * which callbacks ran and their order.
 */
package com.prilefen.dotbaby.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.prilefen.dotbaby.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomAlertDialogTest {

	private Activity activity;
	/**
	 * JUnit makes a new instance for each test, so this starts empty every time.
	 */
	private final StringBuilder calls = new StringBuilder();
	private final CustomAlertDialog.AlertListener listener = new CustomAlertDialog.AlertListener() {
		@Override
		public void onConfirm() {
			calls.append("confirm;");
		}

		@Override
		public void onCancel() {
			calls.append("cancel;");
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void confirmAndCancelReachTheListenerAndCloseTheDialog() {
		CustomAlertDialog dialog = new CustomAlertDialog(activity, 2, listener);
		dialog.setMessage("sure?");
		dialog.show();
		dialog.findViewById(R.id.dialog_ok_btn).performClick();
		assertFalse(dialog.isShowing());

		// A new dialog is needed because the first one was dismissed by its ok button.
		dialog = new CustomAlertDialog(activity, 2, listener);
		dialog.show();
		dialog.findViewById(R.id.dialog_cancle_btn).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("confirm;cancel;", calls.toString());
	}

	@Test
	public void singleButtonConfirmsAndBackDoesNotClose() {
		CustomAlertDialog dialog = new CustomAlertDialog(activity, 1, listener);
		dialog.show();
		// Both the down and the up event are sent, making a full back press.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.dialog_iknow_btn).performClick();
		// Only confirm is recorded, so the back press did not count as a cancel.
		assertEquals("confirm;", calls.toString());
	}
}
