/*
 * Keeps one process-wide list of open activities; the last one added is the current one. Each
 * method that reads or changes the list is synchronized on the single instance. Finishing removes
 * an activity from the list and calls finish on it. The loops walk a copy, because each finish
 * removes from the list.
 */
package com.prilefen.dotbaby.app;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的界面，按打开顺序。AbsBaseActivity创建时加入、销毁时移除。
 */
public class ActivityStack {

	private static ActivityStack instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	public synchronized void addActivity(Activity activity) {
		activities.add(activity);
	}

	public synchronized void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * 最后打开的界面，没有时为null
	 */
	public synchronized Activity getCurrentActivity() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1);
	}

	/**
	 * context是界面时关闭它，否则不做事
	 */
	public synchronized void finishActivity(Context context) {
		if (context instanceof Activity) {
			activities.remove(context);
			((Activity) context).finish();
		}
	}

	/**
	 * 关闭该类的所有界面
	 */
	public synchronized void finishActivity(Class<?> cls) {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			// An exact class match, so activities whose class is a subclass of cls are not
			// finished.
			if (activity.getClass().equals(cls)) {
				finishActivity(activity);
			}
		}
	}

	public synchronized void finishAll() {
		// With null, getClass().equals(null) is false for every activity, so all of them are
		// finished.
		finishAllExcept(null);
	}

	/**
	 * 关闭除该类以外的所有界面
	 */
	public synchronized void finishAllExcept(Class<?> cls) {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.getClass().equals(cls)) {
				finishActivity(activity);
			}
		}
	}

	/**
	 * 关闭所有界面并结束进程
	 */
	public void exitApp(Context context) {
		finishAll();
		// Runs only after finishAll has gone through the whole list.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
