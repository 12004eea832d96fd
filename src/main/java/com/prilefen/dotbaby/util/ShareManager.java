/*
 * Opens one share panel for WeChat, WeChat Moments, Sina Weibo and SMS through the Umeng social
 * SDK, all on one UMSocialService held by a lazily created singleton. share registers handlers on
 * the service config, sets one content object per platform, then fixes the platform list and opens
 * the panel; onActivityResult hands later activity results to the SSO handler registered for their
 * request code.
 */
package com.prilefen.dotbaby.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppConstants;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ShareManager {

	public static ShareManager instance;

	/**
	 * Looked up under the "com.umeng.share" descriptor; every call to share reconfigures this same
	 * service.
	 */
	private final UMSocialService socialService = UMServiceFactory
			.getUMSocialService("com.umeng.share");

	public static ShareManager getInstance() {
		if (instance == null) {
			instance = new ShareManager();
		}
		return instance;
	}

	/**
	 * Share to external platforms
	 */
	public void share(Activity activity, String title, String text, String url,
			SocializeListeners.SnsPostListener listener) {
		// Handlers are registered before any content is set, and the platform list is fixed last,
		// right before openShare; the listener is handed to the config's b.
		socialService.getConfig().setSsoHandler(new SinaSsoHandler());
		Context context = activity;
		configureWeixin(context);
		socialService.getConfig().e(false);
		configureSms();
		socialService.getConfig().a();
		socialService.getConfig().b(listener);
		buildShareContents(context, title, text, url);
		postToPlatforms(activity);
	}

	private void configureWeixin(Context context) {
		String weixinAppId = AppConstants.WEIXIN_APP_ID;
		String weixinAppSecret = AppConstants.WEIXIN_APP_SECRET;
		UMWXHandler wxHandler = new UMWXHandler(context, weixinAppId,
				weixinAppSecret);
		wxHandler.addToSocialSDK();
		// A second handler with the same id and secret, marked with setToCircle(true), is
		// registered for the Moments target.
		UMWXHandler wxCircleHandler = new UMWXHandler(
				context, weixinAppId, weixinAppSecret);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
	}

	private void configureSms() {
		SmsHandler smsHandler = new SmsHandler();
		smsHandler.addToSocialSDK();
	}

	private void buildShareContents(Context context, String title, String text,
			String url) {
		// A null or empty title falls back to share_title_def; text must not be null, since
		// contains is called on it.
		if (TextUtils.isEmpty(title)) {
			title = context.getResources().getString(R.string.share_title_def);
		}
		// Append the link unless the text already carries one
		if (!text.contains("http://")) {
			text = text + url;
		}
		// The same share_logo image goes to both WeChat contents, while the SMS and Sina contents
		// carry only the text.
		UMImage image = new UMImage(context, R.drawable.share_logo);
		WeiXinShareContent weChatContent = new WeiXinShareContent();
		weChatContent.d(text);
		weChatContent.a(title);
		weChatContent.a(image);
		weChatContent.b(url);
		socialService.setShareMedia(weChatContent);
		CircleShareContent circleContent = new CircleShareContent();
		circleContent.d(title);
		circleContent.a(text);
		circleContent.b(url);
		circleContent.a(image);
		socialService.setShareMedia(circleContent);
		SmsShareContent smsContent = new SmsShareContent();
		smsContent.d(text);
		socialService.setShareMedia(smsContent);
		socialService.getConfig().setSsoHandler(new SinaSsoHandler());
		SinaShareContent sinaContent = new SinaShareContent();
		sinaContent.d(text);
		socialService.setShareMedia(sinaContent);
	}

	private void postToPlatforms(Activity activity) {
		// Only these four platforms are offered in the panel that openShare shows.
		socialService.getConfig().a(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,
				SHARE_MEDIA.SINA, SHARE_MEDIA.SMS);
		socialService.openShare(activity, false);
	}

	/**
	 * Forwards an activity result to the SSO handler registered for the request code.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// With no handler registered for this request code, the result is dropped.
		UMSsoHandler ssoHandler = socialService.getConfig()
				.getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

}
