// Working replacement written for this project for com.github.mikephil.charting.charts.PieChart:
// a View that draws its data set as Canvas arc slices (optionally a ring), with the legend below the
// chart, lets a drag rotate it and reports a tap on a slice (or beside all slices) to its listener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.a.l;
import com.github.mikephil.charting.a.p;
import com.github.mikephil.charting.a.q;
import com.github.mikephil.charting.c.a_2;
import com.github.mikephil.charting.f.e;

/**
 * Draws the data set's entries as Canvas arc slices with the legend always laid out in rows below
 * the pie, recomputes the pie's centre and radius from the legend height on each draw and touch,
 * rotates on drag and reports a tapped slice to the listener; the legend's position field is never
 * read here, unlike MPAndroidChart, which places the legend by it.
 */
public class PieChart extends View {
	private final e legend = new e();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private final RectF outer = new RectF();
	private final RectF inner = new RectF();
	private p data;
	private a_2 listener;
	private String description = "";
	private boolean drawHole = true;
	private boolean drawXValues = true;
	private boolean drawYValues = true;
	private boolean usePercent;
	private boolean rotationEnabled = true;
	private boolean touchEnabled = true;
	private float holeRadius = 50f;
	private float rotation = 270f;
	private float phase = 1f;
	private int selected = -1;
	private float centerX, centerY, radius, downX, downY, lastAngle;
	private boolean dragging;

	public PieChart(Context context) {
		this(context, null);
	}

