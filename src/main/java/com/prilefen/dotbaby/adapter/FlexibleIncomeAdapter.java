/*
 * Shows bank records as list rows of title, amount, content text and creation time. The list
 * arrives through setItems and is read directly in getView. Each inflated row keeps its looked-up
 * TextViews in a holder set as its tag, so recycled rows skip the lookups.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.BankRecord;

import java.util.List;

/**
 * 
 * @description:零活资产收益自动转入
 */
public class FlexibleIncomeAdapter extends BaseListAdapter {
	protected Context context;
	private List<BankRecord> items;

	public FlexibleIncomeAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Keeps the caller's list reference. Changes to that list show only after the adapter is
	 * notified.
	 */
	public void setItems(List<BankRecord> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FlexibleIncomeViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.flexibleassetautoincome_items_layout, null);
			holder = new FlexibleIncomeViewHolder();
			holder.nameText = (TextView) convertView
					.findViewById(R.id.flexible_name_tv);
			holder.moneyText = (TextView) convertView
					.findViewById(R.id.flexible_money_tv);
			holder.stateText = (TextView) convertView
					.findViewById(R.id.flexible_state_tv);
			holder.dateText = (TextView) convertView
					.findViewById(R.id.flexible_date_tv);

			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder set when it was first inflated.
			holder = (FlexibleIncomeViewHolder) convertView.getTag();
		}

		// The content text goes into the state view. All four fields are written on every bind, so
		// a recycled row never shows stale text.
		BankRecord bankItem = items.get(position);
		holder.nameText.setText(bankItem.getItemTitle());
		holder.moneyText.setText(bankItem.getAmount());
		holder.dateText.setText(bankItem.getCreateTime());
		holder.stateText.setText(bankItem.getContent());

		return convertView;
	}

	class FlexibleIncomeViewHolder {
		TextView nameText;
		TextView moneyText;
		TextView stateText;
		TextView dateText;
	}
}
