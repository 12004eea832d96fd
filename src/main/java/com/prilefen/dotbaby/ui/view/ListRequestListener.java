/*
 * Handles replies to PageListView's paged list request. Success stops the refresh indicator and
 * hands the list to showItems. Failure also stops the indicator, then shows the network exception
 * after a pull-down or rolls back the page number after a load-more.
 */
package com.prilefen.dotbaby.ui.view;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;
import java.util.List;

class ListRequestListener extends HttpCallback {
    final PageListView listView;

    ListRequestListener(PageListView listView) {
        this.listView = listView;
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        listView.stopRefreshing();
        listView.showItems((List) data);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        listView.stopRefreshing();
        if (listView.refreshing) {
            listView.showNetworkException();
        } else {
            // The failed page is asked for again on the next load-more.
            listView.currentPage--;
        }
    }
}
