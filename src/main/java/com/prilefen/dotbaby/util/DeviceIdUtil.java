/*
 * Gives the app a lasting terminal id: a random UUID made on the first call and kept in
 * AppPreferences under DEVICE_UUID.
 */
package com.prilefen.dotbaby.util;

import android.content.Context;
import android.text.TextUtils;

import com.prilefen.dotbaby.app.AppPreferences;

import java.util.UUID;

public class DeviceIdUtil {

	/**
	 * 终端号：第一次生成随机UUID并保存，以后一直用它
	 */
	public static synchronized String deviceUuid(Context context) {
		String uuid = AppPreferences.getString(context, "DEVICE_UUID");
		// The method is synchronized, so two first calls here cannot each store a different id.
		if (TextUtils.isEmpty(uuid)) {
			uuid = UUID.randomUUID().toString();
			AppPreferences.putString(context, "DEVICE_UUID", uuid);
		}
		return uuid;
	}
}
