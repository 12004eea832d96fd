/*
 * Binds ShareRequest entries to share-panel cells made of an icon and a name. Each cell's views
 * are cached in a holder kept in its tag, and a null list counts as empty.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.ShareRequest;

import java.util.List;

/**
 * 分享面板的图标适配器
 */

public class PlatformAdapter extends BaseListAdapter {
	/**
	 * getView reads this list without a null check and depends on getCount returning 0 while it is
	 * null.
	 */
	private List<ShareRequest> items;
	protected Context context;
	public PlatformAdapter(Context context){
		this.context = context;
	}
	
	public void setItems(List<ShareRequest> items){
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
		PlatformViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.sharepaltform_items, null);
			holder = new PlatformViewHolder();
			holder.iconIv = (ImageView) convertView.findViewById(R.id.paltform_icon_iv);
			holder.nameTv = (TextView) convertView.findViewById(R.id.platform_name_tv);
			convertView.setTag(holder);
		} else {
			holder = (PlatformViewHolder) convertView.getTag();
		}
        ShareRequest request = items.get(position);
        // A null entry leaves the cell unchanged, so a recycled cell keeps the icon and name it
        // showed before.
        if(request!=null){
        	// getShareType is used as a drawable resource id, and getShareContent as the label.
        	holder.iconIv.setImageResource(request.getShareType());
        	holder.nameTv.setText(request.getShareContent());
        }
		return convertView;
	}
	
	class PlatformViewHolder{
		ImageView iconIv;
		TextView nameTv;
	}

}
