/*
 * Application subclass that sets up directories, push, crash reporting and HTTP when the process
 * starts. It keeps the signed-in user's profile and server-wide settings in the preference file
 * through AppPreferences. requestLoginInfo and requestCommonInfo queue requests whose callbacks,
 * LoginInfoCallback and CommonInfoCallback, call back into saveLoginInfo and saveCommonInfo. The
 * stored LOGIN_ACCOUNTID is the state the rest depends on: isLoggedIn and getAccountId read it,
 * requestLoginInfo and the per-user setting methods do nothing without it, and clearLoginInfo
 * blanks it so isLoggedIn then returns false.
 */
package com.prilefen.dotbaby.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.b.a.m;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.HttpConfig;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountSwitchRequest;
import com.prilefen.dotbaby.http.request.SimpleListRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.CommonData;
import com.prilefen.dotbaby.model.UserInfo;
import com.prilefen.dotbaby.util.AppInitializer;
import com.prilefen.dotbaby.util.CryptoUtil;
import com.prilefen.dotbaby.util.FileUtil;
import com.prilefen.dotbaby.util.NetworkUtils;

import java.util.List;

public class AppContext extends Application {
	public static final String TAG = "Application";
	public boolean started = false;
	public int launchCount = 0;
	/** 取出资产后置true，表示资产数据需要重新加载 */
	public boolean needRefresh = false;
	/**
	 * Kept so a later requestLoginInfo can cancel a request still in flight before it queues a new
	 * one.
	 */
	private AccountSwitchRequest userRequest;
	private SimpleListRequest commonRequest;
	/**
	 * Both callbacks are built once with this instance and reused by every request the two request
	 * methods create.
	 */
	private HttpCallback commonInfoCallback = new CommonInfoCallback(this);
	private HttpCallback loginInfoCallback = new LoginInfoCallback(this);

	@Override
	public void onCreate() {
		super.onCreate();
		AppLog.logError("---------onCreate----------");
		createDirectories();
		AppInitializer.init();
		initPush();

		// The crash handler is installed only when debugging is off, so debug builds keep whatever
		// handler was already set.
		if (!ServiceUrls.debugEnabled) {
			// getDefaultHandler runs before the replacement, so the new CrashHandler captures the
			// handler in place at this moment and falls back to it when it cannot report.
			Thread.setDefaultUncaughtExceptionHandler(CrashHandler
					.getDefaultHandler());
		}

		// Any exception from HTTP setup is swallowed, so start-up continues even if the request
		// layer failed to initialize.
		try {
			HttpConfig.init(this);
			RequestManager.getInstance(this);
		} catch (Exception e) {

		}
	}

	/**
	 * 创建应用程序所需的目录
	 */
	public void createDirectories() {
		FileUtil.ensureDirectory(AppPreferences.DOWNLOAD_DIR);
		FileUtil.ensureDirectory(AppPreferences.IMAGE_CACHE_DIR);
		FileUtil.ensureDirectory(AppPreferences.LOG_DIR);
	}

	public void requestCommonInfo() {
		commonRequest = new SimpleListRequest(this, commonInfoCallback);
		commonRequest.setTag(TAG);
		// Offline, the first setShouldCache flag is true; online, it is false. The second flag is
		// false either way. Each call builds a new request, and its result reaches saveCommonInfo
		// through CommonInfoCallback.
		if (NetworkUtils.isNetworkAvailable(this))
			commonRequest.setShouldCache(false, false);
		else
			commonRequest.setShouldCache(true, false);
		RequestManager.addRequest(this, commonRequest);
	}

	/**
	 * Does nothing when no account is stored. Otherwise it cancels any earlier request from this
	 * method, passes the account id to handleErrorCode and queues a new request whose response
	 * goes to saveLoginInfo via LoginInfoCallback.
	 */
	public void requestLoginInfo() {
		String user = getAccountId(this);
		if (!TextUtils.isEmpty(user)) {
			if (userRequest != null) {
				userRequest.cancel();
			}
			userRequest = new AccountSwitchRequest(this, loginInfoCallback);
			userRequest.handleErrorCode(user);
			if (NetworkUtils.isNetworkAvailable(this))
				userRequest.setShouldCache(false, false);
			else
				userRequest.setShouldCache(true, false);
			RequestManager.addRequest(this, userRequest);
		}
	}

