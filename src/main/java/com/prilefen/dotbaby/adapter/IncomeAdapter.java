/*
 * Shows RechargeOption entries as rows with two text lines. The list given to setItems is read
 * directly by getCount, getItem and getView, and each row's views are found once and then reused
 * through a holder kept in the view's tag.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.RechargeInfo.RechargeOption;

import java.util.List;

public class IncomeAdapter extends BaseListAdapter {
	private List<RechargeOption> items;
	protected Context context;

	public IncomeAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Only the reference is stored and the list is not copied, so later changes to it show up in
	 * the rows the next time they are bound.
	 */
	public void setItems(List<RechargeOption> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view never calls getView, which reads items
		// without a null check.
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

		IncomeViewHolder holder;
		if (convertView == null) {
			// With a null parent the inflated row gets no layout params from the list view.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.incomeitems_layout, null);
			holder = new IncomeViewHolder();
			holder.titleTv = (TextView) convertView
					.findViewById(R.id.income_title_tv);
			holder.contentTv = (TextView) convertView
					.findViewById(R.id.income_content_tv);
			// The holder in the tag lets a recycled row skip the findViewById lookups on later
			// binds.
			convertView.setTag(holder);
		} else {
			holder = (IncomeViewHolder) convertView.getTag();
		}
		RechargeOption income = items.get(position);
		holder.titleTv.setText(income.getOptionLabel());
		holder.contentTv.setText(income.getOptionValue());
		return convertView;
	}

	class IncomeViewHolder {
		TextView titleTv; // 标题
		TextView contentTv; // 内容
	}
}
