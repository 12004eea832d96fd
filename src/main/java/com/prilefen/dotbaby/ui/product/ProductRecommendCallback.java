/*
 * Handles the recommend page data request, and each handler ends the list's pull-down refresh. On
 * success it makes the header view visible and binds the response as HomeInfo. An error whose
 * errCode is 1 also shows the network exception view.
 */
package com.prilefen.dotbaby.ui.product;

import android.view.View;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.HomeInfo;

import java.io.Serializable;

/**
 * 刷新推荐页面请求回调
 */
class ProductRecommendCallback extends HttpCallback {
    final ProductRecommendActivity activity;

    ProductRecommendCallback(final ProductRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);

        activity.refreshListView.onPullDownRefreshComplete();

        if (error != null && error.getErrCode() == 1) {
            activity.showNetworkException();
        }
    }

    @Override
    public void onSuccess(Serializable response) {
        super.onSuccess(response);

        activity.refreshListView.onPullDownRefreshComplete();

        activity.headerView.setVisibility(View.VISIBLE);

        // The response is cast without a null check, so bindRecommendData receives whatever the
        // request delivered.
        activity.bindRecommendData((HomeInfo) response);
    }

    @Override
    public void onFinish() {
        super.onFinish();

        activity.refreshListView.onPullDownRefreshComplete();
    }
}
