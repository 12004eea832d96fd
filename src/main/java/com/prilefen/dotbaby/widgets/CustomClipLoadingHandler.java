/*
 * Steps the owner's clip drawable and percentage label up to targetRate, one message at a time.
 */
package com.prilefen.dotbaby.widgets;

import android.os.Handler;
import android.os.Message;

import com.prilefen.dotbaby.R;

class CustomClipLoadingHandler extends Handler {

    final CustomClipLoading owner;

    CustomClipLoadingHandler(CustomClipLoading customClipLoading) {
        super();
        owner = customClipLoading;
    }

    @Override
    public void handleMessage(Message message) {
        owner.clipDrawable.setLevel(owner.progress);

        String baifen = owner.getContext().getResources().getString(R.string.recommend_finishrate);
        // progress is in hundredths of a percent, matching ClipDrawable's 0–10000 level range, so
        // 2300 shows as 23% and 10000 as 100%.
        baifen = String.format(baifen, new StringBuilder(String.valueOf(owner.progress / 100)).append("%").toString());
        owner.rateView.setText(baifen);

        // 每次前进 100，直到达到目标百分比
        if (owner.progress != owner.targetRate * 100) {
            owner.progress += 100;
            // A zero delay still queues each step as its own message.
            sendEmptyMessageDelayed(0, 0);
        }
    }
}
