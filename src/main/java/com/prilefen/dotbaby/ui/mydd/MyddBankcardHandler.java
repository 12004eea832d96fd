/*
 * Message 1 carries an image URL as a String in obj, and that URL is loaded into the activity's
 * logo image. Every other message is ignored.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Handler;
import android.os.Message;

/**
 * 我的多多中心-银行卡信息
 *
 */
class MyddBankcardHandler extends Handler
{
    final MyddBankcardActivity activity;

    MyddBankcardHandler(MyddBankcardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            return;

        case 1:
            String url = (String)message.obj;
            com.b.a.m.a(activity).a(url).a(activity.logoImage);
            return;
        }
    }
}
