/*
 * Opens a fixed web page in the app's common web screen when the bound view is clicked, using the
 * credit activity as the launching context.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.view.View;

import com.prilefen.dotbaby.app.ActivityLauncher;

class CreditActivityClickListener
    implements View.OnClickListener
{
    final CreditActivity activity;

    CreditActivityClickListener(CreditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        ActivityLauncher.openCommonWeb(activity, "http://web.company.example/myscore.html");
    }
}
