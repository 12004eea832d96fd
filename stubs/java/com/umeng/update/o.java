// Stand-in for the remote Umeng app-update service, written for this project: finds no update.
package com.umeng.update;

/** Update details; the stand-in never finds an update, so it never fills one. */
public class o {

	/** The update log shown to the user. */
	public String b;
}
