/*
 * Sets the paging state that the activity's requestRecords call depends on: pull-down resets to
 * page 1 as a first page, and pull-up advances pageIndex as a later page.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.widget.ListView;

import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

class TradeRecordRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final MyTradeRecordActivity tradeRecordActivity;

    TradeRecordRefreshListener(MyTradeRecordActivity activity) {
        this.tradeRecordActivity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        tradeRecordActivity.isFirstPage = true;
        tradeRecordActivity.pageIndex = 1;
        tradeRecordActivity.requestRecords(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // isFirstPage must be set before the request so that TradeRecordCallback appends rather
        // than replaces, and on failure it rolls pageIndex back.
        tradeRecordActivity.isFirstPage = false;
        tradeRecordActivity.pageIndex++;
        tradeRecordActivity.requestRecords(false);
    }

}
