package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.util.StyledText;

import java.util.List;

/**
 * Binds ProductDetail rows. Views are filled from getters whose names differ from the row: item
 * title as the name, annual rate as the profit, total periods content as the deadline, unit price
 * content as the start amount, tag content as the tag content.
 */
public class StablebabyAdapter extends BaseListAdapter {
	private List<ProductDetail> items;
	protected Context context;

	public StablebabyAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Only the reference is stored, so the caller's list is not copied. This method does not
	 * notify the list view itself.
	 */
	public void setItems(List<ProductDetail> items) {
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
		// The id is the position, so ids change whenever the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder holder;
		// Views are recycled through the holder, so every branch below must set each property it
		// changes on any row.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.moneyproduct_stablebaby_items, parent, false);
			holder = new ProductViewHolder();
			holder.tagTv = (TextView) convertView
					.findViewById(R.id.stablebaby_tag_tv);
			holder.nameTv = (TextView) convertView
					.findViewById(R.id.stablebaby_name_tv);
			holder.profitTv = (TextView) convertView
					.findViewById(R.id.stablebaby_profit_tv);
			holder.activityTv = (TextView) convertView
					.findViewById(R.id.stablebaby_activity_tv);
			holder.deadlineTv = (TextView) convertView
					.findViewById(R.id.stablebaby_deadline_tv);
			holder.unitMoneyTv = (TextView) convertView
					.findViewById(R.id.stablebaby_unit_money_tv);
			holder.unitMoneySuffixTv = (TextView) convertView
					.findViewById(R.id.stablebaby_unit_money_suffix_tv);
			holder.tagContentTv = (TextView) convertView
					.findViewById(R.id.stablebaby_tag_content_tv);

			convertView.setTag(holder);
		} else {
			holder = (ProductViewHolder) convertView.getTag();
		}
		// items is non-null here because getCount returns 0 when it is null, so no row is
		// requested.
		ProductDetail product = items.get(position);
		// name
		holder.nameTv.setText(product.getItemTitle());
		// profit
		holder.profitTv.setTextColor(context.getResources().getColor(
				R.color.digit_red));
		// A min amount of 5 shows as "5%", with only the "%" resized to textsize22.
		StyledText profitContent = new StyledText(product.getAnnualRate() + "%");
		profitContent.applySizeToAll(context.getResources()
				.getDimensionPixelSize(R.dimen.textsize22), new String[] { "%" });
		holder.profitTv.setText(profitContent);
		// deadline
		String deadline=product.getTotalPeriodsContent();
		String deadlinetext = context.getResources().getString(
				R.string.stablebaby_deadline_span, deadline);
		StyledText deadlineContent = new StyledText(deadlinetext);
		deadlineContent.applySizeToAll(context.getResources()
				.getDimensionPixelSize(R.dimen.item_suffix_textsize), new String[] { "期限" });
		// Status "5" greys the "期限" part; every other status uses the normal suffix color.
		if (product.getStatus().equals("5")) {
			deadlineContent.applyColorToAll(context.getResources().getColor(
					R.color.status_unabled_text_color), "期限");
		} else {
			deadlineContent.applyColorToAll(context.getResources().getColor(
					R.color.moneymarket_item_suffix_color), "期限");
		}
		holder.deadlineTv.setText(deadlineContent);
		// unit_money
		String unitMoney =product.getUnitPriceContent();
		holder.unitMoneyTv.setText(unitMoney);
		// activity
		String activity = product.getAdditionTitle();
		if (!TextUtils.isEmpty(activity)) {
			holder.activityTv.setVisibility(View.VISIBLE);
			holder.activityTv.setText(activity);
		} else {
			holder.activityTv.setVisibility(View.GONE);
		}
		// tag
		String tag = product.getBuyButtonText();
		holder.tagTv.setText(tag);
		// state
		int unabledStatus = 0;
		Drawable drawable = null;
		// Status picks the tag color and icon. Any other status keeps color 0 (fully transparent) and
		// a null icon, which also removes the icon left on a recycled view.
		if (product.getStatus().equals("1")) {
			unabledStatus = context.getResources().getColor(
					R.color.status_one_text_color);
			drawable = context.getResources().getDrawable(
					R.drawable.icon_status_one);
		} else if (product.getStatus().equals("2")) {
			unabledStatus = context.getResources().getColor(
					R.color.status_two_text_color);
			drawable = context.getResources().getDrawable(
					R.drawable.icon_status_two);
		} else if (product.getStatus().equals("3")) {
			unabledStatus = context.getResources().getColor(
					R.color.status_three_text_color);
			drawable = context.getResources().getDrawable(
					R.drawable.icon_status_three);
		} else if (product.getStatus().equals("5")) {
			unabledStatus = context.getResources().getColor(
					R.color.status_five_text_color);
			drawable = context.getResources().getDrawable(
					R.drawable.icon_status_five);
		}
		// Status "5" greys every text and hides the tag content. The else branch restores each one
		// so a reused grey row does not carry over.
		if (product.getStatus().equals("5")) {
			int unabledColor = context.getResources().getColor(
					R.color.status_unabled_text_color);
			holder.profitTv.setTextColor(unabledColor);
			holder.deadlineTv.setTextColor(unabledColor);
			holder.unitMoneyTv.setTextColor(unabledColor);
			holder.unitMoneySuffixTv.setTextColor(unabledColor);
			int alphaColor = context.getResources().getColor(
					R.color.status_unabled_alpha_text_color);
			holder.nameTv.setTextColor(alphaColor);
			holder.tagContentTv.setVisibility(View.INVISIBLE);
		} else {
			int normalColor = context.getResources().getColor(
					R.color.digit_red);
			holder.profitTv.setTextColor(normalColor);
			holder.deadlineTv.setTextColor(normalColor);
			holder.unitMoneyTv.setTextColor(normalColor);
			holder.unitMoneySuffixTv.setTextColor(context.getResources()
					.getColor(R.color.moneymarket_item_suffix_color));
			holder.nameTv.setTextColor(context.getResources().getColor(
					R.color.stablebaby_name_normal_color));
			holder.tagContentTv.setVisibility(View.VISIBLE);
		}
		holder.tagTv.setTextColor(unabledStatus);
		holder.tagTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
				null, null);
		// tag content
		holder.tagContentTv.setText(product.getTagContent());
		return convertView;
	}

	class ProductViewHolder {
		TextView tagTv; // 标签
		TextView nameTv; // 产品名字
		TextView profitTv; // 利润
		TextView activityTv; // 活动类型
		TextView deadlineTv; // 期限
		TextView unitMoneyTv; // 起购金额
		TextView unitMoneySuffixTv; // 起购金额后缀 “元起购”
		TextView tagContentTv; // 左侧标签内容
	}
}
