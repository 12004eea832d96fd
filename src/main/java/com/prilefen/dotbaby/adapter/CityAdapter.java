/*
 * Shows one city name per row from the list handed to setData, reusing or inflating
 * selectcity_items_layout. Before setData, or after setData(null), getCount is 0 and getItem gives
 * null, so ListView asks for no rows.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.City;

import java.util.List;

/**
 * City names of the chosen province. setData keeps the list by reference; the caller refreshes.
 */
public class CityAdapter extends BaseListAdapter {

	private final Context context;
	private List<City> items;

	public CityAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<City> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an id changes whenever rows before it are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.selectcity_items_layout, parent, false);
		}
		((TextView) convertView.findViewById(R.id.items_city_tv)).setText(items.get(position).getCityName());
		return convertView;
	}
}
