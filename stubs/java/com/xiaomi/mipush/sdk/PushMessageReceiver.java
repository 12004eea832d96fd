// Stand-in for the remote Xiaomi push service, written for this project: registers nothing, delivers no message.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Base of the app's push receiver. No push service sends to it; a broadcast whose extra
 * {@link #EXTRA_MESSAGE} holds an {@link f} or an {@link e} is handed to the matching callback.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

	public static final String EXTRA_MESSAGE = "message";

	@Override
	public void onReceive(Context context, Intent intent) {
		Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
		if (message instanceof f) {
			a(context, (f) message);
		} else if (message instanceof e) {
			a(context, (e) message);
		}
	}

	/** A pushed message arrived. */
	public void a(Context context, f message) {
	}

	/** The result of a command arrived. */
	public void a(Context context, e message) {
	}
}
