/*
 * Starts other installed apps from an activity: WeChat through an explicit launcher component, QQ
 * and Weibo through the launch intent the package manager gives for their package. Each method
 * catches any exception from building or starting the intent and shows that app's hint string
 * instead.
 */
package com.prilefen.dotbaby.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.widgets.ToastView;

import java.util.List;

public class AppLauncher {
	
	public static void openWeixin(Activity activity) {
		try {
			Intent intent = new Intent();
			ComponentName cmp = new ComponentName("com.tencent.mm",
					"com.tencent.mm.ui.LauncherUI");
			// MAIN plus LAUNCHER with the explicit component opens the app's entry screen as the
			// home screen would, and NEW_TASK starts it in its own task.
			intent.setAction(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setComponent(cmp);
			activity.startActivityForResult(intent, 0);
		} catch (Exception e) {
			ToastView.showShort(activity, R.string.aboutdd_no_weixin_hint);
		}
	}

	public static void openQq(Activity activity) {
		try {
			activity.startActivity(activity.getPackageManager()
					.getLaunchIntentForPackage("com.tencent.mobileqq"));
		} catch (Exception e) {
			ToastView.showShort(activity, R.string.aboutdd_no_qq_hint);
		}
	}

	public static void openWeibo(Activity activity) {
		try {
			Intent intent = activity.getPackageManager()
					.getLaunchIntentForPackage("com.sina.weibo");
			List<ResolveInfo> list = activity.getPackageManager()
					.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
			// Weibo is started only when at least one activity answers the launch intent; an empty
			// match list shows a toast with the count instead.
			if(list != null && list.size() > 0){
				activity.startActivity(intent);
			}else{
				Toast.makeText(activity, "应用市场个数：" + list.size(), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			ToastView.showShort(activity, R.string.aboutdd_no_sina_weibo_hint);
		}
	}
}
