/*
 * Receives the result of a share started by the owner dialog. The start is only logged. A
 * completion with code 200 calls the owner's shareListener.onShareSelected, if one is set, and
 * then passes a per-platform success label to com.umeng.a.f.b.
 */
package com.prilefen.dotbaby.widgets;

import com.prilefen.dotbaby.app.AppLog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class CustomShareDialogPostListener implements SocializeListeners.SnsPostListener {

    final CustomShareDialog owner;

    CustomShareDialogPostListener(CustomShareDialog customShareDialog) {

        owner = customShareDialog;
    }

    @Override
    public void onStart() {

        AppLog.logError("-------onStart-----------");
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
        // A code other than 200 does nothing at all; with 200, a platform outside the six below
        // still notifies the listener but passes no label.
        if (eCode == 200) {
            AppLog.logError("-------onComplete-----------");

            if (owner.shareListener != null) {
                owner.shareListener.onShareSelected();
            }

            if (platform == SHARE_MEDIA.WEIXIN) {
                com.umeng.a.f.b(owner.context, "WXSuccess");
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                com.umeng.a.f.b(owner.context, "WXTimelineSuccess");
            } else if (platform == SHARE_MEDIA.SINA) {
                com.umeng.a.f.b(owner.context, "SinaSuccess");
            } else if (platform == SHARE_MEDIA.QQ) {
                com.umeng.a.f.b(owner.context, "QQSuccess");
            } else if (platform == SHARE_MEDIA.QZONE) {
                com.umeng.a.f.b(owner.context, "QZoneSuccess");
            } else if (platform == SHARE_MEDIA.SMS) {
                com.umeng.a.f.b(owner.context, "SMSSuccess");
            }
        }
    }
}
