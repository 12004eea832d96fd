/*
 * Opens the detail screen for a tapped row of MoreProductActivity. The click position indexes the
 * activity's products list. A null list, or a row that is not a ProductDetail, is ignored without
 * any navigation.
 */
package com.prilefen.dotbaby.ui.product;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.model.ProductDetail;

class MoreProductItemClickListener implements AdapterView.OnItemClickListener {
	final MoreProductActivity activity;

	MoreProductItemClickListener(MoreProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ProductDetail detail = null;

		if (activity.products != null) {
			// The position is used as the index unchanged, so the adapter's rows must map one to
			// one onto the products list.
			BaseEntity item = activity.products.get(position);

			if (item instanceof ProductDetail) {
				detail = (ProductDetail) item;

				if (detail != null) {
					Intent intent;

					// A bizType of 3 opens the Dotbaby detail, and every other value opens the
					// Stablebaby detail. Both receive the item under "productinfo".
					if (detail.getBizType() == 3) {
						intent = new Intent(activity.context, DotbabyProductDetailActivity.class);
						intent.putExtra("productinfo", detail);
					} else {
						intent = new Intent(activity.context, StablebabyProductDetailActivity.class);
						intent.putExtra("productinfo", detail);
					}

					activity.context.startActivity(intent);
				}
			}
		}
	}
}
