/*
 * ScrollView that works out the vertical scroll direction on every scroll change. It passes that
 * direction, with the new top offset, to each registered ScrollListener in the order they were
 * added.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能:滑动的ScrollView布局
 */
public class MagicScrollView extends ScrollView {
	public static final int DIRECTION_DOWN = 1;
	public static final int DIRECTION_UP = 2;
	public static final int DIRECTION_NONE = 3;

	/**
	 * Starts at 0, which matches none of the constants, until the first scroll change sets it.
	 */
	private int scrollDirection = 0;
	private List<ScrollListener> scrollListeners = new ArrayList<ScrollListener>();

	public MagicScrollView(Context context) {
		super(context);
	}

	public MagicScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MagicScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The same listener can be added twice and is then called twice; nothing here removes
	 * listeners.
	 */
	public void addScrollListener(ScrollListener listener) {
		if (scrollListeners == null) {
			scrollListeners = new ArrayList<ScrollListener>();
		}
		scrollListeners.add(listener);
	}

	/**
	 * 根据y轴位置变化判断滑动方向并通知监听
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
        // Compares the new top offset with the old one. With oldt 100, t 120 gives DIRECTION_DOWN
        // and t 80 gives DIRECTION_UP. An unchanged t, as when only the horizontal offset moved,
        // gives DIRECTION_NONE.
        if(t>oldt){
            scrollDirection=DIRECTION_DOWN;
        }else if(t<oldt){
            scrollDirection=DIRECTION_UP;
        }else{
            scrollDirection=DIRECTION_NONE;
        }
		dispatchScroll(scrollDirection, t);
	}

	/**
	 * 通知所有监听滑动方向和y轴位置
	 */
	public void dispatchScroll(int direction, int y) {
		for (ScrollListener listener : scrollListeners) {
			listener.onScrolled(direction, y);
		}
	}

	/**
	 * 滑动监听
	 */
	public interface ScrollListener {
		void onScrolled(int direction, int y);
	}
}
