// Stand-in for the remote Xiaomi push service, written for this project: registers nothing, delivers no message.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

/** The result of a command sent to the push service. */
public class e implements Serializable {

	private final String command;
	private final List<String> arguments;
	private final long resultCode;
	private final String reason;

	public e(String command, List<String> arguments, long resultCode, String reason) {
		this.command = command;
		this.arguments = arguments;
		this.resultCode = resultCode;
		this.reason = reason;
	}

	/** The command name. */
	public String a() {
		return command;
	}

	/** The command's arguments. */
	public List<String> b() {
		return arguments;
	}

	/** The result code: 0 means success. */
	public long c() {
		return resultCode;
	}

	/** Why the command failed, if it did. */
	public String d() {
		return reason;
	}

	@Override
	public String toString() {
		return "e{command=" + command + ", arguments=" + arguments + ", resultCode=" + resultCode
				+ ", reason=" + reason + "}";
	}
}
