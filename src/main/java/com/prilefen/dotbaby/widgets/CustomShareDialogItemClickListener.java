/*
 * Handles a tap on a share target. It reads the platform of the tapped entry in the owner's
 * shareItems, builds an image and a platform-specific content object from the owner's title,
 * content, url and image fields, and hands that object to the owner's socialService. It then calls
 * socialService.a with the context, the platform and the owner's snsPostListener, which receives
 * the outcome. The dialog is cancelled at the end whatever happens.
 */
package com.prilefen.dotbaby.widgets;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.prilefen.dotbaby.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

class CustomShareDialogItemClickListener implements AdapterView.OnItemClickListener {

    final CustomShareDialog owner;

    CustomShareDialogItemClickListener(CustomShareDialog customShareDialog) {
        owner = customShareDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        try {
            // position is used directly as an index into shareItems, so the tapped row must sit at
            // the same index there.
            SHARE_MEDIA media = owner.shareItems.get(position).getPlatform();

            UMImage localImage = null;
            // A non-empty shareImageUrl is used as the image; a null or empty one falls back to
            // the bundled share_logo drawable.
            if (!TextUtils.isEmpty(owner.shareImageUrl)) {
                localImage = new UMImage(owner.context,
                        owner.shareImageUrl);
            } else {
                localImage = new UMImage(owner.context, R.drawable.share_logo);
            }

            // Each branch fills a content object for one platform and passes a label string for
            // that platform to com.umeng.a.f.b; a platform outside these six builds no content
            // object but still reaches the calls after the chain.
            if (media == SHARE_MEDIA.WEIXIN) {
                WeiXinShareContent weixinContent = new WeiXinShareContent();
                weixinContent.d(owner.shareContent);
                weixinContent.a(owner.shareTitle);
                weixinContent.a(localImage);
                weixinContent.b(owner.shareUrl);
                owner.socialService.a(weixinContent);

                com.umeng.a.f.b(owner.context, "WX");

            } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                CircleShareContent circleMedia = new CircleShareContent();
                circleMedia.d(owner.shareTitle);
                circleMedia.a(owner.shareContent);
                circleMedia.b(owner.shareUrl);
                circleMedia.a(localImage);
                owner.socialService.a(circleMedia);

                com.umeng.a.f.b(owner.context, "WXTimeline");

            } else if (media == SHARE_MEDIA.SINA) {
                SinaShareContent sinaContent = new SinaShareContent();
                sinaContent.a(owner.shareTitle);
                sinaContent.d(owner.shareContent);
                sinaContent.b(owner.shareUrl);
                sinaContent.a(localImage);
                owner.socialService.a(sinaContent);

                com.umeng.a.f.b(owner.context, "Sina");

            } else if (media == SHARE_MEDIA.SMS) {

                SmsShareContent smsContent = new SmsShareContent();
                // SMS carries no image or title: content and url are joined with no separator
                // between them.
                smsContent.d(owner.shareContent + owner.shareUrl);
                owner.socialService.a(smsContent);

                com.umeng.a.f.b(owner.context, "SMS");

            }else if (media == SHARE_MEDIA.QQ) {
                QQShareContent qqShareContent = new QQShareContent();
                qqShareContent.a(owner.shareTitle);
                qqShareContent.d(owner.shareContent);
                qqShareContent.b(owner.shareUrl);
                qqShareContent.a(localImage);
                owner.socialService.a(qqShareContent);

                com.umeng.a.f.b(owner.context, "QQ");

            } else if (media == SHARE_MEDIA.QZONE) {
                QZoneShareContent qzoneContent = new QZoneShareContent();
                qzoneContent.a(owner.shareTitle);
                qzoneContent.d(owner.shareContent);
                qzoneContent.b(owner.shareUrl);
                qzoneContent.a(localImage);
                owner.socialService.a(qzoneContent);

                com.umeng.a.f.b(owner.context, "QQZone");
            }

            owner.socialService.c().a();

            // The owner's snsPostListener is handed over here, so success handling happens in that
            // listener rather than in this method.
            owner.socialService.a(owner.context, media, owner.snsPostListener);
        } catch (Exception e) {

        } finally {
            // Runs after a normal return and after an exception, so the dialog closes in both
            // cases.
            owner.cancel();
        }
    }
}
