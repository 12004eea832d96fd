/*
 * Handles the reply to the first withdrawal step. When the server returns a non-empty submit code,
 * it builds a second withdrawal request from the activity's amount, password and city fields plus
 * that code, and queues it through RequestManager. The activity holds all the state, and this
 * callback only reads its fields and stores the new request in assetOutRequest. An empty code
 * shows the failure toast, and a null reply does nothing.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.text.TextUtils;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.WithdrawRequest;
import com.prilefen.dotbaby.model.PaySubmitCode;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

class AssetOutOrderCallback extends HttpCallback {

    final MyddAssetOutActivity assetOutActivity;

    AssetOutOrderCallback(MyddAssetOutActivity activity) {

        this.assetOutActivity = activity;
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        try {
            PaySubmitCode code = (PaySubmitCode) data;
            if (null != code) {
                final String submitCode = code.getSubmitCode();
                if (!TextUtils.isEmpty(submitCode)) {
                    // The password is read when this reply arrives, not when the first request was
                    // sent, so any edit made while waiting is the value that gets submitted.
                    final String pwd = this.assetOutActivity.pwdEdit.getText().toString();
                    // The withdraw response is handled by orderListener.
                    this.assetOutActivity.assetOutRequest = new WithdrawRequest(this.assetOutActivity,
                            this.assetOutActivity.orderListener);
                    this.assetOutActivity.assetOutRequest.putWithdrawParams(this.assetOutActivity.amount, pwd,
                            this.assetOutActivity.cityCode, this.assetOutActivity.cityName, submitCode);
                    this.assetOutActivity.assetOutRequest.setCancelableDialog(false);
                    RequestManager.addRequest(this.assetOutActivity, this.assetOutActivity.assetOutRequest);
                } else {
                    ToastView.showShort(this.assetOutActivity, R.string.ddb_outmoney_failed);
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

}
