/*
 * Runs on the web view's thread and passes the credit page's web view and its current URL to the
 * static listener.
 */
package com.prilefen.dotbaby.ui.mydd;

class CreditPageReadyRunnable
    implements Runnable
{
    final CreditJsBridge bridge;

    CreditPageReadyRunnable(CreditJsBridge bridge)
    {
        this.bridge = bridge;
    }

    @Override
    public void run()
    {
        CreditActivity.listener.onJsNotify(bridge.activity.webView, bridge.activity.webView.getUrl());
    }
}
