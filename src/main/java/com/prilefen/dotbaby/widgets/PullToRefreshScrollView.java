/*
 * Adapts a plain ScrollView to the pull-to-refresh base, which gets the view from
 * createRefreshableView and asks the two readiness checks before a pull. Pull down is ready only
 * at scroll offset zero; pull up compares the scroll offset with the first child's height.
 */
package com.prilefen.dotbaby.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context) {
		this(context, null);
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	@TargetApi(11)
	public PullToRefreshScrollView(Context context, AttributeSet attrs,
								   int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		return createScrollView(context, attrs);
	}

	@Override
	protected boolean isReadyForPullDown() {
		return ((ScrollView) refreshableView).getScrollY() == 0 ? true : false;
	}

	@Override
	protected boolean isReadyForPullUp() {
		ScrollView scrollView = (ScrollView) refreshableView;
		View scrollViewChild = scrollView.getChildAt(0);
		if (scrollViewChild != null) {
			// Uses this widget's height, not the ScrollView's: a 2000 px child in an 800 px widget
			// is ready from scrollY 1200.
			return scrollView.getScrollY() >= (scrollViewChild.getHeight() - getHeight());
		}
		// With no child, pull up is never ready.
		return false;
	}

	protected ScrollView createScrollView(Context context, AttributeSet attrs) {
		ScrollView scrollView = new ScrollView(context);
		return scrollView;
	}
}
