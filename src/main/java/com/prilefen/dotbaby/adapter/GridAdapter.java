/*
 * Fills a grid of account entries, each with a title, summary, corner tag image, icon, "new" badge
 * and count badge. getView inflates or recycles a cell, forces its width to match the parent and
 * its height to the value given at construction, then bindItem sets every part from one Product.
 * Image URLs go through imageLoader, and entries without an icon URL fall back to local drawables
 * chosen by key event. loadDefaultItems replaces the contents with seven built-in entries and
 * refreshes the grid. The badge's read state is looked up in AppPreferences under the account id
 * joined with the key event.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.a.m;
import com.b.a.u;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.OrderDetail.Product;

import java.util.List;

public class GridAdapter extends BaseListAdapter {
	private Context context;

	/**
	 * The constructor keeps this reference, and loadDefaultItems clears and refills it in place.
	 * For that call it must be a non-null, modifiable list.
	 */
	private List<Product> items;

	/**
	 * Pixel height forced onto every cell in getView, for new and recycled cells alike.
	 */
	private int itemHeight;

	private u imageLoader;

	public GridAdapter(Context context, List<Product> items, int itemHeight) {
		this.context = context;
		this.items = items;
		// 每个item的高度
		this.itemHeight = itemHeight;
		// Obtained once from m.c(context) in the constructor and reused for every tag and icon
		// bind.
		imageLoader = m.c(context);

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

	class GridViewHolder {
		public ImageView icon;
		public ImageView tag;
		public TextView nameText;
		public TextView summaryText;
		public TextView numsText;
		public ImageView newBadge;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewgroup) {
		GridViewHolder holder;
		if (convertView == null) {
			// Inflated against the grid with attachToRoot false, so the cell has layout params
			// that getView can adjust below.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.gridcontent_ddaccount_items, viewgroup, false);
			holder = new GridViewHolder();
			holder.icon = (ImageView) convertView
					.findViewById(R.id.img_grid_item_icon);
			holder.tag = (ImageView) convertView
					.findViewById(R.id.img_grid_item_tag);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.txt_grid_item_name);
			holder.summaryText = (TextView) convertView
					.findViewById(R.id.txt_grid_item_summary);
			holder.numsText = (TextView) convertView
					.findViewById(R.id.txt_grid_item_nums);
			holder.newBadge = (ImageView) convertView
					.findViewById(R.id.img_grid_item_newmodule);
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder) convertView.getTag();
		}

		// Reset on every call. params is non-null because the cell was inflated with the grid as
		// root.
		ViewGroup.LayoutParams params = convertView.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = itemHeight;
		convertView.setLayoutParams(params);

		// The position must lie within items; getCount ties the grid's range to the list size.
		bindItem(holder, items.get(position));
		return convertView;
	}

	private void bindItem(GridViewHolder holder, Product item) {
		// 先填充普通内容
		String productCategory = item.getName();
		holder.nameText.setText(productCategory);

		// 如果条目没有title，则隐藏，不占位
		if (TextUtils.isEmpty(productCategory)) {
			// GONE takes the title out of the layout. The badge anchoring below uses the same
			// empty-title check.
			holder.nameText.setVisibility(View.GONE);
		} else {
			holder.nameText.setVisibility(View.VISIBLE);
		}
		// 条目说明文字
		String productDescription = item.getSummary();
		holder.summaryText.setText(productDescription);

		// 先显示小标签
		String productId = item.getCellUrl();
		// With a cell URL the tag image is loaded and shown. Without one, the image and background
		// are cleared and the view made INVISIBLE, so a recycled cell shows no old tag but keeps
		// its space.
		if (!TextUtils.isEmpty(productId)) {
			imageLoader.a(productId).g().a(holder.tag);
			holder.tag.setVisibility(View.VISIBLE);
		} else {
			holder.tag.setImageDrawable(null);
			holder.tag.setBackgroundDrawable(null);
			holder.tag.setVisibility(View.INVISIBLE);
		}

		// 文字条目的图标
		String productName = item.getIconUrl();
		// A non-empty productName loads the icon through imageLoader; otherwise a local drawable
		// is picked by productCode. loadDefaultItems sets iconUrl to "", so its entries always
		// take the local branch.
		if (!TextUtils.isEmpty(productName)) {
			imageLoader.a(productName).g().a(holder.icon);
		} else {
			// A key event outside the seven listed sets no icon, so a recycled cell keeps whatever
			// icon it had.
			String productCode = item.getKeyEvent();
			// productCode固定值：
			if ("bankcard".equals(productCode)) {
				// 银行卡,产品code为picname
				holder.icon.setImageResource(R.drawable.ic_griditem_bankcard);
			} else if ("passwdmanage".equals(productCode)) {
				// 密码管理,产品code为picname
				holder.icon
						.setImageResource(R.drawable.ic_griditem_passwdmanage);
			} else if ("dddynamic".equals(productCode)) {
				// 点点家园,产品code为picname
				holder.icon.setImageResource(R.drawable.ic_griditem_dddynamic);
			} else if ("activity".equals(productCode)) {
				// 活动中心,产品code为picname
				holder.icon.setImageResource(R.drawable.ic_griditem_activity);
			} else if ("invite".equals(productCode)) {
				// 邀请好友,产品code为picname
				holder.icon.setImageResource(R.drawable.ic_griditem_invite);
			} else if ("about".equals(productCode)) {
				// 关于点点,产品code为picname
				holder.icon.setImageResource(R.drawable.ic_griditem_about);
			} else if ("encouragement".equals(productCode)) {
				// 鼓励一下,产品code为picname
				holder.icon
						.setImageResource(R.drawable.ic_griditem_encouragement);
			}
		}

		// 控制New标签的位置是否需要跟标题对齐，或者直接对齐图标，主要取决于是否有标题
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.newBadge
				.getLayoutParams();
		// Each bind sets both ALIGN_LEFT and ALIGN_BOTTOM, and addRule replaces the anchor for
		// that verb. A recycled cell therefore always ends up anchored to the icon when there is
		// no title and to the title otherwise.
		if (TextUtils.isEmpty(productCategory)) {
			layoutParams.addRule(RelativeLayout.ALIGN_LEFT,
					R.id.img_grid_item_icon);
			layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,
					R.id.img_grid_item_icon);
		} else {
			layoutParams.addRule(RelativeLayout.ALIGN_LEFT,
					R.id.txt_grid_item_name);
			layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,
					R.id.txt_grid_item_name);
		}
		// 是否显示new标签
		int productStatus = item.getIsNewModel();
		// The badge can show only for status 1. It also needs a non-empty key event and a stored
		// read flag that is false.
		if (productStatus == 1) { // 显示new牌
			holder.newBadge.setVisibility(View.VISIBLE);
			String productCode = item.getKeyEvent();
			if (!TextUtils.isEmpty(productCode)) { // 看这个new标签是否看过
				boolean isNewModuleRead = false;
				// The flag key is the account id with the key event appended; e.g. account "1001"
				// and event "invite" give "1001invite". Any exception while reading leaves the
				// flag false, so the badge stays visible.
				try {
					isNewModuleRead = AppPreferences
							.getBoolean(context, AppContext
									.getAccountId(context)
									+ productCode, false);
				} catch (Exception e) {
				}
				if (isNewModuleRead) {
					holder.newBadge.setVisibility(View.INVISIBLE);
				} else {
					holder.newBadge.setVisibility(View.VISIBLE);
				}
			} else { // 没有code则不显示
				holder.newBadge.setVisibility(View.INVISIBLE);
			}
		} else { // 无new牌
			holder.newBadge.setVisibility(View.INVISIBLE);
		}

		// 数字标签
		int productCount = item.getNums();
		// Counts above 99 show "..." at top-center, and 1 to 99 show the number centered; e.g. 7
		// shows "7" and 120 shows "...". Zero or negative clears the text and hides the badge
		// while keeping its space.
		if (productCount > 0) {
			if (productCount > 99) {
				holder.numsText.setText("...");
				holder.numsText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			} else {
				holder.numsText.setGravity(Gravity.CENTER);
				holder.numsText.setText(productCount + "");
			}
			holder.numsText.setVisibility(View.VISIBLE);
		} else {
			// 为0时隐藏
			holder.numsText.setText("");
			holder.numsText.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Builds entries for indexes 0 to 6 in grid order. Each has an empty icon URL, so bindItem
	 * picks the local icon by key event. bindItem does not read url or needLogin.
	 */
	public void loadDefaultItems() {
		// The list passed to the constructor is emptied and refilled in place, so the caller's
		// list changes too.
		items.clear();
		// The bound of 7 matches cases 0 to 6, so the default branch is not reached.
		for (int i = 0; i < 7; ++i) {
			Product gridItem = new Product();
			switch (i) {
			case 0:
				gridItem.setIconUrl("");
				gridItem.setNeedLogin(1);
				gridItem.setKeyEvent("bankcard");
				gridItem.setName("银行卡");
				break;
			case 1:
				gridItem.setIconUrl("");
				gridItem.setNeedLogin(1);
				gridItem.setKeyEvent("passwdmanage");
				gridItem.setName("密码管理");
				break;
			case 2:
				gridItem.setIconUrl("");
				gridItem.setNeedLogin(0);
				gridItem.setKeyEvent("dddynamic");
				gridItem.setName("点点家园");
				// Only this entry gets a summary; the others leave it unset.
				gridItem.setSummary("消息/帮助/反馈");
				gridItem.setUrl(ServiceUrls.dynamicPageUrl);
				break;
			case 3:
				gridItem.setIconUrl("");
				gridItem.setNeedLogin(0);
				gridItem.setKeyEvent("activity");
				gridItem.setName("活动中心");
				gridItem.setUrl(ServiceUrls.activityPageUrl);
				break;
			case 4:
				gridItem.setIconUrl("");
				gridItem.setNeedLogin(1);
				gridItem.setKeyEvent("invite");
				gridItem.setName("邀请好友");
				gridItem.setUrl(ServiceUrls.inviteUserPageUrl);
				break;
			case 5:
				gridItem.setIconUrl("");
				gridItem.setNeedLogin(0);
				gridItem.setKeyEvent("about");
				gridItem.setName("关于点点");
				break;
			case 6:
				gridItem.setIconUrl("");
				gridItem.setNeedLogin(0);
				gridItem.setKeyEvent("encouragement");
				gridItem.setName("鼓励一下");
				break;
			default:
				break;
			}
			items.add(gridItem);
		}
		// Makes the grid rebind its cells from the refilled list.
		notifyDataSetChanged();

	}
}
