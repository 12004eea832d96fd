/*
 * Handles the Stablebaby product data response. It stores the ProductDetail as activity.product,
 * binds it with bindProductData(false) and clears countdownFinished. It then queues a follow-up
 * ItemBizRequest2 for the product id and type, which reports to productCallback. That request is
 * created once and reused.
 */
package com.prilefen.dotbaby.ui.product;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.ItemBizRequest2;
import com.prilefen.dotbaby.model.ProductDetail;

import java.io.Serializable;

/**
 * 产品数据请求回调(稳健宝）
 */
class StablebabyOrderCallback extends HttpCallback {
    final StablebabyProductDetailActivity activity;

    StablebabyOrderCallback(StablebabyProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);

        activity.refreshLayout.onPullDownRefreshComplete();
    }

    @Override
    public void onSuccess(Serializable response) {
        super.onSuccess(response);

        // A null response returns before the refresh is ended and before the follow-up request is
        // queued.
        if (response == null) {
            return;
        }

        activity.refreshLayout.onPullDownRefreshComplete();

        activity.product = (ProductDetail) response;

        activity.bindProductData(false);

        // With product set and this flag false, StablebabyRefreshListener's next pull sends only
        // the ItemBizRequest2.
        activity.countdownFinished = false;

        if (activity.productInfoRequest == null) {
            activity.productInfoRequest = new ItemBizRequest2(activity.context, activity.productCallback);
        }

        activity.productInfoRequest.setShouldCache(false, false);
        activity.productInfoRequest.setShowLoading(false);
        activity.productInfoRequest.setItemParams(activity.productId, activity.productType);

        RequestManager.addRequest(activity.context, activity.productInfoRequest);
    }
}
