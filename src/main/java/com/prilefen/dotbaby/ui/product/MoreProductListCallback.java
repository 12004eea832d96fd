/*
 * Receives one page of products for MoreProductActivity. The hasMore flag, set by
 * MoreProductRefreshListener, decides what happens to the list: on a pull-down it is true and the
 * list is replaced, and on a pull-up it is false and the page is appended. The adapter is then
 * given the whole list and notified.
 */
package com.prilefen.dotbaby.ui.product;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.ProductDetail;

import java.io.Serializable;
import java.util.LinkedList;

class MoreProductListCallback extends HttpCallback {
	final MoreProductActivity activity;

	MoreProductListCallback(MoreProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Serializable response) {
		super.onSuccess(response);

		activity.stopRefreshing();

		LinkedList<ProductDetail> responses = (LinkedList<ProductDetail>) response;

		if (activity.products == null) {
			activity.products = new LinkedList<>();
		}

		if (activity.hasMore) {
			activity.products.clear();
		}

		responses.size();

		activity.products.addAll(responses);
		activity.adapter.setItems(activity.products);
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
		// pageCount holds the page number from before the pull, so a failed request leaves paging
		// where it was.
		activity.pageNo = activity.pageCount;
		activity.stopRefreshing();

		if (error != null && error.getErrCode() == 1) {
			activity.showNetworkException();
		}
	}
}
