/*
 * Shows a list of HomeInfo.Banner items inside a FrameLayout, with a header row that can't be
 * selected, and sends item taps to BannerItemClickListener. Each constructor casts the context to
 * ProductRecommendActivity, so this view only works when hosted by that activity. init() must run
 * before setRecommendBanners, which needs listView.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.BannerListAdapter;
import com.prilefen.dotbaby.model.HomeInfo;
import com.prilefen.dotbaby.ui.product.ProductRecommendActivity;

import java.util.List;

public class RecommendBannerView extends FrameLayout implements
		BannerLifecycle {

	protected BannerListAdapter adapter;
	protected List<HomeInfo.Banner> products;
	
	private Drawable defaultBanner;

	private ListView listView;
	/**
	 * Set by a cast in every constructor; any other host context throws ClassCastException.
	 */
	ProductRecommendActivity activity;

	public RecommendBannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		activity = (ProductRecommendActivity) context;
	}

	public RecommendBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		activity = (ProductRecommendActivity) context;
	}

	public RecommendBannerView(Context context) {
		super(context);
		activity = (ProductRecommendActivity) context;
	}

	@Override
	public void init() {
		// Loaded once and handed to each new adapter.
		defaultBanner = getContext().getResources().getDrawable(R.drawable.banner_default);
		
		// With a null root, the layout's root params are dropped and addView gives it default
		// FrameLayout params.
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.recommend_banner_layout, null);
		addView(view);
		//listview add header
		listView = (ListView) findViewById(R.id.main_banner_lv);
		listView.setDividerHeight(0);
		View headView = LayoutInflater.from(getContext()).inflate(R.layout.recommend_banner_layout, listView, false);
		// The header is added before any adapter is set and counts as position 0, so adapter items
		// start at list position 1 in click callbacks.
		listView.addHeaderView(headView, null, false);
		listView.setOnItemClickListener(new BannerItemClickListener(this));
	}

	@Override
	public void onShow() {
		
	}

	@Override
	public void onHide() {

	}

	public void setRecommendBanners(List<HomeInfo.Banner> banners) {
		// Null or empty input returns early, keeping the previous adapter and rows.
		if (banners == null || banners.size() == 0) {
			return;
		}

		products = banners;
		// Each call builds a new adapter around the given list rather than updating the old one.
		adapter = new BannerListAdapter(getContext(), products, defaultBanner);
		listView.setAdapter(adapter);
	}
}
