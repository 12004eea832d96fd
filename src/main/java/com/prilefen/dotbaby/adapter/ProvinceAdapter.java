/*
 * Lists Province names as single text rows and highlights the row at selectedPosition. A null list
 * counts as empty, and each row's text view is cached in a holder kept in its tag. The highlight
 * is applied only when a row is bound, so it follows selectedPosition as of that bind.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.Province;

import java.util.List;

public class ProvinceAdapter extends BaseListAdapter {
	private List<Province> items;
	protected Context context;
	/**
	 * Public and set from outside. It defaults to 0, so the first row is highlighted until this
	 * changes, and rows already on screen keep their old highlight until they are bound again.
	 */
	public int selectedPosition = 0;// 选中的位置

	public ProvinceAdapter(Context context) {
		this.context = context;
	}

	public void setItems(List<Province> items) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ProvinceViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.selectprovince_items_layout, null);
			holder = new ProvinceViewHolder();
			holder.provinceTv = (TextView) convertView
					.findViewById(R.id.items_province_tv);
			convertView.setTag(holder);
		} else {
			holder = (ProvinceViewHolder) convertView.getTag();
		}
		Province province = items.get(position);
		// Rows show the province's simple name.
		holder.provinceTv.setText(province.getSimpleName());
		// 选中状态
		if (selectedPosition == position) {
              // Selected rows get the activity_bg color.
              holder.provinceTv.setBackgroundColor(context.getResources().getColor(R.color.activity_bg));
		} else {
			  // Unselected rows are set back to transparent, so a recycled row that was selected
			  // loses its highlight.
			  holder.provinceTv.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		}
		return convertView;
	}

	class ProvinceViewHolder {
		TextView provinceTv; // 省份
	}

}
