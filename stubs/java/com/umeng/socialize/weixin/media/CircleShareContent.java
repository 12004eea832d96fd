// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class CircleShareContent extends BaseShareContent {
}
