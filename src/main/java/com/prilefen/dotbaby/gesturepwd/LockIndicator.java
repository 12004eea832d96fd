/*
 * Draws nine circles in a grid that fills the view, one for each digit 0-8 in row order. A circle
 * is filled in the accent color when its digit appears anywhere in the path, and outlined in white
 * otherwise. Order and repeats in the path don't change the picture, and other characters are
 * ignored.
 */
package com.prilefen.dotbaby.gesturepwd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small 3x3 picture of a gesture: the points named in the path (digits 0-8) are filled.
 */
public class LockIndicator extends View {

	private String path = "";
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LockIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPath(String path) {
		this.path = path == null ? "" : path;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cellW = getWidth() / 3f;
		float cellH = getHeight() / 3f;
		// A third of the smaller cell side: with 60px cells the radius is 20px, leaving a 20px gap
		// between neighbouring circles.
		float radius = Math.min(cellW, cellH) / 3f;
		for (int i = 0; i < 9; i++) {
			boolean on = path.indexOf((char) ('0' + i)) >= 0;
			paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
			paint.setColor(on ? Color.parseColor("#FFB400") : Color.WHITE);
			canvas.drawCircle(cellW * (i % 3) + cellW / 2, cellH * (i / 3) + cellH / 2, radius, paint);
		}
	}
}
