/*
 * Binds one row per Banner: each call reuses or inflates item_banner_layout, resets the picture to
 * defaultBanner, passes a non-empty image URL and the ImageView to m, and shows the banner text
 * only when there is some. getCount treats a null list as empty. ListView asks getView only for
 * positions below getCount, so the direct list reads in getItem and getView are reached only when
 * the list is non-null. Item ids are the positions.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.m;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.HomeInfo.Banner;

import java.util.List;

/**
 * Rows of recommendation banners: the banner picture (the default picture until it has loaded)
 * and its text. The list is kept by reference.
 */
public class BannerListAdapter extends BaseListAdapter {

	private final Context context;
	private final List<Banner> items;
	private final Drawable defaultBanner;

	public BannerListAdapter(Context context, List<Banner> items, Drawable defaultBanner) {
		this.context = context;
		this.items = items;
		this.defaultBanner = defaultBanner;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_banner_layout, parent, false);
		}
		Banner banner = items.get(position);
		ImageView image = (ImageView) convertView.findViewById(R.id.iv_banner);
		TextView content = (TextView) convertView.findViewById(R.id.tv_banner_content);
		// Set on every bind before the URL is looked at, so a recycled row doesn't keep the
		// previous banner's picture, and a banner with no image URL keeps the default.
		image.setImageDrawable(defaultBanner);
		if (!TextUtils.isEmpty(banner.getImgUrl())) {
			m.c(context).a(banner.getImgUrl()).a(image);
		}
		content.setText(banner.getContent());
		// GONE rather than INVISIBLE, so a banner without text takes no room for it in the row.
		content.setVisibility(TextUtils.isEmpty(banner.getContent()) ? View.GONE : View.VISIBLE);
		return convertView;
	}
}
