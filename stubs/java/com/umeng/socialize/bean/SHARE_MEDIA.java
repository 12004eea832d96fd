// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE, SINA, SMS, QQ, QZONE
}
