/*
 * Handles the reset-login-password response. A return code of 0 shows a success toast, stores a
 * value under LOGIN_HTTPKEY and closes both this screen and ForgetLoginPwdActivity. Any other code
 * shows the server's returnMsg in a long toast.
 */
package com.prilefen.dotbaby.ui.setting;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

class ResetLoginPwdCallback extends HttpCallback {
    final ResetLoginPwdActivity activity;

    ResetLoginPwdCallback(ResetLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable t) {
        super.onSuccess(t);
        // A null response does nothing. A result that is not a BaseEntity throws a
        // ClassCastException, which the catch below only prints, so the screen stays open.
        try {
            BaseEntity vo = (BaseEntity) t;
            if (vo != null) {
                int code = vo.returnCode;
                if (code == 0) {
                    ToastView.showShort(activity.context, R.string.reset_loginpwd_success);
                    AppPreferences.putString(activity.context, "LOGIN_HTTPKEY", "YOUR_HTTP_KEY_HERE");// 默认的秘钥
                    activity.finish();
                    // Closes this screen and ForgetLoginPwdActivity, back to login.
                    ActivityStack.getInstance().finishActivity(ForgetLoginPwdActivity.class);
                } else {
                    ToastView.showLong(activity.context, vo.returnMsg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
