/*
 * Reloads one trade record's details on pull-down. It builds a new TradeRequest2 for the
 * activity's tradeId and itemId, wires it to httpListener, and queues it with RequestManager.
 * Pull-up does nothing.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.widget.ScrollView;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.TradeRequest2;
import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

class TradeRecordDetailsRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    final MyTradeRecordDetailsActivity tradeRecordDetailsActivity;

    TradeRecordDetailsRefreshListener(MyTradeRecordDetailsActivity activity) {
        this.tradeRecordDetailsActivity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // A fresh request is built for each pull and stored in detailRequest, which replaces the
        // previous reference.
        this.tradeRecordDetailsActivity.detailRequest = new TradeRequest2(this.tradeRecordDetailsActivity.context,
                this.tradeRecordDetailsActivity.httpListener);
        this.tradeRecordDetailsActivity.detailRequest.setTradeParams(this.tradeRecordDetailsActivity.tradeId,
                this.tradeRecordDetailsActivity.itemId);
        // The request's own loading display is switched off; the pull-down header is ended by
        // finishRefresh in TradeRecordDetailsCallback.
        this.tradeRecordDetailsActivity.detailRequest.setShowLoading(false);
        RequestManager.addRequest(this.tradeRecordDetailsActivity.context,
                this.tradeRecordDetailsActivity.detailRequest);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }

}
