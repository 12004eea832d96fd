/*
 * A TextView that animates a numeric value from 0 up to a target. ObjectAnimator finds the
 * "number" property by reflection through getNumber and setNumber, so those two names must stay as
 * they are.
 */
package com.prilefen.dotbaby.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

public class CountView extends TextView {
	
	float number;
	int duration = 1000;
	
	public CountView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void animateTo(float total, String text) {
		// Each animation frame calls setNumber, and the text passed in goes only to
		// CountAnimatorListener.
		ObjectAnimator anim = ObjectAnimator.ofFloat(this, "number", 0f, total);
		anim.setDuration(duration);
		anim.addListener(new CountAnimatorListener(this, text));
		anim.setInterpolator(new AccelerateDecelerateInterpolator());
		anim.start();
	}

	public float getNumber() {
		return number;
	}

	public void setNumber(float number) {
		this.number = number;
		// Shows two decimals, for example 12.5 is shown as "12.50".
		this.setText(String.format("%1$.2f", number));
	}
	
	
}
