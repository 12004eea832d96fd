package com.prilefen.dotbaby.model;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One platform in the share grid: the platform, the label under its icon and the icon's drawable id.
 */
public class ShareRequest extends BaseEntity {
    private static final long serialVersionUID = 6017356914062188741L;

    private SHARE_MEDIA platform;
    private String shareContent;
    private int shareType;

    public ShareRequest(SHARE_MEDIA platform, String shareContent, int shareType) {
        this.platform = platform;
        this.shareContent = shareContent;
        this.shareType = shareType;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getShareContent() {
        return shareContent;
    }

    public int getShareType() {
        return shareType;
    }
}
