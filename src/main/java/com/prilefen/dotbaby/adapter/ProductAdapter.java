/*
 * Renders each ProductDetail as a product card: a status tag with colored text and icon, a title,
 * an annual rate, a minimum-purchase amount, a term and an optional activity line. getView first
 * restores the row's default colors captured at inflation, then restyles them by status, and
 * status "5" greys the row out. StyledText shrinks the "%" suffix of the rate and sizes and colors
 * the "起购" suffix of the amount. The product list comes in through setProducts and is read
 * directly.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.util.StyledText;

import java.util.List;

public class ProductAdapter extends BaseListAdapter {

	protected Context context;
	/**
	 * Read directly in getView. getCount reports 0 while it is null.
	 */
	private List<ProductDetail> products;

	public ProductAdapter(Context context) {
		this.context = context;
	}

	public void setProducts(List<ProductDetail> products) {
		this.products = products;
	}

	@Override
	public int getCount() {
		return products != null ? products.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return products != null ? products.get(i) : null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewgroup) {
		ProductViewHolder holder;
		if (convertView == null) {
			// Inflated against the list with attachToRoot false, so the row keeps its XML layout
			// params.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.moneyproduct_dotbaby_items, viewgroup, false);

			holder = new ProductViewHolder();
			holder.fundLayout = (RelativeLayout) convertView
					.findViewById(R.id.dotbaby_fund_layout);
			holder.ddbLayout = (RelativeLayout) convertView
					.findViewById(R.id.dotbaby_ddb_layout);
			holder.fundTitleText = (TextView) convertView
					.findViewById(R.id.dotbaby_fund_title_tv);
			holder.fundContentText = (TextView) convertView
					.findViewById(R.id.dotbaby_fund_content_tv);
			holder.fundIntroductionText = (TextView) convertView
					.findViewById(R.id.dotbaby_fund_introduction_tv);
			holder.tagText = (TextView) convertView
					.findViewById(R.id.dotbaby_tag_tv);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.dotbaby_name_tv);
			holder.profitText = (TextView) convertView
					.findViewById(R.id.dotbaby_profit_tv);
			holder.activityText = (TextView) convertView
					.findViewById(R.id.dotbaby_activity_tv);
			holder.deadlineText = (TextView) convertView
					.findViewById(R.id.dotbaby_deadline_tv);
			holder.unitMoneyText = (TextView) convertView
					.findViewById(R.id.dotbaby_unit_money_tv);
			holder.tagContentText = (TextView) convertView
					.findViewById(R.id.dotbaby_tag_content_tv);
			// The layout's own text colors are saved once per inflated row, so each bind can
			// restore them before status styling.
			holder.nameTextColors = holder.nameText.getTextColors();
			holder.deadlineTextColors = holder.deadlineText.getTextColors();

			convertView.setTag(holder);
		} else {
			holder = (ProductViewHolder) convertView.getTag();
		}

		ProductDetail products1 = products.get(position);

		String statusTagTxt = products1.getBuyButtonText();
		// Empty or null button text falls back to the status_hot string.
		if (!TextUtils.isEmpty(statusTagTxt)) {
			holder.tagText.setText(statusTagTxt);
		} else {
			holder.tagText.setText(context.getResources().getString(
					R.string.status_hot)); // 默认热销
		}

		// 根据状态选择字体颜色和图标
		int textColor;
		Drawable statusIcon;
		// Restores the name and term colors, because status "5" greys them and a recycled row may
		// still carry that grey.
		holder.nameText.setTextColor(holder.nameTextColors);
		holder.deadlineText.setTextColor(holder.deadlineTextColors);
		// getStatus must not be null, since equals is called on it. Statuses "1", "2", "3" and "5" pick
		// their own color and icon; any other value uses the unit "2" style.
		if (products1.getStatus().equals("1")) {
			textColor = context.getResources().getColor(
					R.color.status_one_text_color);
			statusIcon = context.getResources().getDrawable(
					R.drawable.icon_status_one);
		} else if (products1.getStatus().equals("2")) {
			textColor = context.getResources().getColor(
					R.color.status_two_text_color);
			statusIcon = context.getResources().getDrawable(
					R.drawable.icon_status_two);
		} else if (products1.getStatus().equals("3")) {
			textColor = context.getResources().getColor(
					R.color.status_three_text_color);
			statusIcon = context.getResources().getDrawable(
					R.drawable.icon_status_three);
		} else if (products1.getStatus().equals("5")) {
			textColor = context.getResources().getColor(
					R.color.status_five_text_color);
			statusIcon = context.getResources().getDrawable(
					R.drawable.icon_status_five);
			// 置灰文字
			int grayStatusTextColor = context.getResources().getColor(
					R.color.status_unabled_text_color);
			holder.profitText.setTextColor(grayStatusTextColor);
			holder.deadlineText.setTextColor(grayStatusTextColor);
			holder.unitMoneyText.setTextColor(grayStatusTextColor);

			// The name gets its own faded grey rather than the grey shared by the term and
			// unit-money text.
			int g = context.getResources().getColor(
					R.color.status_unabled_alpha_text_color);
			holder.nameText.setTextColor(g);
		} else {
			textColor = context.getResources().getColor(
					R.color.status_two_text_color);
			statusIcon = context.getResources().getDrawable(
					R.drawable.icon_status_two);
		}
		// The icon from the chosen branch is drawn left of the tag text at its intrinsic size.
		holder.tagText.setTextColor(textColor);
		holder.tagText.setCompoundDrawablesWithIntrinsicBounds(statusIcon,
				null, null, null);

		holder.tagContentText.setText(products1.getTagContent());

		// Every row uses the ddb layout. The fund layout is INVISIBLE, so it still holds its
		// space.
		holder.fundLayout.setVisibility(View.INVISIBLE);
		holder.ddbLayout.setVisibility(View.VISIBLE);
		// 标签
		if (TextUtils.isEmpty(statusTagTxt)) {
			holder.tagText.setText(context.getResources().getString(
					R.string.status_hot));
		}
		// 产品名称
		holder.nameText.setText(products1.getItemTitle());
		// 收益率
		holder.profitText.setTextColor(context.getResources().getColor(
				R.color.digit_red));
		// The rate text is the annual rate with "%" appended, e.g. 6.5 gives "6.5%". Only the "%"
		// is then sized to textsize22.
		StyledText styledProfit = new StyledText(
				products1.getAnnualRate() + "%");
		styledProfit.applySizeToAll(context.getResources().getDimensionPixelSize(
				R.dimen.textsize22), "%");
		holder.profitText.setText(styledProfit);
		// accessionURL holds the unit price content, which is formatted into
		// dotbaby_unit_money_span. Every "起购" in the result gets the suffix text size.
		String accessionURL = products1.getUnitPriceContent();

		String unitMoneyStr = context.getResources().getString(
				R.string.dotbaby_unit_money_span, accessionURL);
		StyledText styledMoney = new StyledText(unitMoneyStr);
		styledMoney.applySizeToAll(context.getResources().getDimensionPixelSize(
				R.dimen.item_suffix_textsize), "起购");
		// Status "5" greys both the "起购" suffix and the rest of the amount. Otherwise the amount
		// is digit_red and the suffix takes the market suffix color.
		if (products1.getStatus().equals("5")) {
			styledMoney.applyColorToAll(context.getResources().getColor(
					R.color.status_unabled_text_color), "起购");
			holder.unitMoneyText.setTextColor(context.getResources()
					.getColor(R.color.status_unabled_text_color));
		} else {
			styledMoney.applyColorToAll(context.getResources().getColor(
					R.color.moneymarket_item_suffix_color), "起购");
			holder.unitMoneyText.setTextColor(context.getResources().getColor(
					R.color.digit_red));
		}
		holder.unitMoneyText.setText(styledMoney);
		// 截期
		String agreement = products1.getTotalPeriodsContent();

		// The term text is set as given, with no styling.
		holder.deadlineText.setText(agreement);
		// 活动说明
		String productName = products1.getAdditionTitle();
		// With no addition title the activity line is GONE, so the card closes up its space.
		if (!TextUtils.isEmpty(productName)) {
			holder.activityText.setVisibility(View.VISIBLE);
			holder.activityText.setText(productName);
		} else {
			holder.activityText.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ProductViewHolder {
		RelativeLayout fundLayout;
		RelativeLayout ddbLayout;
		TextView fundTitleText;
		TextView fundContentText;
		TextView fundIntroductionText;
		TextView tagText;
		TextView nameText;
		TextView profitText;
		TextView activityText;
		TextView deadlineText;
		TextView unitMoneyText;
		TextView tagContentText;
		ColorStateList nameTextColors;
		ColorStateList deadlineTextColors;
	}
}
