// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {

	/** Hears of a post: onStart, then onComplete with status 200 on success, any other on failure. */
	public interface SnsPostListener {

		void onStart();

		void onComplete(SHARE_MEDIA platform, int status, SocializeEntity entity);
	}
}
