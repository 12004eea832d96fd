/*
 * Handles the reply to the take-out biz-type request sent from AssetsDetailView. A code of 0 opens
 * the take-out screen on the host activity with the loaded amount and income; any other code shows
 * the reply's message in a dialog.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.ResultInfo;
import com.prilefen.dotbaby.ui.mydd.MyAssetsDetailActivity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.io.Serializable;

class AssetsOutListener extends HttpCallback {
    final AssetsDetailView detailView;

    AssetsOutListener(AssetsDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        try {
            ResultInfo result = (ResultInfo) data;
            if (result != null) {
                // With code 0, nothing happens while assetsInfo is still null; the take-out click
                // also checks this before sending.
                if (result.getCode() == 0) {
                    if (detailView.assetsInfo != null) {
                        // The cast requires the host to be MyAssetsDetailActivity; otherwise the
                        // exception is caught and logged.
                        MyAssetsDetailActivity assetsDetailActivity = (MyAssetsDetailActivity) detailView.activity;
                        assetsDetailActivity.openDotbOut(detailView.assetsInfo.getDdbAmount(),
                                detailView.assetsInfo.getDdbIncome());
                    }
                } else {
                    CustomAlertDialog customAlertDialog = new CustomAlertDialog(detailView.getContext(),
                            1, null);
                    customAlertDialog.setMessage(result.getMessage());
                    customAlertDialog.show();
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }
}
