// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.sso.w;

public class SocializeConfig {

	public void a() {
	}

	public void a(SHARE_MEDIA platform, String appKey) {
	}

	public void a(SHARE_MEDIA... platforms) {
	}

	public void a(w handler) {
	}

	/** No authorization is ever started, so no request code belongs to a handler. */
	public w a(int requestCode) {
		return null;
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return null;
	}

	public void setSsoHandler(UMSsoHandler handler) {
	}

	/** Listener for shares made from the panel; the stand-in shows no panel, so it never hears. */
	public void b(SocializeListeners.SnsPostListener listener) {
	}

	public void e(boolean flag) {
	}

	public void p() {
	}
}
