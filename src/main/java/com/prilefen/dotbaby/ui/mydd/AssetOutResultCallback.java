/*
 * Handles the final withdrawal reply according to its returnCode. Code 0 shows the success toast,
 * sets the app context's needRefresh flag, returns result code 200 to the caller and closes the
 * activity. Code -2 builds and shows a one-button dialog whose message is filled with the service
 * times read from preferences. Any other code toasts the server's returnMsg. A null reply does
 * nothing, and any exception is only logged.
 */
package com.prilefen.dotbaby.ui.mydd;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

class AssetOutResultCallback extends HttpCallback {

    final MyddAssetOutActivity assetOutActivity;

    AssetOutResultCallback(MyddAssetOutActivity activity) {
        this.assetOutActivity = activity;
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        try {
            BaseEntity entity = (BaseEntity) data;
            if (null != entity) {
                if (entity.returnCode == 0) {
                    ToastView.showShort(this.assetOutActivity, R.string.ddb_outmoney_succ);
                    this.assetOutActivity.appContext.needRefresh = true;
                    this.assetOutActivity.setResult(200);
                    this.assetOutActivity.finish();
                } else if (entity.returnCode == -2) {
                    // The dialog is kept in the activity's alertDialog4 field rather than in a
                    // local variable, so the activity can still reach it after this callback
                    // returns.
                    this.assetOutActivity.alertDialog4 = new CustomAlertDialog(this.assetOutActivity,
                            1, null);
                    String start = AppPreferences.getString(this.assetOutActivity, "COMMON_SERVICE_START");
                    String close = AppPreferences.getString(this.assetOutActivity, "COMMON_SERVICE_CLOSE");
                    this.assetOutActivity.alertDialog4.setTitleText(R.string.getout_dialog_title);
                    // The format arguments are passed as close first and start second, so this
                    // order must match the placeholders in getout_dialog_content.
                    this.assetOutActivity.alertDialog4.setMessage(this.assetOutActivity.getString(
                            R.string.getout_dialog_content, close, start));
                    this.assetOutActivity.alertDialog4.show();
                } else {
                    ToastView.showShort(this.assetOutActivity, entity.returnMsg);
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

}
