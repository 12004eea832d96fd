/*
 * Exposes one JavaScript entry point to the page hosted by NativeHtmlActivity and routes each call
 * by its type string to a native action. The actions open pages, show toasts, dialogs and a
 * loading overlay, send requests, share, go home or back, or start a payment. Most actions read
 * their arguments from a JSON string parsed with fastjson, and helper listeners and callbacks
 * reach the activity again through this bridge. A payment runs AccountRefreshRequest, then
 * PayOrderCallback, ConfirmRequest, TradePwdCallback and the trade password dialog, and ends in
 * openNativePage with the success page.
 */
package com.prilefen.dotbaby.ui.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.PayPasswordRequest;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.product.DotbabyProductDetailActivity;
import com.prilefen.dotbaby.ui.product.StablebabyProductDetailActivity;
import com.prilefen.dotbaby.util.FileUtil;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.CustomBottomAlertDialog;
import com.prilefen.dotbaby.widgets.LoadingDialog;
import com.prilefen.dotbaby.widgets.ToastView;

import java.util.HashMap;

import org.json.JSONObject;

public class JsBridge {
    /**
     * These are the type values onclickevent understands; any other type is ignored.
     */
    public static final String JS_URL = "url", JS_PATH = "path", JS_FORGET = "forget", JS_AGREEMENT = "agreement", JS_TOAST = "toast", JS_DIALOG = "dialog", JS_HUD = "hud", JS_NATIVE = "native", JS_HOME = "home", JS_SHARE = "share", JS_BACK = "back", JS_MOBCLICK = "mobclick", JS_PAY = "pay";

    /**
     * Host activity, whose data and params strings are forwarded to child pages; the package's
     * listeners and callbacks reach it through this field.
     */
    protected NativeHtmlActivity activity;

    /**
     * Created lazily and then reused, so repeated "hud" calls show and cancel a single dialog
     * instance.
     */
    protected LoadingDialog loadingDialog = null;

    protected AppContext appContext;

    /**
     * The application is cast to AppContext, so a different Application class makes construction
     * throw ClassCastException.
     */
    public JsBridge(NativeHtmlActivity activity) {
        appContext = (AppContext) activity.getApplication();
        this.activity = activity;
    }

