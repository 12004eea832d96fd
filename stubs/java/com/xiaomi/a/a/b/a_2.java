// Stand-in for the remote Xiaomi push service, written for this project: registers nothing, delivers no message.
package com.xiaomi.a.a.b;

/** Logger the push client writes to. */
public interface a_2 {

	void a(String tag);

	void a(String content, Throwable throwable);

	void b(String content);
}
