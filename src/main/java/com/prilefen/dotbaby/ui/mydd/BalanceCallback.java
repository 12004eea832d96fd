/*
 * Handles the balance reply for the balance screen. Both outcomes end the pull-down refresh. A
 * success makes the scroll view visible and, when data is present, stores it as balanceInfo and
 * calls bindData. An error with code 1 shows the network-exception view.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.view.View;
import android.widget.ScrollView;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.MyddBalance;

import java.io.Serializable;

class BalanceCallback extends HttpCallback {

    final MyddBalanceActivity balanceActivity;

    BalanceCallback(MyddBalanceActivity activity) {
        this.balanceActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        this.balanceActivity.refreshView.onPullDownRefreshComplete();
        // A null error, or one with any other code, only ends the refresh and leaves the screen as
        // it was.
        if (error != null && error.getErrCode() == 1) {
            this.balanceActivity.showNetworkException();
        }
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        this.balanceActivity.refreshView.onPullDownRefreshComplete();
        ScrollView scrollView = this.balanceActivity.refreshView.getRefreshableView();
        scrollView.setVisibility(View.VISIBLE);
        if (data != null) {
            this.balanceActivity.balanceInfo = (MyddBalance) data;
            this.balanceActivity.bindData();
        }
    }

}
