/*
 * Holds process-wide HTTP settings in static fields. init stores a context, serializes device and
 * app details into a JSON string kept as the token, and caches the app's version code.
 * getAccountKey picks the key for a request from its JSON parameters and reads a saved login key
 * through the stored context, so init must run before it. rotateKey moves a key's first nine
 * characters to its end.
 */
package com.prilefen.dotbaby.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.util.DeviceIdUtil;

import org.json.JSONObject;

/**
 * http请求参数配置
 */
public class HttpConfig {

    /** HTTP请求默认超时时间 */
    public static int TIMEOUT = 30 * 1000;

    private static Context context;
    private static String token;
    private static int versionCode;

    /**
     * The stored context is what getAccountKey hands to AppPreferences, so this must run before
     * any account key is looked up.
     */
    public static void init(Context context) {
        HttpConfig.context = context;
        setToken(buildDeviceInfo(context));
        setVersionCode(getAppVersionCode(context));
    }

    /**
     * 参数中带账号时取登录后保存的key，否则用默认key
     */
    public static String getAccountKey(JSONObject jsonParams) {
        final String key = "YOUR_HTTP_KEY_HERE";
        // optString gives an empty string when the key is absent, so a missing accountid and an
        // empty one both take the default-key branch.
        String accountId = jsonParams.optString("accountid");
        String httpKey = null;
        if (!TextUtils.isEmpty(accountId)) {
            httpKey = AppPreferences.getString(context, "LOGIN_HTTPKEY", key);
        } else {
            httpKey = key;
        }
        return httpKey;
    }

    /**
     * 将前9位移到末尾
     */
    public static String rotateKey(String key) {
        if (TextUtils.isEmpty(key)) {
            key = "YOUR_HTTP_KEY_HERE";
        }
        // Needs at least nine characters or substring throws. For example, "abcdefghijkl" gives
        // "jkl" + "abcdefghi" = "jklabcdefghi", and a key of exactly nine characters comes back
        // unchanged.
        return new StringBuilder(key.substring(9)).append(key.substring(0, 9)).toString();
    }

    /**
     * 生成用户设备信息
     */
    public static String buildDeviceInfo(Context context) {
        JSONObject jsonDeviceInfo = new JSONObject();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            jsonDeviceInfo.put("channel", channel);
            jsonDeviceInfo.put("platform", "1");
            jsonDeviceInfo.put("phone", android.os.Build.MODEL);
            jsonDeviceInfo.put("terminalid", DeviceIdUtil.deviceUuid(context));
            jsonDeviceInfo.put("appversioncode", info.versionCode);
            jsonDeviceInfo.put("appversion", info.versionName);
            jsonDeviceInfo.put("osversion", android.os.Build.VERSION.RELEASE);
            jsonDeviceInfo.put("apilevel", android.os.Build.VERSION.SDK_INT);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonDeviceInfo.toString();
    }

    /**
     * 获取应用版本号
     */
    public static int getAppVersionCode(Context context) {
        int version = 0;
        try {
            // Returns 0 when the package lookup throws, because the exception is swallowed.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {

        }
        return version;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        HttpConfig.token = token;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static void setVersionCode(int versionCode) {
        HttpConfig.versionCode = versionCode;
    }
}
