/*
 * Handles the redemption reply. Return code 0 shows a success toast and closes the screen with
 * result 100. Code -2 shows a dialog with the service's closing and opening times, and any other
 * code shows the server's message as a toast. Errors are left to the base callback.
 */
package com.prilefen.dotbaby.ui.mydd;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

/**
 * 我的多多中心-我的天天盈赎回
 * 
 */
class MyddDotbOutCallback extends HttpCallback
{
    final MyddDotbOutActivity activity;

    MyddDotbOutCallback(MyddDotbOutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        super.onErrorResponse(volleyerror);
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        try
        {
            BaseEntity entity = (BaseEntity)serializable;
            if (entity != null)
            {
                // Code 0 sets the shared needRefresh flag and returns result 100 before
                // finishing.
                if (entity.returnCode == 0)
                {
                    ToastView.showShort(activity, R.string.outmoney_succ);
                    activity.mAppContext.needRefresh = true;
                    activity.setResult(100);
                    activity.finish();
                    return;
                }
                if (entity.returnCode == -2)
                {
                    // The dialog is kept in the activity's field, replacing any earlier one.
                    activity.alertDialog = new CustomAlertDialog(activity, 1, null);
                    // The times are read from preferences under these keys and passed close first,
                    // then start, to fill the message format.
                    String serviceStart = AppPreferences.getString(activity, "COMMON_SERVICE_START");
                    String serviceClose = AppPreferences.getString(activity, "COMMON_SERVICE_CLOSE");
                    activity.alertDialog.setTitleText(R.string.getout_dialog_title);
                    activity.alertDialog.setMessage(activity.getString(R.string.getout_dialog_content, serviceClose, serviceStart));
                    activity.alertDialog.show();
                    return;
                } else
                {
                    ToastView.showShort(activity, entity.returnMsg);
                    return;
                }
            }
        }
        catch (Exception exception)
        {
            // A payload that is not a BaseEntity is logged, and the screen stays open with no
            // feedback.
            AppLog.logException(exception);
        }
    }
}
