/*
 * Pull-to-refresh list widget whose refreshable child is a PinnedSectionListView built from the
 * context alone.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh around a PinnedSectionListView.
 */
public class PullToRefreshSectionListView extends ListPullToRefresh<PinnedSectionListView> {

	public PullToRefreshSectionListView(Context context) {
		// Passes null attributes so both constructors end in the same super call.
		this(context, null);
	}

	public PullToRefreshSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected PinnedSectionListView createRefreshableView(Context context, AttributeSet attrs) {
		return new PinnedSectionListView(context);
	}
}
