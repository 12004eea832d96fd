/*
 * Click handler that opens another MoreProductActivity for one category. It passes the status and
 * title fixed at construction as the "status" and "title" extras and starts the screen from the
 * list adapter's context.
 */
package com.prilefen.dotbaby.ui.product;

import android.content.Intent;
import android.view.View;

class MoreProductCategoryClickListener implements View.OnClickListener {
	final MoreProductActivity.ProductListAdapter host;
	private final String status;
	private final String title;

	MoreProductCategoryClickListener(MoreProductActivity.ProductListAdapter host, String status, String title) {
		this.host = host;
		this.status = status;
		this.title = title;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(host.context, MoreProductActivity.class);
		intent.putExtra("status", status);
		intent.putExtra("title", title);
		host.context.startActivity(intent);
	}
}
