/*
 * When run, shows a share dialog for a payment page. Its listener carries the item and trade ids,
 * the dialog is filled with the title, text, link and image, and the platforms are limited to
 * those parsed from the channel string.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomShareDialog;

class ShareRunnable implements Runnable {
    final JsBridge jsBridge;
    private final String title;
    private final String content;
    private final String url;
    private final String imageUrl;
    private final String channel;
    private final String itemId;
    private final String tradeId;

    ShareRunnable(JsBridge jsBridge, String title, String content, String url, String imageUrl,
            String channel, String itemId, String tradeId) {
        this.jsBridge = jsBridge;
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
        this.channel = channel;
        this.itemId = itemId;
        this.tradeId = tradeId;
    }

    @Override
    public void run() {
        CustomShareDialog dialog = new CustomShareDialog(jsBridge.activity, new ShareDialogListener(this, itemId, tradeId));
        dialog.setShareInfo(title, content, url, imageUrl);
        // NumberUtils.parseChannels turns the channel string into the platform list before
        // initShareItems receives it.
        dialog.initShareItems(NumberUtils.parseChannels(channel));
        dialog.show();
    }
}
