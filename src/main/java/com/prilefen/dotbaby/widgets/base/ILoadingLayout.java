package com.prilefen.dotbaby.widgets.base;

/**
 * A header or footer of a pull-to-refresh view, driven through its state.
 */
public interface ILoadingLayout {

	enum State {
		NONE, RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, NO_MORE_DATA
	}

	void setState(State state);

	State getState();
}
