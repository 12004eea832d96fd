/*
 * Push receiver that handles two kinds of event. A message whose extras carry an action passes the
 * context to ActivityStack.finishActivity and starts WelcomeActivity in a new task with action,
 * data and extradata. A successful register result stores its first argument under PUSH_REGID and
 * sends it through PushRegIdRequest. Every other command result is only logged.
 */
package com.prilefen.dotbaby.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.PushRegIdRequest;
import com.prilefen.dotbaby.ui.WelcomeActivity;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

/**
 * 小米推送
 * 
 */
public class XiaomiMessageReceiver extends PushMessageReceiver {
	public static final int PUSH_TYPE_0 = 0;
	public static final int PUSH_TYPE_1 = 1;
	public static final int PUSH_TYPE_2 = 2;
	public static final int PUSH_TYPE_3 = 3;
	public static final int PUSH_TYPE_4 = 4;

	/**
	 * 接受服务器推送的消息
	 */
	@Override
	public void a(Context context, com.xiaomi.mipush.sdk.f message) {
		AppLog.logInfo("onReceiveMessage is called. " + message.toString());
		Map<String, String> mmap = message.m();
		String action = mmap.get("action");
		String strdata = mmap.get("data");
		String extradata = mmap.get("extraData");
		// A missing or empty action means the message is ignored. A present action must parse as
		// an int: "2" reaches WelcomeActivity as the int extra 2, while non-numeric text throws
		// NumberFormatException. data and extradata may be null.
		if (!TextUtils.isEmpty(action)) {
			ActivityStack.getInstance().finishActivity(context);
			Intent in = new Intent(context, WelcomeActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			in.putExtra("action", Integer.parseInt(action));
			in.putExtra("data", strdata);
			in.putExtra("extradata", extradata);
			context.startActivity(in);
		}
	}

	/**
	 * 接受客户端向服务器发送命令后的响应结果
	 */
	@Override
	public void a(Context context, com.xiaomi.mipush.sdk.e message) {
		AppLog.logInfo("onCommandResult is called. " + message.toString());
		String command = message.a();
		List<String> arguments = message.b();
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments
				.get(0) : null);
		String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments
				.get(1) : null);
		String log = "";
		if ("register".equals(command)) {
			// For every command, a c() value of 0 is treated as success. cmdArg1 is the first
			// argument, or null when there is none.
			if (message.c() == 0) {
				log = "Register push success.";
				AppPreferences.putString(context, "PUSH_REGID", cmdArg1);
				PushRegIdRequest request = new PushRegIdRequest(context, null);
				request.handleErrorCode(cmdArg1);
				RequestManager.addRequest(context, request);
			} else {
				log = "Register push fail.";
			}
		} else if ("set-alias".equals(command)) {
			if (message.c() == 0) {
				log = "set_alias_success";
			} else {
				log = "set_alias_fail";
			}
		} else if ("unset-alias".equals(command)) {
			if (message.c() == 0) {
				log = "unset_alias_success";
			} else {
				log = "unset_alias_fail";
			}
		} else if (com.xiaomi.mipush.sdk.d.d_3.equals(command)) {
			if (message.c() == 0) {
				log = "subscribe_topic_success";
			} else {
				log = "subscribe_topic_fail";
			}

		} else if (com.xiaomi.mipush.sdk.d.e.equals(command)) {
			if (message.c() == 0) {
				log = "unsubscribe_topic_success";
			} else {
				log = "unsubscribe_topic_fail";
			}

		} else if ("accept-time".equals(command)) {
			if (message.c() == 0) {
				log = "set_accept_time_success";
			} else {
				log = "set_accept_time_fail";
			}

		} else {
			// Commands not matched above log the text from d() instead.
			log = message.d();
		}
		AppLog.logError("onCommandResult>>>>>>>" + log);
	}
}
