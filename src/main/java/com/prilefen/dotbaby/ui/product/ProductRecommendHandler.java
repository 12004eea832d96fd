/*
 * Messages with any other what value are ignored. The no-argument Handler constructor binds to the
 * creating thread's looper, so exitState is written on that thread.
 */
package com.prilefen.dotbaby.ui.product;

import android.os.Handler;
import android.os.Message;

/**
 * 收到消息0时重置退出状态
 */
class ProductRecommendHandler extends Handler {
    final ProductRecommendActivity activity;

    ProductRecommendHandler(ProductRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.exitState = 0;
        }
    }
}
