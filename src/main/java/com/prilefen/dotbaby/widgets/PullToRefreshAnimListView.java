/*
 * Pull-to-refresh list widget whose refreshable child is an AnimatedListView built from the
 * context alone.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.prilefen.dotbaby.ui.view.AnimatedListView;

/**
 * Pull-to-refresh around an AnimatedListView.
 */
public class PullToRefreshAnimListView extends ListPullToRefresh<AnimatedListView> {

	public PullToRefreshAnimListView(Context context) {
		// Passes null attributes so both constructors end in the same super call.
		this(context, null);
	}

	public PullToRefreshAnimListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected AnimatedListView createRefreshableView(Context context, AttributeSet attrs) {
		return new AnimatedListView(context);
	}
}
