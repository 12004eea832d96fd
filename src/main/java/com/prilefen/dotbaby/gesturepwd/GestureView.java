/*
 * Turns touches on a square 3x3 pad into a code string. onSizeChanged lays out nine point centers
 * and a radius. Each down or move event adds any point within reach that isn't chosen yet. An up
 * event freezes the pad and hands the code to deliver. While frozen the pad ignores touches until
 * clearTask runs, either through clearPattern or on a cancel, so a listener must call clearPattern
 * to allow another try. onDraw paints the joining lines, a line out to the finger while it is
 * down, and the nine points, with chosen ones in the accent color.
 */
package com.prilefen.dotbaby.gesturepwd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.prilefen.dotbaby.gesturepwd.listener.GestureCodeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture pad. A finger drawn across the points gives the code of the points touched, in
 * order, as the digits 0-8 (row by row from the top left). In setting mode the code goes to
 * onGestureCodeInput; in verify mode it is also compared with the stored code and the listener
 * hears onGestureCheckSucceeded or onGestureCheckFailed.
 */
public class GestureView extends View {

	private final boolean verify;
	private final String storedCode;
	private final GestureCodeListener listener;
	private final float[] centerX = new float[9];
	private final float[] centerY = new float[9];
	private float radius;
	private final List<Integer> selected = new ArrayList<Integer>();
	private float fingerX = -1;
	private float fingerY = -1;
	/** True from the end of a gesture until clearPattern has run. */
	private boolean finished;
	private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Resets to an empty pad that takes touches again; run directly on a cancel and posted by
	 * clearPattern.
	 */
	private final Runnable clearTask = new Runnable() {
		@Override
		public void run() {
			selected.clear();
			finished = false;
			fingerX = -1;
			invalidate();
		}
	};

	public GestureView(Context context, boolean verify, String storedCode, GestureCodeListener listener) {
		super(context);
		this.verify = verify;
		this.storedCode = storedCode;
		this.listener = listener;
		linePaint.setColor(Color.parseColor("#FFB400"));
		linePaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
	}

	/** Places the pad in parent, filling its width. */
	public void setParentView(FrameLayout parent) {
		parent.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	/** Wipes the drawn gesture after delayMillis; until then no new gesture can start. */
	public void clearPattern(long delayMillis) {
		// Dropping any pending clear first keeps at most one queued, and each call restarts the
		// delay.
		removeCallbacks(clearTask);
		postDelayed(clearTask, delayMillis);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Height is forced to the width, so the cells come out square.
		setMeasuredDimension(width, width);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		float cellW = w / 3f;
		float cellH = h / 3f;
		// Example: a 900px wide pad has 300px cells, so radius is 75px.
		radius = Math.min(cellW, cellH) / 4f;
		for (int i = 0; i < 9; i++) {
			// Index i is row * 3 + column: i = 5 is column 2, row 1, centered at (750, 450) on a
			// 900px pad.
			centerX[i] = cellW * (i % 3) + cellW / 2;
			centerY[i] = cellH * (i / 3) + cellH / 2;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The event is still consumed, so touches while frozen don't reach views below.
		if (finished) {
			return true;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				selected.clear();
				if (listener != null) {
					listener.onGestureCodeStart();
				}
				track(event);
				break;
			case MotionEvent.ACTION_MOVE:
				track(event);
				break;
			case MotionEvent.ACTION_UP:
				fingerX = -1;
				// An up with no point touched freezes nothing and reports nothing, so the pad
				// stays ready.
				if (!selected.isEmpty()) {
					finished = true;
					deliver(getCode());
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				clearTask.run();
				if (listener != null) {
					listener.onGestureCodeCancel();
				}
				break;
			default:
				break;
		}
		invalidate();
		return true;
	}

	private void track(MotionEvent event) {
		fingerX = event.getX();
		fingerY = event.getY();
		for (int i = 0; i < 9; i++) {
			float dx = fingerX - centerX[i];
			float dy = fingerY - centerY[i];
			// A point counts within radius * sqrt(2) of its center, about 106px for a 75px radius.
			// Centers are 4 radii apart, so two hit areas never overlap and one event adds at most
			// one point. The contains check stops any digit appearing twice in the code.
			if (dx * dx + dy * dy <= radius * radius * 2 && !selected.contains(i)) {
				selected.add(i);
			}
		}
	}

	private String getCode() {
		StringBuilder code = new StringBuilder();
		for (int point : selected) {
			code.append(point);
		}
		return code.toString();
	}

	private void deliver(String code) {
		if (listener == null) {
			return;
		}
		listener.onGestureCodeInput(code);
		if (verify) {
			// A null storedCode never equals the code, so the check fails.
			if (code.equals(storedCode)) {
				listener.onGestureCheckSucceeded();
			} else {
				listener.onGestureCheckFailed();
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Lines go down before the circles, so each point covers the line ends at its center.
		for (int i = 1; i < selected.size(); i++) {
			int a = selected.get(i - 1);
			int b = selected.get(i);
			canvas.drawLine(centerX[a], centerY[a], centerX[b], centerY[b], linePaint);
		}
		// fingerX is -1 once the finger is up or the pad is cleared, which hides this trailing
		// line.
		if (!selected.isEmpty() && fingerX >= 0) {
			int last = selected.get(selected.size() - 1);
			canvas.drawLine(centerX[last], centerY[last], fingerX, fingerY, linePaint);
		}
		for (int i = 0; i < 9; i++) {
			pointPaint.setColor(selected.contains(i) ? Color.parseColor("#FFB400") : Color.WHITE);
			canvas.drawCircle(centerX[i], centerY[i], radius, pointPaint);
		}
	}
}
