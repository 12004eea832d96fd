/*
 * Interprets each trade status answer while the SMS code activity polls for a bind or payment
 * result. Status 20 reports success, and status 30 shows a failure dialog that closes the
 * activity. Status 18 (pending) either schedules another poll or, once activity.loadState pending
 * answers have arrived, stops polling. The retryCount field carries the count between answers, so
 * one instance has to serve the whole polling run.
 */
package com.prilefen.dotbaby.ui.pay;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.TradeRequest;
import com.prilefen.dotbaby.model.PayResult;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.io.Serializable;

class SmsCheckCallback extends HttpCallback {

    final SMSCodeActivity activity;
    /**
     * Counts the pending answers since the last give-up; it is reset to 0 at the limit, so a new
     * round starts from zero.
     */
    int retryCount = 0;

    SmsCheckCallback(SMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        super.onErrorResponse(volleyerror);
        // A failed request becomes a synthetic pending result, so network errors count toward the
        // retry limit exactly like status 18 answers.
        PayResult payresult = new PayResult();
        payresult.setStatus(18);
        // A network error leaves the trade pending; a server's -1/-2/-3 answer comes with no error.
        if (volleyerror != null) {
            onSuccess(payresult);
        }
    }

    @Override
    public void onSuccess(Serializable serializable) {
        super.onSuccess(serializable);
        try {
            PayResult payresult = (PayResult) serializable;
            if (payresult.getStatus() == 18) {// 支付等待
                retryCount++;
                // For example, with loadState 3 the first two pending answers each schedule
                // another poll 3 seconds later, and the third gives up. A loadState of 0 or below
                // gives up on the first pending answer.
                if (retryCount >= activity.loadState) {
                    retryCount = 0;

                    // The final TradeRequest has no callback, so its answer is never handled. A
                    // bindCardType of -1 sends type 2 and reports success at once. Any other value
                    // sends type 1 and shows a notice whose confirm reports the result as not
                    // successful.
                    TradeRequest tradeRequest = new TradeRequest(activity, null);
                    if (activity.bindCardType == -1) {
                        tradeRequest.putTradeParams(activity.bankInfo.getTradeId(), 2);
                        RequestManager.addRequest(activity, tradeRequest);
                        activity.handleBindResult(true, payresult.getRawJson());
                    } else {
                        tradeRequest.putTradeParams(activity.bankInfo.getTradeId(), 1);
                        RequestManager.addRequest(activity, tradeRequest);
                        activity.alertDialog = new CustomAlertDialog(activity, 1, new
                                CheckResultAlertListener
                                (this, payresult));
                        activity.alertDialog.setTitleText("绑卡提醒");
                        activity.alertDialog.setMessage("您的绑卡信息已提交验证,绑卡结果稍后推送消息通知您!");
                        activity.alertDialog.show();
                    }
                } else {
                    AppLog.logError("开始执行支付结果轮询>>>>>>>>" + retryCount);
                    // Re-posts MSG_COUNTDOWN_TIMEOUT, the message PollHandler answers with a new
                    // trade query.
                    activity.timeoutHandler.sendEmptyMessageDelayed(SMSCodeActivity.MSG_COUNTDOWN_TIMEOUT, 3000);
                }
            } else if (payresult.getStatus() == 30) {// 支付失败
                AppLog.logError("支付失败");
                activity.alertDialog = new CustomAlertDialog(activity, 1, new FailAlertListener(this));
                activity.alertDialog.setTitleText(R.string.pay_faild_title);
                activity.alertDialog.setMessage(payresult.getErrorMsg());
                activity.alertDialog.show();
            } else if (payresult.getStatus() == 20) {// 支付成功
                AppLog.logError("支付成功");
                activity.handleBindResult(true, payresult.getRawJson());
            }
        } catch (Exception e) {
            // Other statuses are ignored, and a null or wrongly typed result is caught here and
            // only logged.
            AppLog.logException(e);
        }
    }
}
