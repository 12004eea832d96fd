/*
 * Draws circles centred in the layout that grow and fade in turn. Construction builds rippleCount
 * child circle views sharing one LayoutParams and one Paint. One AnimatorSet holds three endlessly
 * repeating animators per circle, for scaleX, scaleY and alpha, with start delays staggered by
 * duration / rippleCount. Circles start invisible; start() shows them and runs the set, and stop()
 * ends it. In the layout editor none of this setup runs.
 */
package com.prilefen.dotbaby.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.prilefen.dotbaby.ResourceIds;

import java.util.ArrayList;

/**
 * 波纹动效
 * 
 */
public class RippleLayout extends RelativeLayout {
	private static final int DEFAULT_COLOR = Color.rgb(51, 153, 204);
	private static final int DEFAULT_DIAMETER = 0;
	private static final int DEFAULT_INSET = 0;
	private static final float DEFAULT_SCALE = 2.0f;
	private static final int DEFAULT_DURATION = 3000;
	private static final int DEFAULT_RIPPLE_COUNT = 5;

	private Paint paint;
	private RelativeLayout.LayoutParams layoutParams;
	private AnimatorSet animatorSet;

	private int color = DEFAULT_COLOR;
	private float inset = DEFAULT_INSET;
	/**
	 * Half the circle view's side before scaling; with the default 0, circles have zero size
	 * unless the attribute sets it.
	 */
	private float maxRadius = DEFAULT_DIAMETER;
	private int duration = DEFAULT_DURATION;
	private int rippleCount = DEFAULT_RIPPLE_COUNT;
	private float maxScale = DEFAULT_SCALE;

	private int delayStep;
	private ArrayList<Animator> animators;
	private boolean running = false;

	public RippleLayout(Context context) {
		super(context);
		init(context, null);
	}

	public RippleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public RippleLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		paint = new Paint();
		animatorSet = new AnimatorSet();
		animators = new ArrayList<Animator>();
		// isInEditMode is true in the layout editor, where no attributes are read and no circles
		// are created.
		if (!isInEditMode()) {
			if (attrs != null) {
				readAttributes(context, attrs);
			}
			initPaint();
			initLayoutParams();
			createRipples();
		}
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				ResourceIds.Styleable.RippleLayout);
		// Indices are positions in ResourceIds.Styleable.RippleLayout; each fallback equals the
		// matching DEFAULT_ constant.
		color = typedArray.getColor(0, DEFAULT_COLOR);
		inset = typedArray.getDimension(1, 0);
		maxRadius = typedArray.getDimension(2, 0);
		duration = typedArray.getInt(3, 3000);
		rippleCount = typedArray.getInt(4, 5);
		maxScale = typedArray.getFloat(5, 2.0f);
		typedArray.recycle();
	}

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		// Sets inset to 0 after readAttributes has run, so the diameter in initLayoutParams and
		// the radius in onDraw both use an inset of 0.
		inset = 0;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
	}

	private void initLayoutParams() {
		// With maxRadius 50 px, each circle view is 100 px square and centred in this layout.
		int diameter = (int) ((maxRadius + inset) * 2);
		layoutParams = new LayoutParams(diameter, diameter);
		layoutParams.addRule(CENTER_IN_PARENT, TRUE);
	}

	private void computeDelayStep() {
		// Uses integer division: 3000 ms over 5 ripples gives 600 ms. A rippleCount of 0 throws
		// ArithmeticException here.
		delayStep = (int) (duration / rippleCount);
	}

	private void createRipples() {
		computeDelayStep();
		initAnimatorSet();
		for (int i = 0; i < rippleCount; i++) {
			RippleCircleView rippleView = new RippleCircleView(getContext());
			// Every circle is added with the same LayoutParams object.
			addView(rippleView, layoutParams);
			configureRipple(rippleView, i);
		}
		// All animators start together; only their start delays stagger the circles.
		animatorSet.playTogether(animators);
	}

	private void initAnimatorSet() {
		animatorSet.setDuration(duration);
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
	}

	private void configureRipple(RippleCircleView rippleView, int rippleNumber) {
		// ScaleX
		ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "scaleX", 1.0f, maxScale);
		// The start delay applies once, before the first run; repeats then follow back to back.
		// Ripple i therefore stays i × delayStep behind ripple 0, and the set never finishes on
		// its own.
		scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
		scaleXAnimator.setStartDelay(delayStep * rippleNumber);
		scaleXAnimator.setDuration(duration);
		animators.add(scaleXAnimator);

		// ScaleY
		ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "scaleY", 1.0f, maxScale);
		scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
		scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		scaleYAnimator.setStartDelay(delayStep * rippleNumber);
		scaleYAnimator.setDuration(duration);
		animators.add(scaleYAnimator);

		// Alpha
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "alpha", 1.0f, 0f);
		// Fades each circle out while it grows from its laid-out size to maxScale times that size.
		alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
		alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		alphaAnimator.setDuration(duration);
		alphaAnimator.setStartDelay(delayStep * rippleNumber);
		animators.add(alphaAnimator);
	}

	public void start() {
		// Guarded by running, so a second call does not restart the set.
		if (!isRunning()) {
			showRipples();
			animatorSet.start();
			running = true;
		}
	}

	private void showRipples() {
		for (int i = 0, childCount = getChildCount(); i < childCount; ++i) {
			final View child = getChildAt(i);
			if (child instanceof RippleCircleView) {
				// Needed because each circle is constructed INVISIBLE.
				child.setVisibility(VISIBLE);
			}
		}
	}

	public void stop() {
		if (isRunning()) {
			// Only ends the set; circles are not made invisible again, and a later start() reruns
			// the same set.
			animatorSet.end();
			running = false;
		}
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Fills a circle with the enclosing layout's shared paint and inset, so changing those changes
	 * every ripple.
	 */
	private class RippleCircleView extends View {
		public RippleCircleView(Context context) {
			super(context);
			this.setVisibility(View.INVISIBLE);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// Centre and radius come from the shorter side: a 100 × 80 view gets radius 40 centred
			// at (40, 40).
			int radius = Math.min(getWidth(), getHeight()) / 2;
			canvas.drawCircle(radius, radius, radius - inset, paint);
		}
	}
}