	public PieChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		legend.i(8 * density);
		legend.a(12 * density);
	}

	public e getLegend() {
		return legend;
	}

	public void setData(p data) {
		this.data = data;
		selected = -1;
		invalidate();
	}

	public void setOnChartValueSelectedListener(a_2 listener) {
		this.listener = listener;
	}

	public void setDescription(String description) {
		this.description = description;
		invalidate();
	}

	/** No centre text is ever set, so there is nothing to switch. */
	public void setDrawCenterText(boolean enabled) {
	}

	public void setDrawHoleEnabled(boolean enabled) {
		drawHole = enabled;
		invalidate();
	}

	/** Hole radius in percent of the pie radius. */
	public void setHoleRadius(float percent) {
		holeRadius = percent;
		invalidate();
	}

	public void setDrawXValues(boolean enabled) {
		drawXValues = enabled;
		invalidate();
	}

	public void setDrawYValues(boolean enabled) {
		drawYValues = enabled;
		invalidate();
	}

	public void setUsePercentValues(boolean enabled) {
		usePercent = enabled;
		invalidate();
	}

	/** Angle in degrees (clockwise from three o'clock) where the first slice starts. */
	public void setRotationAngle(float angle) {
		rotation = angle;
		invalidate();
	}

	public void setRotationEnabled(boolean enabled) {
		rotationEnabled = enabled;
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	/** Animates the slices growing in over the longer of the two durations (ms). */
	public void b(int durationX, int durationY) {
		// Both durations drive one phase that only scales the slice sweeps, so the shorter
		// duration is ignored; MPAndroidChart's animateXY instead runs separate x and y phases,
		// each over its own duration.
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(Math.max(durationX, durationY));
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				phase = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		animator.start();
	}

	private float total() {
		float total = 0;
		for (l entry : data.dataSet.entries) {
			total += entry.value;
		}
		return total;
	}

	private int color(int index) {
		java.util.List<Integer> colors = data.dataSet.colors;
		return colors == null || colors.isEmpty() ? Color.LTGRAY : colors.get(index % colors.size());
	}

	private String label(l entry) {
		return entry.xIndex >= 0 && entry.xIndex < data.xVals.size() ? data.xVals.get(entry.xIndex) : "";
	}

	/** Lays out the legend rows from the bottom up, and the pie in the space above them. */
	private float layoutLegend(Canvas canvas) {
		paint.setTextSize(legend.textSize);
		float gap = legend.formSize / 2, lineHeight = Math.max(legend.textSize, legend.formSize) * 1.6f;
		float maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		java.util.List<l> entries = data.dataSet.entries;
		int rowsTotal = canvas == null ? 0 : Math.round(layoutLegend(null) / lineHeight), rows = 0;
		for (int start = 0; start < entries.size(); rows++) {
			float width = 0;
			int end = start;
			while (end < entries.size()) {
				float w = legend.formSize + gap + paint.measureText(label(entries.get(end))) + 2 * gap;
				if (end > start && width + w > maxWidth) {
					break;
				}
				width += w;
				end++;
			}
			if (canvas != null) {
				float x = getPaddingLeft() + (maxWidth - width + 2 * gap) / 2;
				float y = getHeight() - getPaddingBottom() - lineHeight * (rowsTotal - rows) + lineHeight / 2;
				for (int i = start; i < end; i++) {
					paint.setColor(color(i));
					canvas.drawRect(x, y - legend.formSize / 2, x + legend.formSize, y + legend.formSize / 2, paint);
					x += legend.formSize + gap;
					paint.setColor(legend.textColor);
					String text = label(entries.get(i));
					canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2, paint);
					x += paint.measureText(text) + 2 * gap;
				}
			}
			start = end;
		}
		return rows * lineHeight;
	}

	private void layoutPie() {
		float legendHeight = data == null ? 0 : layoutLegend(null);
		float width = getWidth() - getPaddingLeft() - getPaddingRight();
		float height = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight;
		radius = Math.max(0, Math.min(width, height) / 2 * 0.9f);
		centerX = getPaddingLeft() + width / 2;
		centerY = getPaddingTop() + height / 2;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (data == null || data.dataSet == null) {
			return;
		}
		layoutPie();
		float total = total();
		float holeR = drawHole ? radius * holeRadius / 100f : 0;
		float space = data.dataSet.sliceSpace;
		float angle = rotation;
		paint.setStyle(Paint.Style.FILL);
		for (int i = 0; i < data.dataSet.entries.size() && total > 0; i++) {
			l entry = data.dataSet.entries.get(i);
			float sweep = entry.value / total * 360f * phase;
			double mid = Math.toRadians(angle + sweep / 2);
			float shift = i == selected ? radius * 0.05f : 0;
			float cx = centerX + (float) Math.cos(mid) * shift, cy = centerY + (float) Math.sin(mid) * shift;
			float start = angle + Math.min(space, sweep) / 2, drawn = Math.max(0f, sweep - space);
			outer.set(cx - radius, cy - radius, cx + radius, cy + radius);
			inner.set(cx - holeR, cy - holeR, cx + holeR, cy + holeR);
			path.reset();
			path.arcTo(outer, start, drawn, true);
			if (holeR > 0) {
				path.arcTo(inner, start + drawn, -drawn);
			} else {
				path.lineTo(cx, cy);
			}
			path.close();
			paint.setColor(color(i));
			canvas.drawPath(path, paint);
			if ((drawXValues || drawYValues) && drawn > 0) {
				String value = usePercent ? String.format("%.1f%%", entry.value / total * 100f) : String.valueOf(entry.value);
				String text = drawXValues && drawYValues ? label(entry) + " " + value : drawXValues ? label(entry) : value;
				float r = (radius + holeR) / 2;
				paint.setColor(Color.WHITE);
				paint.setTextSize(legend.textSize);
				paint.setTextAlign(Paint.Align.CENTER);
				canvas.drawText(text, cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r, paint);
				paint.setTextAlign(Paint.Align.LEFT);
			}
			angle += sweep;
		}
		layoutLegend(canvas);
		if (description != null && description.length() > 0) {
			paint.setColor(legend.textColor);
			paint.setTextSize(legend.textSize);
			paint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(description, getWidth() - getPaddingRight(), getPaddingTop() + legend.textSize, paint);
			paint.setTextAlign(Paint.Align.LEFT);
		}
	}

	private float angleAt(float x, float y) {
		return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!touchEnabled || data == null || data.dataSet == null) {
			return super.onTouchEvent(event);
		}
		layoutPie();
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = x;
			downY = y;
			lastAngle = angleAt(x, y);
			dragging = false;
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				dragging = rotationEnabled;
			}
			if (dragging) {
				float now = angleAt(x, y);
				rotation = ((rotation + now - lastAngle) % 360f + 360f) % 360f;
				lastAngle = now;
				invalidate();
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (!dragging) {
				select(x, y);
			}
			return true;
		default:
			return true;
		}
	}

	/** Finds the slice under (x, y) and tells the listener. */
	private void select(float x, float y) {
		double distance = Math.hypot(x - centerX, y - centerY);
		float total = total();
		int hit = -1;
		if (total > 0 && distance <= radius && distance >= (drawHole ? radius * holeRadius / 100f : 0)) {
			float angle = ((angleAt(x, y) - rotation) % 360f + 360f) % 360f, end = 0;
			for (int i = 0; i < data.dataSet.entries.size(); i++) {
				end += data.dataSet.entries.get(i).value / total * 360f;
				if (angle < end) {
					hit = i;
					break;
				}
			}
		}
		selected = hit;
		invalidate();
		if (listener != null) {
			if (hit >= 0) {
				listener.a(data.dataSet.entries.get(hit), 0);
			} else {
				listener.d();
			}
		}
	}
}
