/*
 * Serves a fixed list of ready-made ImageViews to a ViewPager. Each page is the list's own view:
 * it is added to the pager when the page is created and removed when the page is destroyed. The
 * container passed in must be a ViewPager.
 */
package com.prilefen.dotbaby.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * ViewPager的图片适配器
 */
public class BannerAdapter extends PagerAdapter {

	private List<ImageView> images;

	public BannerAdapter(List<ImageView> items) {
		super();
		this.images = items;
	}

	@Override
	public int getCount() {
		return images != null ? images.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(images.get(position));
		// Returning the same ImageView makes it the key that isViewFromObject compares and
		// destroyItem removes.
		return images.get(position);
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}
	
}
