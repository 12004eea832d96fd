// Stand-in for the remote Xiaomi push service, written for this project: registers nothing, delivers no message.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.Map;

/** A pushed message. */
public class f implements Serializable {

	private final Map<String, String> extra;

	public f(Map<String, String> extra) {
		this.extra = extra;
	}

	/** The message's extra key-value pairs. */
	public Map<String, String> m() {
		return extra;
	}

	@Override
	public String toString() {
		return "f{extra=" + extra + "}";
	}
}
