/*
 * Handles the user's asset summary reply. A non-null result is stored on the activity, its scroll
 * content and root view are made visible, and bindData fills them. The success and error paths
 * both end the pull-down refresh indicator.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.view.View;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.UserAssetInfo;

import java.io.Serializable;

/**
 * 我的多多 - 请求数据回调
 *
 */
class MyAssetsCallback extends HttpCallback
{
    final MyAssetsActivity activity;

    MyAssetsCallback(MyAssetsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        super.onErrorResponse(volleyerror);
        activity.refreshView.onPullDownRefreshComplete();
        // Only error code 1 shows the network error view; other errors leave the screen as it is.
        if (volleyerror != null && volleyerror.getErrCode() == 1)
        {
            activity.showNetworkException();
        }
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
        activity.refreshView.onPullDownRefreshComplete();
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        // A null result changes nothing except ending the refresh indicator.
        if (serializable != null)
        {
            activity.refreshView.getRefreshableView().setVisibility(View.VISIBLE);
            activity.assetsData = (UserAssetInfo)serializable;
            activity.rootView.setVisibility(View.VISIBLE);
            activity.bindData();
        }
        activity.refreshView.onPullDownRefreshComplete();
    }
}
