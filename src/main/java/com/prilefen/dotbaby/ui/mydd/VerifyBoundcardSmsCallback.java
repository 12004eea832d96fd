/*
 * Handles the SMS code request reply. Success sends one countdown tick to the activity's handler,
 * which starts the resend countdown; an error only runs the base handling.
 */
package com.prilefen.dotbaby.ui.mydd;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;

/**
 * 获取短信
 *
 */
class VerifyBoundcardSmsCallback extends HttpCallback
{
    final VerifyBoundcardInfoActivity activity;

    VerifyBoundcardSmsCallback(VerifyBoundcardInfoActivity activity)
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
        // On error no countdown starts.
        activity.handler.sendEmptyMessage(VerifyBoundcardInfoActivity.MSG_COUNTDOWN_TICK);
    }
}
