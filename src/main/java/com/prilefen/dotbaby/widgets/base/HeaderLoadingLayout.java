/*
 * Package-private header row of the pull-down refresh; LoadingLayout inflates its layout and shows
 * the hint chosen here for each state.
 */
package com.prilefen.dotbaby.widgets.base;

import android.content.Context;

import com.prilefen.dotbaby.R;

/**
 * Header row that shows the pull-down refresh.
 */
class HeaderLoadingLayout extends LoadingLayout {

	HeaderLoadingLayout(Context context) {
		super(context, R.layout.pull_to_refresh_header, R.id.pull_to_refresh_header_content,
				R.id.pull_to_refresh_header_hint_textview, R.id.pull_to_refresh_header_progressbar);
	}

	@Override
	protected int getHintText(State state) {
		switch (state) {
			case REFRESHING:
				return R.string.pull_to_refresh_refreshing_label;
			case RELEASE_TO_REFRESH:
				return R.string.pull_to_refresh_release_label;
			// NONE, RESET, PULL_TO_REFRESH and NO_MORE_DATA all show the pull label.
			default:
				return R.string.pull_to_refresh_pull_label;
		}
	}
}
