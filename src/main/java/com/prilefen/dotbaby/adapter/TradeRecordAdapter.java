/*
 * Shows trade records as rows of title, amount, state text and creation time, coloring the state
 * by the record's numeric status. Records come in through setRecords and are read by position in
 * getView. Each row is inflated once and its views are cached in a holder on the row's tag.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.ProductTradeRecord;

import java.util.List;

/**
 * 
 * @description:我的交易记录
 */
public class TradeRecordAdapter extends BaseListAdapter {

	protected Context context;
	private List<ProductTradeRecord> records;

	public TradeRecordAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Keeps the caller's list reference. The view is not refreshed here.
	 */
	public void setRecords(List<ProductTradeRecord> records) {
		this.records = records;
	}

	@Override
	public int getCount() {
		return records != null ? records.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return records != null ? records.get(i) : null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TradeRecordViewHolder holder;
		if (convertView == null) {
			// With a null root, the row XML's root layout params are not applied.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.mytraderecord_items_layout, null);
			holder = new TradeRecordViewHolder();
			holder.nameText = (TextView) convertView
					.findViewById(R.id.traderecord_name_tv);
			holder.moneyText = (TextView) convertView
					.findViewById(R.id.traderecord_money_tv);
			holder.stateText = (TextView) convertView
					.findViewById(R.id.traderecord_state_tv);
			holder.dateText = (TextView) convertView
					.findViewById(R.id.traderecord_date_tv);
			convertView.setTag(holder);
		} else {
			holder = (TradeRecordViewHolder) convertView.getTag();
		}

		ProductTradeRecord record = records.get(position);
		holder.nameText.setText(record.getItemTitle());
		holder.moneyText.setText(record.getAmount());
		holder.dateText.setText(record.getCreateTime());
		// Status 0 gets gray state text and any other value gets digit_red. Both branches set a
		// color, so a recycled row never keeps the previous row's color.
		holder.stateText.setText(record.getContent());

		// 为0时状态文字置灰，其余为红色
		if (record.getStatus() == 0) {
			holder.stateText.setTextColor(context.getResources().getColor(
					R.color.font_color_gray));
		} else {
			holder.stateText.setTextColor(context.getResources().getColor(
					R.color.digit_red));
		}

		return convertView;
	}

	class TradeRecordViewHolder {
		TextView nameText;
		TextView moneyText;
		TextView stateText;
		TextView dateText;
	}

}