	/**
	 * Each key is committed by its own put call, so a save is not one atomic write.
	 */
	public synchronized void saveLoginInfo(UserInfo userInfo) {
		AppPreferences
				.putString(this, "LOGIN_ACCOUNTID", userInfo.getAccountId());
		AppPreferences.putString(this, "LOGIN_PHONE", userInfo.getMobile());
		AppPreferences.putString(this, "LOGIN_LIMITAMOUNT",
				userInfo.getLimitAmount());
		AppPreferences.putString(this, "LOGIN_NAME", userInfo.getRealName());
		AppPreferences.putString(this, "LOGIN_IDCARD", userInfo.getIdCardNo());
		AppPreferences
				.putString(this, "LOGIN_BANKNAME", userInfo.getBankName());
		AppPreferences
				.putString(this, "LOGIN_BANKNO", userInfo.getBankCardNo());
		AppPreferences
				.putString(this, "LOGIN_ASSET", userInfo.getAccountAsset());
		AppPreferences.putString(this, "LOGIN_BANKLOGO",
				userInfo.getBankLogoUrl());
		// getCashCount goes under LOGIN_CATCHAMOUNT and getBonusAsset under LOGIN_BOUNS, so
		// readers must use these key spellings.
		AppPreferences.putString(this, "LOGIN_CATCHAMOUNT",
				userInfo.getCashCount());
		AppPreferences
				.putString(this, "LOGIN_BOUNS", userInfo.getBonusAsset());
		AppPreferences.putInt(this, "LOGIN_ACCOUNTCOUNT",
				userInfo.getTerminalAccountCount());

		// Each flag maps to false only when it is exactly "-1"; any other value, for example "0"
		// or "1", stores true. getNeedPcb is stored under LOGIN_ISSELECTCITY.
		if (userInfo.getIsNewer().equals("-1")) {
			AppPreferences.putBoolean(this, "LOGIN_ISNEWER", false);
		} else {
			AppPreferences.putBoolean(this, "LOGIN_ISNEWER", true);
		}
		if (userInfo.getIsSetPayPwd().equals("-1")) {
			AppPreferences.putBoolean(this, "LOGIN_ISTRADEPWD", false);
		} else {
			AppPreferences.putBoolean(this, "LOGIN_ISTRADEPWD", true);
		}
		if (userInfo.getIsBindBankCard().equals("-1")) {
			AppPreferences.putBoolean(this, "LOGIN_ISBOUNDBANKCARD", false);
		} else {
			AppPreferences.putBoolean(this, "LOGIN_ISBOUNDBANKCARD", true);
		}
		if (userInfo.getIsAllowBindCard().equals("-1")) {
			AppPreferences.putBoolean(this, "LOGIN_ISALLOWBINDCARD", false);
		} else {
			AppPreferences.putBoolean(this, "LOGIN_ISALLOWBINDCARD", true);
		}
		if (userInfo.getIsVerifyIdCard().equals("-1")) {
			AppPreferences.putBoolean(this, "LOGIN_ISVERITYIDCARD", false);
		} else {
			AppPreferences.putBoolean(this, "LOGIN_ISVERITYIDCARD", true);
		}
		if (userInfo.getNeedPcb().equals("-1")) {
			AppPreferences.putBoolean(this, "LOGIN_ISSELECTCITY", false);
		} else {
			AppPreferences.putBoolean(this, "LOGIN_ISSELECTCITY", true);
		}
	}

