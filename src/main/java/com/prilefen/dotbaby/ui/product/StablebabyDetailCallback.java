/*
 * Binds the Stablebaby status response, an OrderInfo, into the detail screen. Every result ends
 * the pull-down refresh. A non-null success sets the grade tag, starts the progress animation,
 * fills the return and progress text, and rebinds the extras list. It also sets the buy button and
 * any sale countdown. It reads activity.product and extras, so both must already be set.
 */
package com.prilefen.dotbaby.ui.product;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.OrderInfo;
import com.prilefen.dotbaby.model.ProductDetail.ProductItem;

import java.io.Serializable;

/**
 * 产品详情请求回调(稳健宝)
 */
class StablebabyDetailCallback extends HttpCallback {
    final StablebabyProductDetailActivity activity;

    StablebabyDetailCallback(final StablebabyProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);

        activity.refreshLayout.onPullDownRefreshComplete();
    }

    @Override
    public void onSuccess(Serializable response) {
        super.onSuccess(response);

        activity.refreshLayout.onPullDownRefreshComplete();

        if (response == null) {
            return;
        }

        activity.productStatus = (OrderInfo) response;

        activity.gradeAnnualRateText.setVisibility(View.INVISIBLE);
        activity.gradeAnnualRateText.setText(activity.productStatus.getLevelContent());

        // 绑定等级
        int quantity = activity.productStatus.getLevel();

        // Levels 2 to 5 each choose a tag drawable; any other level keeps the current background.
        switch (quantity) {
            case 2:
                activity.gradeAnnualRateText.setBackgroundResource(R.drawable.tag_v2);
                break;
            case 3:
                activity.gradeAnnualRateText.setBackgroundResource(R.drawable.tag_v3);
                break;
            case 4:
                activity.gradeAnnualRateText.setBackgroundResource(R.drawable.tag_v4);
                break;
            case 5:
                activity.gradeAnnualRateText.setBackgroundResource(R.drawable.tag_v5);
                break;
            default:
                break;
        }

        // Padding is applied after the background because setting a background drawable can
        // replace the view's padding with the drawable's own.
        activity.gradeAnnualRateText.setPadding(activity.getResources().getDimensionPixelOffset(R.dimen.grade_padding_left),
                activity.getResources().getDimensionPixelOffset(R.dimen.grade_padding_top),
                activity.getResources().getDimensionPixelOffset(R.dimen.grade_padding_right), 0);

        // 绑定进度
        activity.financingPercent = activity.productStatus.getProgress();
        // The second argument is true only for levels 2 to 5, the same range that gets a tag
        // drawable above.
        activity.startProgressAnimation(true, quantity >= 2 && quantity <= 5);

        activity.returnAmountText.setText(activity.productStatus.getRetAmount());
        activity.progressText.setText("融资" + activity.financingPercent + "%");

        // The first extras entry takes the status link and people count; a null entry is skipped.
        ProductItem year = activity.extras.get(0);

        if (year != null) {
            year.setUrl(activity.productStatus.getLink());
            year.setContent(activity.productStatus.getPeopleCount());
        }

        activity.extras = activity.product.getItems();
        activity.extrasAdapter.setItems(activity.extras);
        activity.extrasAdapter.notifyDataSetChanged();

        activity.gradeUrl = activity.productStatus.getLevelUrl();

        // Any running countdown is cancelled first, so repeated refreshes never leave two timers
        // ticking.
        if (activity.countdownTimer != null) {
            activity.countdownTimer.cancel();
        }

        // 设置产品状态
        String orderStatus = activity.productStatus.getStatus();
        String buttonText = activity.productStatus.getButtonTitle();

        // A null or empty button title falls back to the default buy text.
        if (!TextUtils.isEmpty(buttonText)) {
            activity.buyButton.setText(buttonText);
        } else {
            activity.buyButton.setText(R.string.product_detail_buy_default);
        }

        // Status "3" disables the button with red text and counts down from the start time minus
        // the server time. Example: a start 60000 ms ahead gives a 60-second countdown in 1-second
        // ticks.
        if ("3".equals(orderStatus)) {
            activity.buyButton.setEnabled(false);

            activity.buyButton.setTextColor(activity.getResources().getColor(R.color.digit_red));

            long countMillis = activity.productStatus.getStartTime() - activity.productStatus.getSystemTime();
            activity.countdownTimer = activity.new SaleCountdownTimer(countMillis, 1000);
            activity.countdownTimer.start();
        } else if ("5".equals(orderStatus)) {
            activity.buyButton.setEnabled(false);
            activity.buyButton.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            activity.buyButton.setEnabled(true);
            activity.buyButton.setTextColor(activity.getResources().getColor(R.color.white));
        }
    }
}
