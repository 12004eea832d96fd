/*
 * Lists cumulative-profit entries as rows of item name, profit amount and date. setItems supplies
 * the list, and getCount and getItem treat a missing list as empty. getView binds one entry per
 * row, reusing views through a holder kept in the row's tag.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.TotalProfitDetail;

import java.util.List;

/**
 * 
 * @description:累计收益
 */
public class ProfitDetailAdapter extends BaseListAdapter {
	protected Context context;
	private List<TotalProfitDetail> profits;

	public ProfitDetailAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Stores the caller's list reference without refreshing the view. The caller must notify the
	 * adapter after setting it.
	 */
	public void setItems(List<TotalProfitDetail> profits) {
		this.profits = profits;
	}

	@Override
	public int getCount() {
		return profits != null ? profits.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return profits != null ? profits.get(i) : null;
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the row id, so an id follows the slot, not the entry, when the
		// data changes.
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProfitDetailViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.mydd_totalprofitdetail_items, null);
			holder = new ProfitDetailViewHolder();
			holder.nameText = (TextView) convertView
					.findViewById(R.id.profitdetail_name_tv);
			holder.moneyText = (TextView) convertView
					.findViewById(R.id.profitdetail_money_tv);
			holder.dateText = (TextView) convertView
					.findViewById(R.id.profitdetail_date_tv);
			convertView.setTag(holder);
		} else {
			holder = (ProfitDetailViewHolder) convertView.getTag();
		}

		// All three fields are written on each bind, so recycled rows never keep old values.
		TotalProfitDetail details = profits.get(position);
		holder.nameText.setText(details.getItemName());
		holder.moneyText.setText(details.getProfit());
		holder.dateText.setText(details.getDate());

		return convertView;
	}

	class ProfitDetailViewHolder {
		TextView nameText;
		TextView moneyText;
		TextView dateText;
	}

}
