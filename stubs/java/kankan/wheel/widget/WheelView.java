// Working replacement written for this project for kankan.wheel.widget.WheelView: a vertical wheel
// picker that draws the item views of its adapter around the current item, moves through them when
// dragged, flung or tapped, and tells its changed listeners each time the current item changes.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.a.b;

public class WheelView extends View {
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	/** Item views by row slot, handed back to the adapter for reuse. */
	private final List<View> rows = new ArrayList<View>();
	/** Parent handed to the adapter when it inflates item views. */
	private final LinearLayout itemsParent;
	private final GestureDetector gestures;
	private final Paint linePaint = new Paint();
	private b adapter;
	private int visibleItems = 5;
	private int current;
	private int itemHeight;
	/** Drag distance in px not yet turned into an item change; positive moves the items down. */
	private float offset;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		itemsParent = new LinearLayout(context);
		itemsParent.setOrientation(LinearLayout.VERTICAL);
		linePaint.setColor(Color.LTGRAY);
		linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				scroll(-dy);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				scroll(vy / 4);
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				setCurrentItem(current + Math.round((e.getY() - getHeight() / 2f) / itemHeight()));
				return true;
			}
		});
	}

	/** Adds a listener told of every change of the current item. */
	public void a(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	public void setViewAdapter(b adapter) {
		this.adapter = adapter;
		rows.clear();
		itemHeight = 0;
		requestLayout();
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return current;
	}

	/** Makes index current if the adapter has it, telling the listeners when it changes. */
	public void setCurrentItem(int index) {
		if (adapter == null || index < 0 || index >= adapter.a() || index == current) {
			return;
		}
		int old = current;
		current = index;
		invalidate();
		for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(listeners)) {
			listener.onChanged(this, old, index);
		}
	}

	private void scroll(float dy) {
		float h = itemHeight();
		offset += dy;
		int target = Math.max(0, Math.min(adapter.a() - 1, current - Math.round(offset / h)));
		offset = Math.max(-h / 2, Math.min(h / 2, offset - (current - target) * h));
		setCurrentItem(target);
		invalidate();
	}

	/** The adapter's view for index in row slot, measured to the wheel's width, or null. */
	private View row(int slot, int index) {
		while (rows.size() <= slot) {
			rows.add(null);
		}
		View view = adapter.a(index, rows.get(slot), itemsParent);
		if (view != null) {
			rows.set(slot, view);
			int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
			view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					itemHeight > 0 ? MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
							: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
		return view;
	}

	private int itemHeight() {
		if (itemHeight == 0) {
			View first = adapter != null && adapter.a() > 0 ? row(0, 0) : null;
			itemHeight = first != null ? first.getMeasuredHeight() : 0;
			if (itemHeight <= 0) {
				itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
			}
		}
		return itemHeight;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int height = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adapter == null) {
			return;
		}
		int h = itemHeight(), half = visibleItems / 2 + 1;
		float center = getHeight() / 2f;
		for (int k = -half; k <= half; k++) {
			View view = row(k + half, current + k);
			if (view != null) {
				canvas.save();
				canvas.translate(0, center - h / 2f + k * h + offset);
				view.draw(canvas);
				canvas.restore();
			}
		}
		canvas.drawLine(0, center - h / 2f, getWidth(), center - h / 2f, linePaint);
		canvas.drawLine(0, center + h / 2f, getWidth(), center + h / 2f, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || adapter == null || adapter.a() == 0) {
			return super.onTouchEvent(event);
		}
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		gestures.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
			offset = 0;
			invalidate();
		}
		return true;
	}
}
