/*
 * Touches the preference and activity-stack singletons once, so both exist before any screen runs.
 */
package com.prilefen.dotbaby.util;

import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.app.AppPreferences;

/**
 * 应用启动时准备全局单例，早于任何界面
 */
public class AppInitializer {

	public static void init() {
		AppPreferences.getInstance();
		ActivityStack.getInstance();
	}
}
