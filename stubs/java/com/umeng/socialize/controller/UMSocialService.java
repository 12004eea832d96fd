// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

public class UMSocialService {

	/** Status reported for every post: nothing was shared (200 would mean success). */
	private static final int NOT_SHARED = -1;

	private final SocializeConfig config = new SocializeConfig();

	UMSocialService() {
	}

	public SocializeConfig getConfig() {
		return config;
	}

	public SocializeConfig c() {
		return config;
	}

	public void setShareMedia(BaseShareContent content) {
	}

	public void a(BaseShareContent content) {
		setShareMedia(content);
	}

	/** Shows no share panel, so no platform is picked and nothing is posted. */
	public void openShare(Activity activity, boolean forceLogin) {
	}

	/** Posts nothing, and tells the listener that nothing was shared. */
	public void a(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
		if (listener != null) {
			listener.onStart();
			listener.onComplete(platform, NOT_SHARED, new SocializeEntity());
		}
	}
}
