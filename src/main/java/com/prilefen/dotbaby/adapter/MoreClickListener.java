/*
 * Handles a tap on a category header's "more" icon by starting MoreProductActivity with the
 * category's status and title as the extras "status" and "title". For status "7" or "6" it first
 * calls com.umeng.a.f.b with the owner's context and an event name. The owner adapter supplies the
 * context used for both calls.
 */
package com.prilefen.dotbaby.adapter;

import android.content.Intent;
import android.view.View;

import com.prilefen.dotbaby.ui.product.MoreProductActivity;

class MoreClickListener implements View.OnClickListener {

	final MixedProductAdapter owner;

	private final String status;
	private final String title;

	MoreClickListener(MixedProductAdapter owner, String status, String title) {
		this.owner = owner;
		this.status = status;
		this.title = title;
	}

	@Override
	public void onClick(View v) {
		if ("7".equals(status)) {
			com.umeng.a.f.b(owner.context, "PaymentItemList");
		}
		if ("6".equals(status)) {
			com.umeng.a.f.b(owner.context, "InterestItemList");
		}
		Intent intent = new Intent(owner.context, MoreProductActivity.class);
		intent.putExtra("status", status);
		intent.putExtra("title", title);
		owner.context.startActivity(intent);
	}
}