	/**
	 * Copies CommonData into COMMON_* keys. Key names do not always match getter names, so readers
	 * must go by the key: COMMON_QQ_GROUP holds getQq(), and COMMON_WELCOME_STATUS holds
	 * getStartFlagStatus().
	 */
	public void saveCommonInfo(CommonData commonData) {

		AppPreferences.putString(this, "COMMON_RECOMMEND_REWARDS",
				commonData.getBonus4Commander());
		AppPreferences.putString(this, "COMMON_UNRECOMMEND_REWARDS",
				commonData.getBonus4Becommand());
		AppPreferences.putString(this, "COMMON_RECOMMEND_REWARDSMAX",
				commonData.getBonusMax4Commander());

		AppPreferences.putString(this, "COMMON_NEWER_REWARDS",
				commonData.getBonus4Newer());
		AppPreferences.putString(this, "COMMON_NEWER_REWARDSURL",
				commonData.getBonus4NewerUrl());
		AppPreferences.putString(this, "COMMON_SAFE_BANK",
				commonData.getSecurityBank());
		AppPreferences.putString(this, "COMMON_SAFE_BANKURL",
				commonData.getSecurityBankUrl());
		AppPreferences.putString(this, "COMMON_SERVICE_CLOSE",
				commonData.getServiceCloseTime());
		AppPreferences.putString(this, "COMMON_SERVICE_START",
				commonData.getServiceStartTime());
		AppPreferences.putString(this, "COMMON_REGISTER_AGREEMENTNAME",
				commonData.getRegisterAgreementName());
		AppPreferences.putString(this, "COMMON_REGISTER_AGREEMENT",
				commonData.getRegisterAgreement());
		AppPreferences.putString(this, "COMMON_REGISTER_USEAGREEMENTNAME",
				commonData.getRegisterUseAgreementName());
		AppPreferences.putString(this, "COMMON_REGISTER_USEAGREEMENT",
				commonData.getRegisterUseAgreement());
		AppPreferences.putString(this, "COMMON_PAY_AGREEMENTNAME",
				commonData.getPayAgreementName());
		AppPreferences.putString(this, "COMMON_PAY_AGREEMENT",
				commonData.getPayAgreement());
		AppPreferences.putString(this, "COMMON_REGISTER_NEWAGREEMENTNAME",
				commonData.getDdRegistName());
		AppPreferences.putString(this, "COMMON_REGISTER_NEWAGREEMENTNAMEURL",
				commonData.getDdRegistUrl());

		AppPreferences.putString(this, "COMMON_ACTIVITY_URL",
				commonData.getActivityUrl());
		AppPreferences
				.putString(this, "COMMON_HELP_URL", commonData.getHelpUrl());
		AppPreferences.putString(this, "COMMON_OPINION_URL",
				commonData.getSuggestUrl());
		AppPreferences
				.putString(this, "COMMON_ABOUT_URL", commonData.getAboutUrl());
		AppPreferences.putString(this, "COMMON_WELCOME_URL",
				commonData.getAppStartImageUrl());
		AppPreferences.putInt(this, "COMMON_WELCOME_STATUS",
				commonData.getStartFlagStatus());
		AppPreferences.putInt(this, "COMMON_WELCOME_TIME",
				commonData.getStartFlagTime());
		AppPreferences.putString(this, "COMMON_NOTIFY_CONTENT",
				commonData.getNotifyContent());
		AppPreferences.putString(this, "COMMON_NOTIFY_URL",
				commonData.getNotifyUrl());
		AppPreferences.putInt(this, "COMMON_HOLIDAYBLESS",
				commonData.getHolidayBless());
		AppPreferences.putString(this, "COMMON_BANK_LIMIT",
				commonData.getBankLimit());
		AppPreferences.putString(this, "COMMON_REGISTER_TITLE",
				commonData.getTitle());
		AppPreferences.putString(this, "COMMON_BANNER_IMG",
				commonData.getBannerImageUrls());
		AppPreferences.putString(this, "COMMON_SHARE_JSON",
				commonData.getShare());
		AppPreferences.putString(this, "COMMON_BANNER_IMGRUL",
				commonData.getBannerLinkUrls());
		AppPreferences.putString(this, "COMMON_QQ_GROUP",
				commonData.getQq());
		AppPreferences.putString(this, "COMMON_WEBSITE_URL",
				commonData.getIndex());
		AppPreferences.putString(this, "COMMON_SINA_WEIBO",
				commonData.getWeibo());
		AppPreferences.putString(this, "COMMON_WEIXIN",
				commonData.getWeixin());
		// Reads back the welcome URL just written and, when it is non-empty, passes it to the m
		// call chain; a null or empty URL skips that step.
		String url = AppPreferences.getString(this, "COMMON_WELCOME_URL");
		if (!TextUtils.isEmpty(url)) {
			m.c(this).a(url).q();
		}
	}

	/**
	 * Stores a per-account value under the MD5 of the account id, so each account gets its own key
	 * in the shared file. Returns false without writing when no account is stored or the hash is
	 * empty; otherwise it returns the commit result.
	 */
	public static boolean saveUserSetting(Context context, String setting) {
		boolean result = false;
		String user = getAccountId(context);
		if (!TextUtils.isEmpty(user)) {
			String key = CryptoUtil.md5(user);
			if (!TextUtils.isEmpty(key)) {
				result = AppPreferences.putString(context, key, setting);
			}
		}
		return result;
	}

