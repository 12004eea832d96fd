package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Bar that fills from the left up to a target percentage in steps, with the percentage written
 * over it. The stepping is done by CustomClipLoadingHandler.
 */
public class CustomClipLoading extends FrameLayout {

	/** Level of clipDrawable, 0..10000; 100 levels make one percent. */
	int progress = 0;
	int targetRate = 0;
	ClipDrawable clipDrawable;
	TextView rateView;
	private final CustomClipLoadingHandler handler = new CustomClipLoadingHandler(this);

	public CustomClipLoading(Context context, AttributeSet attrs) {
		super(context, attrs);
		clipDrawable = new ClipDrawable(new ColorDrawable(Color.parseColor("#FF8A00")), Gravity.LEFT, ClipDrawable.HORIZONTAL);
		View bar = new View(context);
		bar.setBackground(clipDrawable);
		addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		rateView = new TextView(context);
		rateView.setGravity(Gravity.CENTER);
		addView(rateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Fills from the start up to rate percent (0..100). */
	public void setTargetRate(int rate) {
		targetRate = Math.max(0, Math.min(100, rate));
		progress = 0;
		handler.removeMessages(0);
		handler.sendEmptyMessage(0);
	}
}
