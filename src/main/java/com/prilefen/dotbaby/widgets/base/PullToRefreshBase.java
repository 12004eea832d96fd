package com.prilefen.dotbaby.widgets.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilefen.dotbaby.widgets.base.ILoadingLayout.State;

/**
 * Column of a header, a refreshable view and a footer. Pulling down at the top of the view (or
 * doPullRefreshing) shows the header and calls onPullDownToRefresh; pulling up at its end, when
 * pull or scroll loading is on, calls onPullUpToRefresh. The owner ends each with
 * onPullDownRefreshComplete / onPullUpRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** Pulls move the header by half the finger's travel. */
	private static final float FRICTION = 2.0f;
	private static final int DEFAULT_HEADER_DP = 60;

	protected T refreshableView;
	/** State of the pull-down refresh. */
	protected State state = State.NONE;
	private State pullUpState = State.NONE;
	private final LoadingLayout headerLayout;
	private final LoadingLayout footerLayout;
	private OnRefreshListener<T> refreshListener;
	private boolean pullRefreshEnabled = true;
	private boolean pullLoadEnabled = false;
	private boolean scrollLoadEnabled = false;
	private final int touchSlop;
	private float downY = -1;
	/** 1 while dragging down, -1 while dragging up, 0 otherwise. */
	private int dragging = 0;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setOrientation(VERTICAL);
		headerLayout = new HeaderLoadingLayout(context);
		footerLayout = new FooterLoadingLayout(context);
		refreshableView = createRefreshableView(context, attrs);
		addView(headerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		addView(footerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		footerLayout.setVisibility(View.GONE);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullDown();

	protected abstract boolean isReadyForPullUp();

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		refreshListener = listener;
	}

	public void setPullRefreshEnabled(boolean enabled) {
		pullRefreshEnabled = enabled;
	}

	public boolean isPullRefreshEnabled() {
		return pullRefreshEnabled;
	}

	public void setPullLoadEnabled(boolean enabled) {
		pullLoadEnabled = enabled;
	}

	public boolean isPullLoadEnabled() {
		return pullLoadEnabled;
	}

	public void setScrollLoadEnabled(boolean enabled) {
		scrollLoadEnabled = enabled;
	}

	public boolean isScrollLoadEnabled() {
		return scrollLoadEnabled;
	}

	public boolean isPullRefreshing() {
		return state == State.REFRESHING;
	}

	public boolean isPullLoading() {
		return pullUpState == State.REFRESHING;
	}

	/** The footer whose state shows loading more; subclasses may keep their own. */
	public LoadingLayout getFooterLoadingLayout() {
		return footerLayout;
	}

	/** false marks the footer NO_MORE_DATA, which stops further pull-up loads. */
	public void setHasMoreData(boolean hasMore) {
		if (!hasMore) {
			getFooterLoadingLayout().setState(State.NO_MORE_DATA);
		}
	}

	/** Starts a pull-down refresh after delayMillis, as if the user had pulled. */
	public void doPullRefreshing(final boolean smooth, long delayMillis) {
		postDelayed(new Runnable() {
			@Override
			public void run() {
				startPullDownRefresh();
			}
		}, delayMillis);
	}

	/** Ends a pull-down refresh: the header closes and the view returns to rest. */
	public void onPullDownRefreshComplete() {
		if (state == State.REFRESHING) {
			state = State.RESET;
			headerLayout.setState(State.RESET);
			setHeaderHeight(0);
			onReset();
		}
	}

	/** Ends a load of more data; a NO_MORE_DATA footer keeps its state. */
	public void onPullUpRefreshComplete() {
		if (pullUpState == State.REFRESHING) {
			pullUpState = State.RESET;
			footerLayout.setVisibility(View.GONE);
			LoadingLayout footer = getFooterLoadingLayout();
			if (footer != null && footer.getState() == State.REFRESHING) {
				footer.setState(State.RESET);
			}
		}
	}

	/** Called when a refresh or a load starts. */
	protected void onRefreshing() {
	}

	/** Called when a pull-down refresh has ended. */
	public void onReset() {
	}

	/**
	 * Called while the user pulls up at the end of the view, with the finger's travel (negative
	 * upwards). true starts loading more.
	 */
	public boolean onPull(float deltaValue) {
		return deltaValue < 0;
	}

	private void startPullDownRefresh() {
		// Only the user's pull depends on pullRefreshEnabled (canPullDown): a refresh the code asks for runs.
		if (state == State.REFRESHING) {
			return;
		}
		state = State.REFRESHING;
		headerLayout.setState(State.REFRESHING);
		setHeaderHeight(refreshHeight());
		onRefreshing();
		if (refreshListener != null) {
			refreshListener.onPullDownToRefresh(this);
		}
	}

	protected void startLoading() {
		LoadingLayout footer = getFooterLoadingLayout();
		if (pullUpState == State.REFRESHING || (footer != null && footer.getState() == State.NO_MORE_DATA)) {
			return;
		}
		pullUpState = State.REFRESHING;
		if (footer == footerLayout) {
			footerLayout.setVisibility(View.VISIBLE);
		}
		if (footer != null) {
			footer.setState(State.REFRESHING);
		}
		onRefreshing();
		if (refreshListener != null) {
			refreshListener.onPullUpToRefresh(this);
		}
	}

	private int refreshHeight() {
		int size = headerLayout.getContentSize();
		return size > 0 ? size : (int) (DEFAULT_HEADER_DP * getResources().getDisplayMetrics().density);
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams params = headerLayout.getLayoutParams();
		params.height = Math.max(0, height);
		headerLayout.setLayoutParams(params);
	}

	private boolean canPullDown() {
		return pullRefreshEnabled && state != State.REFRESHING && isReadyForPullDown();
	}

	private boolean canPullUp() {
		return (pullLoadEnabled || scrollLoadEnabled) && pullUpState != State.REFRESHING
				&& state != State.REFRESHING && isReadyForPullUp();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = event.getY();
				dragging = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				float delta = event.getY() - downY;
				if (delta > touchSlop && canPullDown()) {
					dragging = 1;
				} else if (delta < -touchSlop && canPullUp()) {
					dragging = -1;
				}
				break;
			default:
				break;
		}
		return dragging != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = event.getY();
				dragging = 0;
				return true;
			case MotionEvent.ACTION_MOVE: {
				float delta = event.getY() - downY;
				if (dragging == 0) {
					onInterceptTouchEvent(event);
				}
				if (dragging == 1) {
					int height = (int) (delta / FRICTION);
					setHeaderHeight(height);
					headerLayout.setState(height >= refreshHeight() ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
				} else if (dragging == -1 && onPull(delta)) {
					dragging = 0;
					startLoading();
				}
				return true;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (dragging == 1) {
					if (headerLayout.getState() == State.RELEASE_TO_REFRESH) {
						startPullDownRefresh();
					} else {
						headerLayout.setState(State.RESET);
						setHeaderHeight(0);
					}
				}
				dragging = 0;
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}

	/**
	 * Told when the user (or doPullRefreshing) starts a refresh at the top, or a load at the end.
	 */
	public interface OnRefreshListener<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}
}
