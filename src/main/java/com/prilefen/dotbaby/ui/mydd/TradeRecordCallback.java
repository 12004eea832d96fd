/*
 * Merges each page of trade records into the activity's records list and refreshes the adapter.
 * The activity's isFirstPage flag, set by TradeRecordRefreshListener before each request, chooses
 * the branch: a first page replaces the list and shows or hides the empty view, while a later page
 * is appended. A failed first page may show the network-exception view.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.ProductTradeRecord;

import java.io.Serializable;
import java.util.LinkedList;

class TradeRecordCallback extends HttpCallback {

    final MyTradeRecordActivity tradeRecordActivity;

    TradeRecordCallback(MyTradeRecordActivity activity) {
        this.tradeRecordActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        this.tradeRecordActivity.finishRefresh();
        // Only a first-page error with code 1 shows the network view; other first-page errors just
        // end the refresh.
        if (this.tradeRecordActivity.isFirstPage) {
            if (error != null && error.getErrCode() == 1) {
                this.tradeRecordActivity.showNetworkException();
            }
        } else {
            // The failed page is asked for again on the next pull-up.
            this.tradeRecordActivity.pageIndex--;
        }
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        this.tradeRecordActivity.finishRefresh();
        try {
            LinkedList<ProductTradeRecord> recordList = (LinkedList<ProductTradeRecord>) data;
            if (this.tradeRecordActivity.isFirstPage) {
                this.tradeRecordActivity.records.clear();
                if (recordList != null) {
                    this.tradeRecordActivity.records.addAll(recordList);
                }
                if (recordList == null || recordList.size() == 0) {
                    Drawable topDrawable = this.tradeRecordActivity.getResources().getDrawable(
                            R.drawable.icon_notdata);
                    // setCompoundDrawables draws only within explicit bounds, so the icon is given
                    // its own minimum size here or it would not appear.
                    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                    this.tradeRecordActivity.emptyView.setCompoundDrawables(null, topDrawable, null, null);
                    this.tradeRecordActivity.emptyView.setTextColor(this.tradeRecordActivity.context.getResources()
                            .getColor(R.color.font_color_ps));
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because
                    // getDimension already returns pixels.
                    this.tradeRecordActivity.emptyView.setTextSize(0, this.tradeRecordActivity.context.getResources()
                            .getDimension(R.dimen.textsize14));
                    this.tradeRecordActivity.emptyView.setCompoundDrawablePadding(70);
                    this.tradeRecordActivity.emptyView.setGravity(Gravity.CENTER);
                    this.tradeRecordActivity.emptyView.setText("您还没有交易记录哦！");
                    this.tradeRecordActivity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    this.tradeRecordActivity.emptyView.setVisibility(View.GONE);
                }
                // A non-empty first page with fewer than 15 records turns off pull-up loading. For
                // example, 9 records turn it off, while exactly 15 leave it on. An empty first
                // page leaves hasMoreData unchanged.
                if (null != recordList && recordList.size() != 0 && recordList.size() < 15) {
                    this.tradeRecordActivity.refreshView.setHasMoreData(false);
                }
            } else {
                this.tradeRecordActivity.records.addAll(recordList);
                // A later page is marked as the last only when it comes back empty, so after a
                // short page one more pull-up is still allowed.
                if (recordList.size() == 0) {
                    this.tradeRecordActivity.refreshView.setHasMoreData(false);
                }
            }
            this.tradeRecordActivity.adapter.setRecords(this.tradeRecordActivity.records);
            this.tradeRecordActivity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

}
