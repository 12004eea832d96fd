package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear mark at its right end, shown while it is focused, enabled and not empty.
 * A tap on the mark empties the field.
 */
public class CustomEditText extends EditText {

	private final Drawable clearMark;

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		GradientDrawable mark = new GradientDrawable();
		mark.setShape(GradientDrawable.OVAL);
		mark.setColor(Color.LTGRAY);
		int size = (int) (getTextSize() * 0.8f);
		mark.setBounds(0, 0, size, size);
		clearMark = mark;
		addTextChangedListener(new CustomEditTextWatcher(this));
		handleTextChanged();
	}

	final void handleTextChanged() {
		boolean show = isFocused() && isEnabled() && length() > 0;
		Drawable[] d = getCompoundDrawables();
		setCompoundDrawables(d[0], d[1], show ? clearMark : null, d[3]);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previous) {
		super.onFocusChanged(focused, direction, previous);
		handleTextChanged();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() >= getWidth() - getPaddingRight() - clearMark.getBounds().width()) {
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}
}