	/**
	 * Reads the same MD5 key. It returns "" when no account is stored, but null when an account
	 * exists and no setting has been saved, because getString defaults to null.
	 */
	public static String getUserSetting(Context context) {
		String result = "";
		String user = getAccountId(context);
		if (!TextUtils.isEmpty(user)) {
			String key = CryptoUtil.md5(user);
			if (!TextUtils.isEmpty(key)) {
				result = AppPreferences.getString(context, key);
			}
		}
		return result;
	}

	/**
	 * 是否登录
	 */
	public static boolean isLoggedIn(Context context) {
		// A user counts as logged in exactly when LOGIN_ACCOUNTID is non-empty; null and "" both
		// mean logged out.
		boolean result = true;
		if (TextUtils.isEmpty(AppPreferences.getString(context,
				"LOGIN_ACCOUNTID"))) {
			result = false;
			AppLog.logError("user is not login");
		} else {
			AppLog.logError("user is login ");
		}
		return result;
	}

	/**
	 * 登录帐号
	 */
	public static String getAccountId(Context context) {
		String result = AppPreferences
				.getString(context, "LOGIN_ACCOUNTID");
		// Turns a missing key (null) into "" so callers need no null check.
		if (TextUtils.isEmpty(result)) {
			result = "";
		}
		return result;
	}

	/**
	 * 获取手机号（账号）
	 */
	public static String getPhone(Context context) {
		// Unlike getAccountId, this returns null when the phone key was never written.
		return AppPreferences.getString(context, "LOGIN_PHONE");
	}

	/**
	 * 获取PackageInfo实例
	 */
	public PackageInfo getPackageInfo() {
		PackageInfo info = null;
		try {
			info = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace(System.err);
		}
		// Falls back to an empty PackageInfo so callers such as CrashHandler.buildReport never get
		// null; its versionName is then null and its versionCode 0.
		if (info == null) {
			info = new PackageInfo();
		}
		return info;
	}

	/**
	 * The d.a call with the app id and key runs only in the main process, while the c.a call with
	 * a PushLogAdapter runs in every process that creates this Application.
	 */
	public void initPush() {
		if (isMainProcess()) {
			AppLog.logError("-------registerPush----------");
			com.xiaomi.mipush.sdk.d.a(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
		}
		com.xiaomi.mipush.sdk.c.a(this, new PushLogAdapter(this));
	}

	/**
	 * 判定是否是主进程
	 */
	private boolean isMainProcess() {
		// True only when a running process has this process's pid and a name equal to the package
		// name; a process declared under any other name returns false.
		boolean result = false;
		ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
		String mainProcessName = getPackageName();
		int runningPid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : processInfos) {
			if (info.pid == runningPid && mainProcessName.equals(info.processName)) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	
	/**
	 * 清除用户登录信息
	 * 
	 * @param context
	 */
	public static synchronized void clearLoginInfo(Context context) {
		// Resets the login keys to blank, false or 0, and sets LOGIN_HTTPKEY to a fixed string.
		// LOGIN_ACCOUNTID becomes "", so isLoggedIn returns false afterwards. Keys not written
		// here, such as LOGIN_PHONE, LOGIN_CATCHAMOUNT, LOGIN_ISALLOWBINDCARD and
		// LOGIN_ISSELECTCITY, keep their stored values.
		AppPreferences.putString(context, "LOGIN_HTTPKEY",
				"YOUR_HTTP_KEY_HERE");
		AppPreferences.putString(context, "LOGIN_ACCOUNTID", "");
		AppPreferences.putString(context, "LOGIN_LIMITAMOUNT", "");
		AppPreferences.putString(context, "LOGIN_NAME", "");
		AppPreferences.putString(context, "LOGIN_IDCARD", "");
		AppPreferences.putString(context, "LOGIN_BANKNAME", "");
		AppPreferences.putString(context, "LOGIN_BANKNO", "");
		AppPreferences.putString(context, "LOGIN_BOUNS", "");
		AppPreferences.putString(context, "LOGIN_ASSET", "");
		AppPreferences.putString(context, "LOGIN_BANKLOGO", "");

		AppPreferences.putBoolean(context, "LOGIN_ISNEWER", false);
		AppPreferences.putBoolean(context, "LOGIN_ISTRADEPWD", false);
		AppPreferences.putBoolean(context, "LOGIN_ISBOUNDBANKCARD", false);
		AppPreferences.putBoolean(context, "LOGIN_ISVERITYIDCARD", false);
		AppPreferences.putInt(context, "LOGIN_ACCOUNTCOUNT", 0);
	}
}
