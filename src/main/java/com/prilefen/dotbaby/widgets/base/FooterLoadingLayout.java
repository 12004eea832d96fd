/*
 * Footer row for loading the next page: LoadingLayout inflates the given layout and shows the hint
 * this class picks for each state.
 */
package com.prilefen.dotbaby.widgets.base;

import android.content.Context;

import com.prilefen.dotbaby.R;

/**
 * Footer row that loads the next page.
 */
public class FooterLoadingLayout extends LoadingLayout {

	public FooterLoadingLayout(Context context) {
		super(context, R.layout.pull_to_load_footer, R.id.pull_to_load_footer_content,
				R.id.pull_to_load_footer_hint_textview, R.id.pull_to_load_footer_progressbar);
	}

	@Override
	protected int getHintText(State state) {
		switch (state) {
			case REFRESHING:
				return R.string.pull_to_refresh_refreshing_label;
			// Unlike the header, the footer has its own label for NO_MORE_DATA.
			case NO_MORE_DATA:
				return R.string.pushmsg_center_no_more_msg;
			case RELEASE_TO_REFRESH:
				return R.string.pull_to_refresh_release_label;
			// NONE, RESET and PULL_TO_REFRESH fall through to the tap label.
			default:
				return R.string.pull_to_refresh_tap_label;
		}
	}
}
