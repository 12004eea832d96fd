/*
 * EditText whose input connection is wrapped so that a delete key press goes to an
 * OnDelKeyEventListener instead of editing the text. Key events and a one-character backward
 * delete both pass through sendKeyEvent. There, a down event for the delete key is consumed once a
 * listener is set. Without a listener, everything goes to the wrapped connection.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class SecurityEditText extends EditText {

	public SecurityEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SecurityEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SecurityEditText(Context context) {
		super(context);
	}

	private OnDelKeyEventListener delKeyListener;

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		InputConnection conn = super.onCreateInputConnection(outAttrs);
		// Passing true for mutable allows the wrapper's target to be replaced later with
		// setTarget.
		DelKeyInputConnection inputConn = new DelKeyInputConnection(conn, true);
		return inputConn;
	}

	/**
	 * 拦截删除键事件，并交给监听器处理
	 */
	private class DelKeyInputConnection extends InputConnectionWrapper {
		public DelKeyInputConnection(InputConnection target, boolean mutable) {
			super(target, mutable);
		}

		@Override
		public boolean sendKeyEvent(KeyEvent event) {
			boolean handled;
			int keyCode = event.getKeyCode();
			// Only the down event is intercepted, and before the target sees it, so the listener
			// fires even when the field is empty. The up event still reaches the wrapped
			// connection.
			if (event.getAction() == android.view.KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL
					&& delKeyListener != null) {
				delKeyListener.onDelKeyPressed();
				handled = true;
			} else {
				handled = super.sendKeyEvent(event);
			}
			return handled;
		}

		@Override
		public boolean deleteSurroundingText(int beforeLength, int afterLength) {
			// A one-character backward delete (1, 0) is replayed as a delete down/up pair, so it
			// reaches the listener like a key press. The up event is sent only if the down send
			// returned true, and handled is true only when both sends do.
			boolean noBefore = beforeLength == 1 && afterLength == 0;
			boolean handled;
			if (noBefore) {
				handled = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
						&& sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
			} else {
				handled = super.deleteSurroundingText(beforeLength, afterLength);
			}
			return handled;
		}
	}

	public void setDelKeyEventListener(OnDelKeyEventListener listener) {
		delKeyListener = listener;
	}

	public interface OnDelKeyEventListener {
		public void onDelKeyPressed();
	}
}
