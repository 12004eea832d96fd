// Stand-in for the remote Umeng app-update service, written for this project: finds no update.
package com.umeng.update;

/** Receives the result of an update check: 0 update found, 1 no update, 2 no wifi, 3 time out. */
public interface k {

	void a(int updateStatus, o updateInfo);
}
