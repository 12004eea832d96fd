/*
 * Draws a vertical progress timeline from TradeInfo entries, one row per step with a title, a date
 * and an icon. The icon depends on where the row sits, top, bottom or middle, and on its status,
 * solid for 0 and hollow for -1. Rows are recycled through a holder kept in the view's tag.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.TradeRecordDetails.TradeInfo;

import java.util.List;

public class TradeProgressAdapter extends BaseListAdapter {
	private List<TradeInfo> items;
	protected Context context;

	public TradeProgressAdapter(Context context) {
		this.context = context;
	}

	public void setItems(List<TradeInfo> items) {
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

		TradeProgressViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.tradeprogress_items_layout, null);
			holder = new TradeProgressViewHolder();
			holder.iconIv = (ImageView) convertView
					.findViewById(R.id.progress_icon_iv);
			holder.desTv = (TextView) convertView
					.findViewById(R.id.progress_des_tv);
			holder.dateTv = (TextView) convertView
					.findViewById(R.id.progress_date_tv);
			convertView.setTag(holder);
		} else {
			holder = (TradeProgressViewHolder) convertView.getTag();
		}
		TradeInfo type = items.get(position);
		// The title is the step description and the content is shown as its date.
		holder.desTv.setText(type.getTitle());
		holder.dateTv.setText(type.getContent());

		// Position 0 is checked before the last position, so a list with one item gets the top
		// icon. For three items the rows get top, center and down icons.
		if (position == 0) {
			/* 列表头元素的图标设置 */
			// 实心
			if (type.getStatus() == 0) {
				// Any status other than 0 or -1 sets no image in any branch, so a recycled row
				// keeps the icon it showed before.
				holder.iconIv.setImageResource(R.drawable.solid_top);
			} else if (type.getStatus() == -1) {
				// 空心
				holder.iconIv.setImageResource(R.drawable.hollow_top);
			}
		} else if (position == items.size() - 1) {
			/* 列表尾元素的图标设置 */
			if (type.getStatus() == 0) {
				holder.iconIv.setImageResource(R.drawable.solid_down);
			} else if (type.getStatus() == -1) {
				// The last row uses the down icons, which close the timeline.
				holder.iconIv.setImageResource(R.drawable.hollow_down);
			}
		} else {
			/* 列表中间元素的图标设置 */
			if (type.getStatus() == 0) {
				holder.iconIv.setImageResource(R.drawable.solid_center);
			} else if (type.getStatus() == -1) {
				// Rows in the middle use the center icons.
				holder.iconIv.setImageResource(R.drawable.hollow_center);
			}
		}
		return convertView;
	}

	class TradeProgressViewHolder {
		/**
		 * This is the timeline marker that getView sets according to position and status.
		 */
		ImageView iconIv; // 图标
		TextView desTv; // 描述
		TextView dateTv; // 日期
	}
}
