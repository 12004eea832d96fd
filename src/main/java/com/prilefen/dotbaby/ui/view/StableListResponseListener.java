/*
 * Callback for StableProductListView requests. Both outcomes stop the refresh indicators first;
 * success then replaces the list with the returned products, and failure shows the
 * network-exception view.
 */
package com.prilefen.dotbaby.ui.view;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.ProductDetail;

import java.io.Serializable;
import java.util.List;

class StableListResponseListener extends HttpCallback {
    final StableProductListView owner;

    StableListResponseListener(StableProductListView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Serializable result) {
        super.onSuccess(result);
        owner.stopRefreshing();
        try {
            // An unchecked cast, so element types are not checked here; a result that is not a
            // List throws, and the exception is only logged.
            List<ProductDetail> products = (List<ProductDetail>) result;
            owner.showItems(products);
        } catch (Exception ex) {
            AppLog.logException(ex);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        owner.stopRefreshing();
        owner.showExceptionView();
    }
}
