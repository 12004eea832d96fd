package com.prilefen.dotbaby.widgets.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header or footer row: a hint text and a progress bar that runs while refreshing. Subclasses
 * give the layout and the hint for each state.
 */
public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {

	private State state = State.NONE;
	private final View content;
	private final TextView hintView;
	private final ProgressBar progressBar;

	protected LoadingLayout(Context context, int layoutId, int contentId, int hintId, int progressId) {
		super(context);
		LayoutInflater.from(context).inflate(layoutId, this, true);
		content = findViewById(contentId);
		hintView = (TextView) findViewById(hintId);
		progressBar = (ProgressBar) findViewById(progressId);
		showState(State.RESET);
	}

	/** Hides or shows the row's content; hidden, the row takes no room. */
	public void setShowing(boolean show) {
		content.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/** Height of the content in pixels once laid out, else 0. */
	public int getContentSize() {
		return content.getHeight();
	}

	@Override
	public void setState(State state) {
		if (this.state != state) {
			this.state = state;
			showState(state);
		}
	}

	@Override
	public State getState() {
		return state;
	}

	private void showState(State state) {
		progressBar.setVisibility(state == State.REFRESHING ? View.VISIBLE : View.GONE);
		hintView.setText(getHintText(state));
	}

	/** String resource shown for state. */
	protected abstract int getHintText(State state);
}
