/*
 * Handles the reply for one trade record's details. Either outcome ends the refresh. Any error
 * shows the network-exception view whatever its code. A non-null reply is stored as detail, makes
 * contentView2 visible and calls bindData.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.view.View;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.TradeRecordDetails;

import java.io.Serializable;

class TradeRecordDetailsCallback extends HttpCallback {

    final MyTradeRecordDetailsActivity tradeRecordDetailsActivity;

    TradeRecordDetailsCallback(MyTradeRecordDetailsActivity activity) {
        this.tradeRecordDetailsActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        this.tradeRecordDetailsActivity.finishRefresh();
        this.tradeRecordDetailsActivity.showNetworkException();
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        this.tradeRecordDetailsActivity.finishRefresh();
        try {
            TradeRecordDetails detail = (TradeRecordDetails) data;
            // A null reply leaves contentView2 and the earlier detail exactly as they were, so a
            // screen that has not loaded yet stays hidden.
            if (detail != null) {
                this.tradeRecordDetailsActivity.detail = detail;
                this.tradeRecordDetailsActivity.contentView2.setVisibility(View.VISIBLE);
                this.tradeRecordDetailsActivity.bindData();
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

}
