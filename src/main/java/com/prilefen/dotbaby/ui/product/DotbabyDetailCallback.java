/*
 * Receives the Dotbaby product detail response. On both success and error it first ends the
 * pull-down refresh. On a non-null success it stores the ProductDetail on the activity and calls
 * bindProductInfo to redraw the screen.
 */
package com.prilefen.dotbaby.ui.product;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.ProductDetail;

import java.io.Serializable;

/**
 * 产品详情请求回调(Dotbaby)
 */
class DotbabyDetailCallback extends HttpCallback {
    final DotbabyProductDetailActivity activity;

    DotbabyDetailCallback(final DotbabyProductDetailActivity activity) {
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

        activity.refreshLayout.onPullDownRefreshComplete();

        if (response == null) {
            return;
        }

        // The stored productInfo is also where DotbabyCalculatorListener reads its ten-thousand
        // rate from.
        activity.productInfo = (ProductDetail) response;
        activity.bindProductInfo();
    }
}
