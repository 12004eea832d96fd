/*
 * Shows TradeType entries as one-line rows, each with its title and content joined together. A
 * null list counts as empty, and each row's view is found once and then reused through a holder
 * kept in its tag.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.TradeRecordDetails.TradeType;

import java.util.List;

public class TradeIncomeAdapter extends BaseListAdapter {
	private List<TradeType> items;
	protected Context context;

	public TradeIncomeAdapter(Context context) {
		this.context = context;
	}

	public void setItems(List<TradeType> items) {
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

		TradeIncomeViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.tradeincome_items_layout, null);
			holder = new TradeIncomeViewHolder();
			holder.itemTv = (TextView) convertView
					.findViewById(R.id.items_des_tv);
			convertView.setTag(holder);
		} else {
			// The tag holds the holder set when the row was first inflated.
			holder = (TradeIncomeViewHolder) convertView.getTag();
		}
		TradeType type = items.get(position);
		// Title and content are joined with no separator: a title of "Fee" and content "2.00" show
		// "Fee2.00". If either one is null, Java string concatenation writes "null" in its place.
		holder.itemTv.setText(type.getTitle() + type.getContent());
		return convertView;
	}

	class TradeIncomeViewHolder {
		TextView itemTv;
	}
}
