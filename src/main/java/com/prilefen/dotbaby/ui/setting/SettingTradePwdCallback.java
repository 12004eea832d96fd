/*
 * Handles the server's reply to any trade-password request from SettingTradePwdActivity. On return
 * code 0 it shows a toast chosen by type (none for TYPE_SET) and closes ForgetTradePwdActivity for
 * a reset. It then sets LOGIN_ISTRADEPWD to true, asks AppContext to refresh the login info, and
 * closes the verify and setting screens. Any other code shows returnMsg as a shaking warning.
 */
package com.prilefen.dotbaby.ui.setting;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

class SettingTradePwdCallback extends HttpCallback {
    final SettingTradePwdActivity activity;

    SettingTradePwdCallback(SettingTradePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable t) {
        super.onSuccess(t);
        try {
            BaseEntity vo = (BaseEntity) t;
            // A null response is ignored. Any exception, including a cast failure, is only logged,
            // and the screen is left as it is.
            if (vo != null) {
                int code = vo.returnCode;
                if (code == 0) {
                    if (activity.type == SettingTradePwdActivity.TYPE_RESET) {// 重置交易密码
                        ToastView.showShort(activity.context, R.string.reset_tradepwd_success);
                        ActivityStack.getInstance().finishActivity(ForgetTradePwdActivity.class);
                    } else if (activity.type == SettingTradePwdActivity.TYPE_MODIFY) {
                        ToastView.showShort(activity.context, R.string.modify_success);
                    }
                    // Runs for every type on success, so set, modify and reset all record
                    // LOGIN_ISTRADEPWD as true.
                    AppPreferences.putBoolean(activity.context, "LOGIN_ISTRADEPWD", true);

                    AppContext context = (AppContext) activity.getApplication();
                    context.requestLoginInfo();

                    // Closes the verify screen, then this one.
                    ActivityStack.getInstance().finishActivity(VerifyTradePwdActivity.class);
                    activity.finish();
                } else {
                    activity.showWarning(vo.returnMsg);
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

}
