// Stand-in for the remote Umeng app-update service, written for this project: finds no update.
package com.umeng.update;

public interface UmengUpdateListener extends k {
}
