/*
 * Static helpers that read and write one private SharedPreferences file, ddsc_Config, which holds
 * every key AppContext and the push receiver use. It also defines the external-storage paths
 * BASE_DIR (FileUtil.EXTERNAL_STORAGE_PATH plus /ddsc) and its download, img_cache and log
 * subfolders, which AppContext.createDirectories creates at start-up. Each put opens the file,
 * writes one key and commits it, returning commit's success flag, so writes that span several keys
 * are not atomic.
 */
package com.prilefen.dotbaby.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.prilefen.dotbaby.util.FileUtil;

public class AppPreferences {
	private static final String PREFS_NAME = "ddsc_Config";
	/**
	 * 应用程序名称
	 */
	public static final String APP_NAME = "ddsc";

	/**
	 * SDCard存储目录
	 */
	public static final String BASE_DIR = FileUtil.EXTERNAL_STORAGE_PATH
			+ "/" + APP_NAME;

	/**
	 * 下载软件目录
	 */
	public static final String DOWNLOAD_DIR = BASE_DIR + "/" + "download";

	/**
	 * 图片缓存目录
	 */
	public static final String IMAGE_CACHE_DIR = BASE_DIR + "/" + "img_cache";

	/** 日志目录 **/
	public static final String LOG_DIR = BASE_DIR + "/" + "log";
	public static AppPreferences instance;

	/**
	 * Created lazily on first call; the instance holds no state, and every helper below is static.
	 */
	public static AppPreferences getInstance() {
		if (instance == null) {
			instance = new AppPreferences();
		}
		return instance;
	}

	/**
	 * commit writes synchronously and blocks the caller, so the returned flag tells whether the
	 * write reached storage.
	 */
	public static boolean putString(Context ctx, String key, String value) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		return editor.commit();
	}

	/**
	 * A missing key returns null.
	 */
	public static String getString(Context ctx, String key) {
		return getString(ctx, key, null);
	}

	public static String getString(Context ctx, String key, String defValue) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return settings.getString(key, defValue);
	}

	public static boolean putInt(Context ctx, String key, int value) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		return editor.commit();
	}

	/**
	 * A missing key returns -1, as getLong returns -1L and getFloat -1.0F, so a stored -1 looks
	 * the same as an absent key.
	 */
	public static int getInt(Context ctx, String key) {
		return getInt(ctx, key, -1);
	}

	public static int getInt(Context ctx, String key, int defValue) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return settings.getInt(key, defValue);
	}

	public static boolean putLong(Context ctx, String key, long value) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong(key, value);
		return editor.commit();
	}

	public static long getLong(Context ctx, String key) {
		return getLong(ctx, key, -1L);
	}

	public static long getLong(Context ctx, String key, long defValue) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return settings.getLong(key, defValue);
	}

	public static boolean putFloat(Context ctx, String key, float value) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putFloat(key, value);
		return editor.commit();
	}

	public static float getFloat(Context ctx, String key) {
		return getFloat(ctx, key, -1.0F);
	}

	public static float getFloat(Context ctx, String key, float defValue) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return settings.getFloat(key, defValue);
	}

	public static boolean putBoolean(Context ctx, String key, boolean value) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(key, value);
		return editor.commit();
	}

	/**
	 * A missing key returns false.
	 */
	public static boolean getBoolean(Context ctx, String key) {
		return getBoolean(ctx, key, false);
	}

	public static boolean getBoolean(Context ctx, String key, boolean defValue) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return settings.getBoolean(key, defValue);
	}

	/**
	 * Falls back to the string "95" when no HTML_VERSION_CODE has been stored.
	 */
	public static String getHtmlVersion(Context context) {
		return getString(context, "HTML_VERSION_CODE", "95");
	}

}
