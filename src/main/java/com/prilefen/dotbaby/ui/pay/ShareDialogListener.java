/*
 * Reacts to a choice in the share dialog built by ShareRunnable by reporting the shared item and
 * trade ids with a TradeItemRequest, then going back to the home screen.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.TradeItemRequest;
import com.prilefen.dotbaby.widgets.CustomShareDialog;

class ShareDialogListener implements CustomShareDialog.ShareListener {

    final ShareRunnable shareRunnable;
    private final String itemId;
    private final String tradeId;

    ShareDialogListener(ShareRunnable shareRunnable, String itemId, String tradeId) {
        this.shareRunnable = shareRunnable;
        this.itemId = itemId;
        this.tradeId = tradeId;
    }

    @Override
    public void onShareSelected() {
        TradeItemRequest tradeItemRequest = new TradeItemRequest(shareRunnable.jsBridge.activity, new ShareRequestCallback(this));
        tradeItemRequest.setShowLoading(false);
        tradeItemRequest.setTradeItemParams(itemId, tradeId);
        RequestManager.addRequest(shareRunnable.jsBridge.activity, tradeItemRequest);
        // The report is only queued before going home, and its answer is not awaited.
        shareRunnable.jsBridge.gotoHomeActivity();
    }
}
