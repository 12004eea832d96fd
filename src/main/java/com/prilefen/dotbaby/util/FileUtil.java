package com.prilefen.dotbaby.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 目录和本地HTML文件
 */
public class FileUtil {

	public static final String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

	public static boolean ensureDirectory(String path) {
		File dir = new File(path);
		// False when mkdirs cannot make the path, for example when a plain file already sits
		// there.
		return dir.isDirectory() || dir.mkdirs();
	}

	public static void deleteRecursively(File file) {
		// listFiles gives null for a plain file or on error, so only directories recurse; children
		// go first because a non-empty directory cannot be deleted.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteRecursively(child);
			}
		}
		file.delete();
	}

	/**
	 * 解压在filesDir/assets下的HTML文件的file://地址，name如"payment.html"
	 */
	public static String getAssetUrl(Context context, String name) {
		return "file://" + new File(new File(context.getFilesDir(), "assets"), name).getAbsolutePath();
	}
}
