package com.prilefen.dotbaby.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Wraps an adapter and plays the subclass's animators on each row the first time it is shown,
 * from position animationStart on; rows coming in together are staggered by the initial delay.
 */
public abstract class AnimatorAdapter extends BaseAdapter {

	private final BaseAdapter baseAdapter;
	private ListView listView;
	private int animationStart = 0;
	private int lastAnimatedPosition = -1;
	private long lastAnimationTime;

	public AnimatorAdapter(BaseAdapter baseAdapter) {
		this.baseAdapter = baseAdapter;
		baseAdapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated() {
				notifyDataSetInvalidated();
			}
		});
	}

	public abstract Animator[] getAnimators(ViewGroup parent, View view);

	protected abstract long getInitialDelay();

	protected abstract long getAnimationDuration();

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	/** Rows before position start are never animated. */
	public void setAnimationStart(int start) {
		animationStart = start;
	}

	@Override
	public int getCount() {
		return baseAdapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return baseAdapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return baseAdapter.getItemId(position);
	}

	@Override
	public int getViewTypeCount() {
		return baseAdapter.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return baseAdapter.getItemViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = baseAdapter.getView(position, convertView, parent);
		if (position >= animationStart && position > lastAnimatedPosition) {
			lastAnimatedPosition = position;
			animate(listView != null ? listView : parent, view);
		}
		return view;
	}

	private void animate(ViewGroup parent, View view) {
		long now = System.currentTimeMillis();
		// Rows that come in together wait one initial delay more than the row before them.
		long delay = Math.max(0, lastAnimationTime - now) + getInitialDelay();
		lastAnimationTime = now + delay;
		AnimatorSet set = new AnimatorSet();
		set.playTogether(getAnimators(parent, view));
		set.setStartDelay(delay);
		set.setDuration(getAnimationDuration());
		set.start();
	}
}
