/*
 * Handles the responses to the product list request sent by DotbabyListView.loadProducts. Every
 * outcome stops the refresh animation. A success replaces the owner's products and updates the
 * adapter, and an error with code 1 shows the exception view.
 */
package com.prilefen.dotbaby.ui.view;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.BaseEntity;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * 加载产品列表回调
 */
class ProductListCallback extends HttpCallback {

    final DotbabyListView owner;

    ProductListCallback(DotbabyListView owner) {
        this.owner = owner;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        owner.stopRefreshing();
        if (error != null) {
            // Only error code 1 shows the exception view; any other error just ends the refresh.
            if (error.getErrCode() == 1) {
                owner.showExceptionView();
            }
        }
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        owner.stopRefreshing();
        try {
            // If the cast fails, it fails before the list is cleared, so the old items stay.
            // Exceptions in this block are caught and ignored.
            LinkedList<BaseEntity> products = (LinkedList<BaseEntity>) data;
            owner.products.clear();
            owner.products.addAll(products);
            // The adapter gets the owner's own list, which ProductItemClickListener also indexes
            // by click position.
            owner.adapter.setItems(owner.products);
            owner.adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            //更新界面异常
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.stopRefreshing();
    }
}
