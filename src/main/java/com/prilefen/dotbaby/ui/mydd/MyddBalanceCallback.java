/*
 * After the base callback handles a successful response, this asks the MyddBalanceActivity passed
 * in to request its balance again with false; request start and error handling stay with the base
 * class.
 */
package com.prilefen.dotbaby.ui.mydd;

import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;

//http request callback in 我的账户
class MyddBalanceCallback extends HttpCallback {

	final MyddBalanceActivity activity;

    MyddBalanceCallback(MyddBalanceActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        activity.requestBalance(false);
    }
}
