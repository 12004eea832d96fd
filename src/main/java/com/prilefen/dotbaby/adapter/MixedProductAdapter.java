/*
 * Fills one pinned-section list from a mix of ProductDetail rows and CategoryInfo section headers,
 * both drawn from the same row layout. getView shows either the item part or the section part of
 * that layout, and getItemViewType marks CategoryInfo entries as the section type that
 * isItemViewTypePinned keeps pinned. Product rows derive their rate, deadline, tag icon and colors
 * from the product's status and bizType. Section rows attach a MoreClickListener that opens the
 * full list for that category.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.model.CategoryInfo;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.util.StyledText;
import com.prilefen.dotbaby.widgets.PinnedSectionListView;

import java.text.DecimalFormat;
import java.util.List;

public class MixedProductAdapter extends BaseListAdapter implements
		PinnedSectionListView.PinnedSectionListAdapter {
	/**
	 * Holds ProductDetail and CategoryInfo entries. For any other BaseEntity, getView changes
	 * nothing and returns the row as it came, so a recycled row keeps whatever it last showed.
	 */
	private List<BaseEntity> items;
	protected Context context;
	private static final int TYPE_PRODUCT = 0;
	private static final int TYPE_SECTION = 1;
	/**
	 * Must equal the number of distinct values getItemViewType can return, which is two: product
	 * and section.
	 */
	private static final int TYPE_COUNT = 2;

	public MixedProductAdapter(Context context) {
		this.context = context;
	}

	public void setItems(List<BaseEntity> items) {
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
		MixedViewHolder holder;
		if (convertView == null) {
			// Passing the parent with attachToRoot false gives the row the list's layout params
			// without adding it to the parent.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_product_center, parent, false);
			holder = new MixedViewHolder();
			holder.itemLayout = (RelativeLayout) convertView
					.findViewById(R.id.item);
			holder.sectionLayout = (RelativeLayout) convertView
					.findViewById(R.id.section);
			holder.tagTv = (TextView) convertView
					.findViewById(R.id.stablebaby_tag_tv);
			holder.moreIv = (ImageView) convertView
					.findViewById(R.id.more_iv);
			holder.tagIv = (ImageView) convertView
					.findViewById(R.id.tag_iv);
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
			convertView.setTag(holder);
		} else {
			holder = (MixedViewHolder) convertView.getTag();
		}
		BaseEntity entity = items.get(position);
		if (entity instanceof ProductDetail) {
			// Both parts live in every row, so each bind sets the visibility of both. Otherwise a
			// reused row could show the part left over from its last bind.
			holder.sectionLayout.setVisibility(View.GONE);
			holder.itemLayout.setVisibility(View.VISIBLE);
			ProductDetail product = (ProductDetail) entity;
			// name
			holder.nameTv.setText(product.getItemTitle());
			// profit
			String profitTv = product.getTotalAnnualRate();
			// 0.0 is passed as the default value for this parse.
			double profitdata = NumberUtils.parseDouble(profitTv, 0.0);
			// One decimal place, padded with zero. For example, 8 becomes "8.0" and 12.36 becomes
			// "12.4".
			DecimalFormat df = new DecimalFormat("0.0");// 格式化小数，不足的补0
			String filesize = df.format(profitdata);// 返回的是String类型的
			// This color does not last, because the status block further down sets profitTv's
			// color again on every product bind.
			holder.profitTv.setTextColor(context.getResources().getColor(
					R.color.digit_red));
			// The rate gets a "%" suffix, and only that "%" is given the textsize22 size. For
			// example, "8.0%" keeps "8.0" at the view's own size.
			StyledText profitContent = new StyledText(filesize + "%");
			profitContent.applySizeToAll(context.getResources()
					.getDimensionPixelSize(R.dimen.textsize22), new String[] { "%" });
			holder.profitTv.setText(profitContent);
			// deadline
			String deadline = product.getTotalPeriodsContent();
			String deadlinetext = "";
			// A bizType of 3 shows the agreement as is. Other values pass through the format
			// string, and only bizType 1 resizes and colors "期限".
			if (product.getBizType() == 3) {
				deadlinetext = deadline;
			} else {
				// The deadline text is passed as the argument of the stablebaby_deadline_span
				// format string.
				deadlinetext = context.getResources().getString(
						R.string.stablebaby_deadline_span, deadline);
			}
			StyledText deadlineContent = new StyledText(deadlinetext);
			if (product.getBizType() == 1) {
				deadlineContent
						.applySizeToAll(
								context.getResources().getDimensionPixelSize(
										R.dimen.item_suffix_textsize), new String[] { "期限" });

				// The color of "期限" follows the product's status: grey for "5" and the suffix
				// color for any other status.
				if (product.getStatus().equals("5")) {
					deadlineContent.applyColorToAll(context.getResources()
							.getColor(R.color.status_unabled_text_color),
							"期限");
				} else {
					deadlineContent.applyColorToAll(context.getResources()
							.getColor(R.color.moneymarket_item_suffix_color),
							"期限");
				}
			}
			holder.deadlineTv.setText(deadlineContent);
			// unit_money
			String unitMoney = product.getUnitPriceContent();
			// The start amount is shown as given, with no formatting.
			holder.unitMoneyTv.setText(unitMoney);
			// activity
			String activity = product.getAdditionTitle();
			if (!TextUtils.isEmpty(activity)) {
				// The visibility is set on both branches, so an activity label from a reused row
				// is hidden when this product has none.
				holder.activityTv.setVisibility(View.VISIBLE);
				holder.activityTv.setText(activity);
			} else {
				holder.activityTv.setVisibility(View.GONE);
			}
			// tag
			holder.tagTv.setText("");
			// state
			String state = product.getStatus();
			// Only states "1", "2" and "3" pick an icon. Any other state leaves this null, which
			// clears the icon a recycled row may still show.
			Drawable tagback = null;
			if ("1".equals(state)) {
				tagback = context.getResources().getDrawable(
						R.drawable.ic_product_tag_newer);
			} else if ("2".equals(state)) {
				tagback = context.getResources().getDrawable(
						R.drawable.ic_product_tag_hot);
			} else if ("3".equals(state)) {
				tagback = context.getResources().getDrawable(
						R.drawable.ic_product_tag_will);
			} else if ("5".equals(state)) {

			}
			holder.tagIv.setImageDrawable(tagback);
			// States "5", "6" and "7" grey out the price texts and give the name an alpha color.
			// The else branch sets every one of these colors back, so a grey row that gets reused
			// does not carry the grey over.
			if ("5".equals(state) || "7".equals(state) || "6".equals(state)) {
				int unabledColor = context.getResources().getColor(
						R.color.status_unabled_text_color);
				holder.profitTv.setTextColor(unabledColor);
				holder.deadlineTv.setTextColor(unabledColor);
				holder.unitMoneyTv.setTextColor(unabledColor);
				holder.unitMoneySuffixTv.setTextColor(unabledColor);
				int alphaColor = context.getResources().getColor(
						R.color.status_unabled_alpha_text_color);
				holder.nameTv.setTextColor(alphaColor);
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
			}
		} else if (entity instanceof CategoryInfo) {
			// A section row needs only the header part, so the product views are left as they are,
			// hidden under GONE.
			CategoryInfo info = (CategoryInfo) entity;
			holder.sectionLayout.setVisibility(View.VISIBLE);
			holder.itemLayout.setVisibility(View.GONE);
			holder.tagTv.setText(info.getName());
			// The "more" icon shows only when more is "0". INVISIBLE keeps its space
			// in the layout.
			if ("0".equals(info.getMore())) {
				holder.moreIv.setVisibility(View.VISIBLE);
			} else {
				holder.moreIv.setVisibility(View.INVISIBLE);
			}

			// The status becomes the "status" extra and the name becomes the "title" extra of the
			// activity that the icon opens.
			String code = info.getStatus();
			String id = info.getName();
			// A new listener is made on every bind, so a recycled header opens the category it
			// shows now, not the one it showed before.
			holder.moreIv.setOnClickListener(new MoreClickListener(this, code, id));
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		// A null list or a null entry counts as a product. Only a CategoryInfo entry returns the
		// section type.
		int itemType = TYPE_PRODUCT;
		if (items != null) {
			BaseEntity item = items.get(position);
			if (item != null) {
				if (item instanceof CategoryInfo) {
					itemType = TYPE_SECTION;
				}
			}
		}
		return itemType;
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Only section headers stay pinned at the top while the list scrolls.
		return TYPE_SECTION == viewType;
	}

	/**
	 * Holds the views of both the product part and the section part, because every row inflates
	 * the same layout.
	 */
	class MixedViewHolder {
		RelativeLayout itemLayout; // item布局
		RelativeLayout sectionLayout; // section布局
		TextView tagTv; // 标签名称
		ImageView moreIv; // “更多”图标
		ImageView tagIv;
		TextView nameTv; // 产品名字
		TextView profitTv; // 利润
		TextView activityTv; // 活动类型
		TextView deadlineTv; // 期限
		TextView unitMoneyTv; // 起购金额
		TextView unitMoneySuffixTv; // 起购金额后缀 “元起购”
	}
}
