// Working replacement written for this project for the obfuscated wheel text adapter
// kankan.wheel.widget.a.b: subclasses give the item count a() and the item text a(int); an item view
// is inflated from the item layout and its text view gets that text.
package kankan.wheel.widget.a;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class b {
	protected final Context context;
	private final int itemLayout;
	private int itemTextId;

	/** itemLayout 0 makes plain TextViews; itemTextId 0 means the item view is the TextView. */
	protected b(Context context, int itemLayout, int itemTextId) {
		this.context = context;
		this.itemLayout = itemLayout;
		this.itemTextId = itemTextId;
	}

	/** Number of items. */
	public abstract int a();

	/** Text of item index. */
	protected abstract CharSequence a(int index);

	/** Sets the id of the TextView inside the item layout. */
	public void e(int itemTextId) {
		this.itemTextId = itemTextId;
	}

	/** The view for item index (reusing convertView when given), or null outside 0..a()-1. */
	public View a(int index, View convertView, ViewGroup parent) {
		if (index < 0 || index >= a()) {
			return null;
		}
		View view = convertView;
		if (view == null) {
			if (itemLayout != 0) {
				view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
			} else {
				TextView plain = new TextView(context);
				plain.setGravity(Gravity.CENTER);
				plain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				view = plain;
			}
		}
		View text = itemTextId != 0 ? view.findViewById(itemTextId) : view;
		if (text instanceof TextView) {
			((TextView) text).setText(a(index));
		}
		return view;
	}
}
