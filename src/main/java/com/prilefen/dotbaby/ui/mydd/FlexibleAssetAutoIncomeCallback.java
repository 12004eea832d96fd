/*
 * Handles the interest-record list replies for the auto-investment income screen, writing into the
 * activity's items, adapter, page and refresh view. The hasMore flag, set by the refresh listener
 * before each request, picks the mode. When it is true the list is replaced from page one, and
 * when it is false the next page is appended. If a refresh returns no rows, a tagged empty-state
 * text view is laid over the content, and the next refresh finds it by tag and removes it before
 * filling the list.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * 我的多多中心-我的智能投资的结息记录(结果处理)
 *
 */
class FlexibleAssetAutoIncomeCallback extends HttpCallback
{
    final FlexibleAssetAutoIncomeActivity activity;

    /**
     * This tag lets the empty-state view be found and removed, so a second empty refresh does not
     * stack a new view over the old one.
     */
    private static final String EMPTY_VIEW_TAG = "flexible_asset_auto_income_empty";

    FlexibleAssetAutoIncomeCallback(FlexibleAssetAutoIncomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        super.onErrorResponse(volleyerror);
        activity.stopRefreshing();
        // The error view appears only on a refresh. A failed next page keeps the rows already
        // shown, and is asked for again on the next pull-up.
        if (activity.hasMore)
        {
            activity.showNetworkException();
        } else
        {
            activity.page = activity.page - 1;
        }
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        activity.stopRefreshing();
        try
        {
            // A null payload does nothing beyond stopping the spinner. A payload that is not a
            // LinkedList throws here and is logged.
            LinkedList list = (LinkedList)serializable;
            if (list != null)
            {
                if (activity.hasMore)
                {
                    // The old empty view is removed before the rows are set, so it does not cover
                    // a list that now has data.
                    View oldEmptyView = activity.getWindow().getDecorView().findViewWithTag(EMPTY_VIEW_TAG);
                    if (oldEmptyView != null && oldEmptyView.getParent() instanceof ViewGroup)
                    {
                        ((ViewGroup)oldEmptyView.getParent()).removeView(oldEmptyView);
                    }
                    activity.items.clear();
                    activity.items.addAll(list);
                    activity.adapter.setItems(activity.items);
                    activity.adapter.notifyDataSetChanged();
                    if (list == null || list.size() == 0)
                    {
                        TextView emptyView = new TextView(activity.context);
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_notdata);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        emptyView.setCompoundDrawables(null, drawable, null, null);
                        emptyView.setTextColor(activity.context.getResources().getColor(R.color.font_color_ps));
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension, which is already
                        // in pixels, is used as is.
                        emptyView.setTextSize(0, activity.context.getResources().getDimension(R.dimen.textsize14));
                        emptyView.setCompoundDrawablePadding(70);
                        emptyView.setGravity(Gravity.CENTER);
                        emptyView.setText("\u60A8\u8FD8\u6CA1\u6709\u7ED3\u606F\u8BB0\u5F55\u54E6\uFF01");
                        emptyView.setTag(EMPTY_VIEW_TAG);
                        // -2 is WRAP_CONTENT and gravity 17 is CENTER, so the text sits in the
                        // middle of the window content.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                        params.gravity = 17;
                        activity.addContentView(emptyView, params);
                        return;
                    }
                } else
                {
                    activity.items.addAll(list);
                    activity.adapter.setItems(activity.items);
                    activity.adapter.notifyDataSetChanged();
                    // An empty appended page is taken as the end of the data, so pull-up loading
                    // is turned off.
                    if (list.size() == 0)
                    {
                        activity.refreshListView.setHasMoreData(false);
                        return;
                    }
                }
            }
        }
        catch (Exception exception)
        {
            AppLog.logException(exception);
        }
    }
}
