/*
 * Binds daily-profit rows, each an item name, an income text and a progress bar, into a list. The
 * bar's look is chosen by the type fixed at construction. Callers hand in the data through
 * setItems, and the count stays zero until a list is set. Rows are recycled through a view holder
 * stored as the view's tag.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.DaysProfit;
import com.prilefen.dotbaby.util.NumberUtils;

import java.util.List;

/**
 * 每日收益;我的点点界面
 */
public class DaysProfitAdapter extends BaseListAdapter {
	protected Context context;
	private List<DaysProfit.DaysDetail> items;// 日收益数据
	// 每日收益的类型
	private int type = -1;

	/**
	 * type picks the bar style in getView. Types 1 and 2 show the item's own progress with
	 * different drawables. Type 3 fills the bar only when the income is positive.
	 */
	public DaysProfitAdapter(Context context, int type) {
		this.context = context;
		this.type = type;
	}

	/**
	 * Only keeps the reference and does not notify the list itself, so the caller must trigger the
	 * refresh.
	 */
	public void setItems(List<DaysProfit.DaysDetail> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return items != null ? items.get(i) : null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DaysProfitViewHolder holder;
		if (convertView == null) {
			// With a null root, layout params from the row XML's root element are not applied.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.mydd_daysprofit_items, null);
			holder = new DaysProfitViewHolder();
			holder.nameText = (TextView) convertView
					.findViewById(R.id.daysprofit_name_tv);
			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.daysprofit_progress_pb);
			holder.incomeText = (TextView) convertView
					.findViewById(R.id.daysprofit_income_tv);
			convertView.setTag(holder);
		} else {
			holder = (DaysProfitViewHolder) convertView.getTag();
		}

		// items is read directly here. getCount reports 0 while it is null, so no position is
		// bound before setItems.
		DaysProfit.DaysDetail details = items.get(position);
		holder.nameText.setText(details.getItemName());
		holder.incomeText.setText(details.getIncome());

		// 类型3有收益时进度填满，其余类型填实际进度
		if (type == 1) {
			holder.progressBar
					.setProgressDrawable(context
							.getResources()
							.getDrawable(R.drawable.matrix_progressbar_color));
			holder.progressBar.setProgress(details.getProgress());
		} else if (type == 3) {
			holder.progressBar.setProgressDrawable(context.getResources()
					.getDrawable(R.drawable.ddb_progressbar_color));
			// Only a parsed income above 0.0 fills the bar to 100; zero or negative leaves it at
			// 0. This type shows yes or no rather than a proportion, e.g. income "3.20" gives 100
			// and "0.00" gives 0.
			if (NumberUtils.parseDouble(details.getIncome(), 0.0) > 0.0) {
				holder.progressBar.setProgress(100);
			} else {
				holder.progressBar.setProgress(0);
			}
		} else if (type == 2) {
			holder.progressBar.setProgressDrawable(context.getResources()
					.getDrawable(R.drawable.fund_progressbar_color));
			holder.progressBar.setProgress(details.getProgress());
		}

		// A type other than 1, 2 or 3 sets neither drawable nor progress, so a recycled row keeps
		// the bar of the item it showed before.
		return convertView;
	}

	/**
	 * Holds the three child views, looked up once for each inflated row.
	 */
	class DaysProfitViewHolder {
		TextView nameText;
		ProgressBar progressBar;
		TextView incomeText;
	}
}