    /**
     * JavaScript calls this on a thread other than the UI thread, which is why the dialog and
     * loading branches post to runOnUiThread. Most handlers use content, but "url" takes its
     * address from the third argument and "path" takes its page name from it. Any exception, from
     * a null type to malformed JSON, is caught, so a bad call simply does nothing.
     */
    @JavascriptInterface
    public void onclickevent(String type, String content, String str2) {
        AppLog.logError("type>>>" + type + ",content>>>" + content + ",extra>>>" + str2);
        try {
            if (type.equals(JS_URL)) {
                openUrl(str2);
            } else if (type.equals(JS_PATH)) {
                openNativePage(content, str2);
            } else if (type.equals(JS_FORGET)) {
                ActivityLauncher.openForgetTradePwd(activity);
            } else if (type.equals(JS_AGREEMENT)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showAgreementDialog();
                    }
                });
            } else if (type.equals(JS_TOAST)) {
                showToast(content);
            } else if (type.equals(JS_DIALOG)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        clickAlertDialog(content);
                    }
                });
            } else if (type.equals(JS_HUD)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog(content);
                    }
                });
            } else if (type.equals(JS_NATIVE)) {
                requestNative(content);
            } else if (type.equals(JS_HOME)) {
                gotoHomeActivity();
            } else if (type.equals(JS_SHARE)) {
                clickShare(content);
            } else if (type.equals(JS_BACK)) {
                back(content);
            } else if (type.equals(JS_MOBCLICK)) {
                mobclick(content);
            } else if (type.equals(JS_PAY)) {
                gotopay(content);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Parses the page's payment parameters into a string map and first sends an account refresh.
     * The same map then travels through PayOrderCallback and TradePwdCallback to the confirm
     * request and the password dialog.
     */
    public void gotopay(String result) {
        final HashMap<String, String> params = com.alibaba.fastjson.JSON.parseObject(result, HashMap.class);
        AccountRefreshRequest accountRefreshRequest = new AccountRefreshRequest(activity, new PayOrderCallback(this, params));
        accountRefreshRequest.buildBody();
        RequestManager.addRequest(activity, accountRefreshRequest);
    }

    /**
     * A non-empty result is handed back under RESULT_ACTIVTY with result code 100 before
     * finishing; an empty one finishes without setting a result.
     */
    public void back(String result) {
        if (!TextUtils.isEmpty(result)) {
            Intent intent = new Intent(activity, NativeHtmlActivity.class);
            intent.putExtra("RESULT_ACTIVTY", result);
            activity.setResult(100, intent);
        }
        activity.finish();
    }

    /**
     * Sets the started flag and uses ActivityStack to close open NativeHtmlActivity,
     * StablebabyProductDetailActivity and DotbabyProductDetailActivity screens, then starts
     * MainActivity.
     */
    public void gotoHomeActivity() {
        appContext.started = true;
        ActivityStack.getInstance().finishActivity(NativeHtmlActivity.class);
        ActivityStack.getInstance().finishActivity(StablebabyProductDetailActivity.class);
        ActivityStack.getInstance().finishActivity(DotbabyProductDetailActivity.class);
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Resets appContext.launchCount, then lets ShareRunnable build the share dialog on the UI
     * thread; a key missing from content yields null for that field.
     */
    public void clickShare(String content) {
        com.alibaba.fastjson.JSONObject jsonData = com.alibaba.fastjson.JSON.parseObject(content);
        String shareTitle = jsonData.getString("title");
        String shareContent = jsonData.getString("content");
        String shareUrl = jsonData.getString("url");
        String shareImageUrl = jsonData.getString("imageurl");
        String channel = jsonData.getString("channel");
        final String tradeId = jsonData.getString("tradeid");
        final String itemId = jsonData.getString("itemid");

        appContext.launchCount = 0;
        activity.runOnUiThread(new ShareRunnable(this, shareTitle, shareContent, shareUrl, shareImageUrl, channel, itemId, tradeId));
    }

    protected void openUrl(String content) {
        if (!TextUtils.isEmpty(content)) {
            ActivityLauncher.openCommonWeb(activity, content);
        }
    }

    protected void showToast(String content) {
        com.alibaba.fastjson.JSONObject jsonData = com.alibaba.fastjson.JSON.parseObject(content);
        String message = jsonData.getString("message");
        ToastView.showShort(activity, message);
    }

    /**
     * The "oktitle" value labels both the single button and the OK button, and the "canceltitle"
     * value labels the cancel button. The action is kept by AlertDialogListener for the confirm
     * press, and a missing type reads as 0 through getIntValue.
     */
    public void clickAlertDialog(String content) {
        com.alibaba.fastjson.JSONObject jsonData = com.alibaba.fastjson.JSON.parseObject(content);
        int type = jsonData.getIntValue("type");
        String title = jsonData.getString("title");
        String message = NumberUtils.formatText(jsonData.getString("content"));
        String cancelTitle = jsonData.getString("oktitle");
        String okTitle = jsonData.getString("canceltitle");
        String action = jsonData.getString("action");
        // 弹出dialog
        CustomAlertDialog dialog = new CustomAlertDialog(activity, type, new AlertDialogListener(this, action));
        dialog.setTitleText(title);
        dialog.setMessage(message);
        dialog.setCancelButtonText(okTitle);
        dialog.setSingleButtonText(cancelTitle);
        dialog.setOkButtonText(cancelTitle);
        dialog.show();
    }

    /**
     * Parses the activity's own data string, not the JavaScript arguments. The sheet's first title
     * is the stored COMMON_PAY_AGREEMENTNAME preference and the second is the "agreementname"
     * value.
     */
    protected void showAgreementDialog() {
        com.alibaba.fastjson.JSONObject jsonData = com.alibaba.fastjson.JSON.parseObject(activity.data);
        // 底部弹出框
        CustomBottomAlertDialog dialog = new CustomBottomAlertDialog(activity, new AgreementDialogListener(this, jsonData));
        String title1 = AppPreferences.getString(activity, "COMMON_PAY_AGREEMENTNAME");
        String title2 = jsonData.getString("agreementname");
        dialog.setTitles(title1, title2);
        dialog.show();
    }

    /**
     * Merges content into the activity's params through NumberUtils.mergeJson and opens the asset
     * page named by extra in a new NativeHtmlActivity for a result, passing the same data along;
     * an empty extra opens nothing. For example, TradePwdListener passes the payment result JSON
     * and "paysuccess.html".
     */
    protected void openNativePage(String content, String extra) {
        String params = NumberUtils.mergeJson(activity.params, content);
        if (!TextUtils.isEmpty(extra)) {
            Intent intent = new Intent(activity, NativeHtmlActivity.class);
            intent.putExtra("NATIVEHTML_URL", FileUtil.getAssetUrl(activity, extra));
            intent.putExtra("NATIVEHTML_DATA", activity.data);
            intent.putExtra("NATIVEHTML_PARAMS", params);
            activity.startActivityForResult(intent, 0);
        }
    }

    /**
     * Sends the "data" object as parameters to "path" without a loading indicator. It also keeps
     * that object as a JSON string, so NativeRequestCallback can return it with the page's
     * "success" or "error" handler name.
     */
    protected void requestNative(String content) {
        com.alibaba.fastjson.JSONObject jsonData = com.alibaba.fastjson.JSON.parseObject(content);
        final String path = jsonData.getString("path");
        final String data = com.alibaba.fastjson.JSON.toJSONString(jsonData.getJSONObject("data"));
        final String success = jsonData.getString("success");
        final String error = jsonData.getString("error");
        final HashMap<String, Object> params = com.alibaba.fastjson.JSON.parseObject(data, HashMap.class);
        PayPasswordRequest payPasswordRequest = new PayPasswordRequest(activity, path, new NativeRequestCallback(this, success, path, data, error));
        payPasswordRequest.setShowLoading(false);
        payPasswordRequest.setParams(params);
        RequestManager.addRequest(activity, payPasswordRequest);
    }

    /**
     * Type 1 shows the payment loading text and icon and attaches LoadingKeyListener. Type 2 shows
     * the dialog without reconfiguring it, type 0 cancels it only if it is showing, and other
     * values do nothing; a missing type reads as 0.
     */
    protected void showLoadingDialog(String content) {
        com.alibaba.fastjson.JSONObject jsonData = com.alibaba.fastjson.JSON.parseObject(content);
        int type = jsonData.getIntValue("type");
        if (type == 1) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity);
            }
            loadingDialog.setOnKeyListener(new LoadingKeyListener(this));
            loadingDialog.setMessageAndStyle(R.string.pay_loading_text, 0, R.drawable.loading_safe_icon);
            loadingDialog.show();
        } else if (type == 2) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity);
            }
            loadingDialog.show();
        } else if (type == 0) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        }
    }

    /**
     * Has its own catch, so malformed JSON is ignored here; the event name is passed on only when
     * it is non-empty.
     */
    public void mobclick(String content) {
        try {
            JSONObject jsonobject = new JSONObject(content);
            String event = jsonobject.optString("event");
            if (!TextUtils.isEmpty(event)) {
                com.umeng.a.f.b(activity, event);
            }
        } catch (Exception e) {
        }
    }
}
