// Working replacement written for this project for the obfuscated badge view com.c.a.a_2: a TextView
// shown over a corner of a target view. The constructor wraps the target, in its place in its parent,
// in a FrameLayout holding the target and this badge; the badge starts hidden.
package com.c.a;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class a_2 extends TextView {
	private int position = 2;
	private int horizontalMargin;
	private int verticalMargin;

	public a_2(Context context, View target) {
		super(context);
		setVisibility(View.GONE);
		setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		ViewParent parent = target.getParent();
		if (parent instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) parent;
			int index = group.indexOfChild(target);
			ViewGroup.LayoutParams targetParams = target.getLayoutParams();
			group.removeView(target);
			FrameLayout container = new FrameLayout(context);
			container.addView(target);
			container.addView(this);
			group.addView(container, index, targetParams);
		}
		applyLayout();
	}

	/** Shows the badge. */
	public void a() {
		setVisibility(View.VISIBLE);
	}

	/** Hides the badge. */
	public void b() {
		setVisibility(View.GONE);
	}

	/** Corner: 1 top left, 2 top right, 3 bottom left, 4 bottom right, 5 centre. */
	public void setBadgePosition(int position) {
		this.position = position;
		applyLayout();
	}

	public void setBadgeMargin(int margin) {
		a(margin, margin);
	}

	/** Horizontal and vertical distance from the chosen corner. */
	public void a(int horizontal, int vertical) {
		horizontalMargin = horizontal;
		verticalMargin = vertical;
		applyLayout();
	}

	private void applyLayout() {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
		switch (position) {
		case 1:
			params.gravity = Gravity.TOP | Gravity.LEFT;
			break;
		case 3:
			params.gravity = Gravity.BOTTOM | Gravity.LEFT;
			break;
		case 4:
			params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
			break;
		case 5:
			params.gravity = Gravity.CENTER;
			break;
		default:
			params.gravity = Gravity.TOP | Gravity.RIGHT;
			break;
		}
		params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
		setLayoutParams(params);
	}
}
