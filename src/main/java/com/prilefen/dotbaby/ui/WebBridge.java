/*
 * JavaScript bridge for CommonWebActivity: a page calls clickcenter with a numeric type and a
 * content string, which is parsed into contentMap and sent to one handler per type. Handlers open
 * native screens, start HTTP requests whose callbacks report back, or post UI work through
 * runOnUiThread and the small Runnable classes. contentMap and type are overwritten on every call
 * and read later by posted runnables, so a second call before a runnable runs changes what it
 * sees.
 */
package com.prilefen.dotbaby.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppConstants;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.AccountDetailRequest;
import com.prilefen.dotbaby.http.request.BizTypeListRequest;
import com.prilefen.dotbaby.http.request.PayPasswordRequest;
import com.prilefen.dotbaby.util.AppLauncher;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.LoadingDialog;
import com.prilefen.dotbaby.widgets.ToastView;

import java.util.HashMap;
import java.util.Map;

public class WebBridge {

	/**
	 * These are the type codes clickcenter accepts; 0x09, 0x0d, 0x0e and any other unmatched value
	 * fall through without action.
	 */
	static public int SHARE_TYPE = 0x01;
	@Deprecated
	public static int INVITE_TYPE = 0x2;
	static public int GOTODDB_TYPE = 0x3;
	static public int GOTOSELF_TYPE = 0x4;
	static public int ALERTDIALOG_TYPE = 0x5;
	static public int TOAST_TYPE = 0x6;
	static public int SHOWSHAREBTN_TYPE = 0x7;
	public static int LOGIN_TYPE = 0x8;
	public static int EVENT_TYPE = 0x0a;
	public static int WEIXIN_TYPE = 0x0b;
	public static int REDPACKETINC_TYPE = 0x0c;
	public static int CHANGETAB_TYPE = 0x0f;
	public static int BOUNDCARD_TYPE = 0x10;
	public static int BACK_TYPE = 0x11;
	public static int REGISTER_TYPE = 0x12;
	public static int PRODUCTDETAILS_TYPE = 0x13;
	public static int HUD_TYPE = 0x14;
	public static int NATIVE_TYPE = 0x15;
	CommonWebActivity activity = null;
	public int type = 0;
	/**
	 * Key/value pairs parsed from the latest content string; ShareRunnable and the alert runnable
	 * read them only when they run.
	 */
	public   Map<String,String> contentMap;
	/**
	 * Created lazily by showLoading and reused by later loading requests.
	 */
	LoadingDialog loadingDialog = null;
	public WebBridge(CommonWebActivity activity) {
		super();
		this.activity = activity;
	}

	@JavascriptInterface
	public void clickcenter(int type, String content) {
		AppLog.logError("type>>>" + type + ",content>>>" + content);
		this.type = type;
		// content is parsed into the map for every type, even HUD and NATIVE, which parse the raw
		// string again as JSON.
		contentMap = NumberUtils.parseMap(content);
		if (type == SHARE_TYPE) {
			clickShare();
		}else if (type == INVITE_TYPE) {
			clickinvite();
		}else if (type == GOTODDB_TYPE) {
			gotoproductddb();
		}else if (type == GOTOSELF_TYPE) {
			gotoproductlist();
		}else if (type == ALERTDIALOG_TYPE) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					clickAlertDialog();
				}
			});
		}else if (type == TOAST_TYPE) {
			clickcommit();
		}else if (type == SHOWSHAREBTN_TYPE) {
			showShareBtn();
		}else if (type == LOGIN_TYPE) {
			gotoLogin();
		}else if (type == EVENT_TYPE) {
			gotoEvent();
		}else if (type == WEIXIN_TYPE) {
			gotoweixin();
		}else if (type == REDPACKETINC_TYPE){
			showRedPacket();
		}else if (type == BACK_TYPE){
			back();
		}else if (type == CHANGETAB_TYPE){
			gotoChangeTab();
		}else if(type == BOUNDCARD_TYPE){
			gotoBoundBankCard();
		}else if(type == HUD_TYPE){
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The raw content string is captured for showLoading, which reads its JSON
					// type field.
					showLoading(content);
				}
			});
		}else if(type == NATIVE_TYPE){
			requestData(content);
		}else if(type == REGISTER_TYPE){
			gotoRegister();
		}else if(type == PRODUCTDETAILS_TYPE){
			// A missing itemid gives null, which gotoProductDetails ignores.
			gotoProductDetails(contentMap.get("itemid"));
		}
	}
	
	public void gotoRegister(){
		ActivityLauncher.openRegister(activity);
	}
	
	public void gotoProductDetails(String itemId){
		if(!TextUtils.isEmpty(itemId)){
			ActivityLauncher.openProductDetail(activity, itemId, 1);
		}
	}
	
	public void gotoBoundBankCard(){
		// BizTypeListRequest with business type 1; BoundCardCallback decides from the reply's
		// status whether to open card binding or show the label.
		BizTypeListRequest request = new BizTypeListRequest(activity, new BoundCardCallback(this));
		request.setBizType(1);
		RequestManager.addRequest(activity, request);
	}
	
	public void back(){
		// Only the exact string "true" sets result code 300 before finishing; any other value or a
		// missing key just finishes.
		String isRefresh = contentMap.get("isrefresh");
		if(!TextUtils.isEmpty(isRefresh)){
			if(isRefresh.equals("true")){
				activity.setResult(300);
			}
		}
		activity.finish();
	}
	
	public void showRedPacket(){
		activity.runOnUiThread(new ShowRewardRunnable(this));	
	}
	
	public void gotoRedPacketActivity(){
		// Opens contentMap's url in a new web screen; an empty or missing url does nothing.
		String url = contentMap.get("url");
		if(!TextUtils.isEmpty(url))
		ActivityLauncher.openCommonWeb(activity, url);
	}
	
	public void gotoweixin(){
		// Copies the weixin_pubnum string to the clipboard and toasts a confirmation before
		// calling AppLauncher.openWeixin.
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		String weixinNum = activity.getResources().getString(R.string.weixin_pubnum);
		ClipData clipData = ClipData.newPlainText(weixinNum, weixinNum);
		clipboard.setPrimaryClip(clipData);
		ToastView.showShort(activity, R.string.copy_success);
		AppLauncher.openWeixin(activity);
	}

	public void clickShare() {
		activity.runOnUiThread(new ShareRunnable(this));
	}

	public void gotoLogin() {
		activity.runOnUiThread(new LoginRunnable(this));
	}
	 
	@Deprecated
	public void clickinvite() {
		// A logged-in user's account details are fetched with both caching flags false, and
		// InviteCallback handles the reply; otherwise the login screen opens.
		if(AppContext.isLoggedIn(activity)){
			AccountDetailRequest request = new AccountDetailRequest(activity, new InviteCallback(this));
			request.setShouldCache(false, false);
			RequestManager.addRequest(activity, request);
		}else{
			gotoLogin();
		}
	}

	/**
	 * Reached through runOnUiThread from clickcenter; shows a style-1 alert with no listener,
	 * using the title and content from contentMap.
	 */
	public void clickAlertDialog() {
		CustomAlertDialog dialog = new CustomAlertDialog(activity, 1, null);
		dialog.setTitleText(contentMap.get("title"));
		dialog.setMessage(contentMap.get("content"));
		dialog.show();
	}

	public void clickcommit() {
		// An empty or missing content entry shows no toast.
		String content = contentMap.get("content");
		if(!TextUtils.isEmpty(content))
		ToastView.showShort(activity, content);
	}

	public void gotoChangeTab(){
		// Index 0, 2 and 3 open MainActivity on the home, assets and account actions, and 1 goes
		// to the product list's second page. Other numbers do nothing, and a missing or
		// non-numeric index makes parseInt throw NumberFormatException.
		int position = Integer.parseInt(contentMap.get("index"));
		if (position == 0) {
			Intent intent = new Intent(activity, MainActivity.class);
			intent.putExtra(AppConstants.MAIN_ACTION, AppConstants.MAIN_ACTION_HOME_TAB);
			activity.startActivity(intent);
		}else if (position == 1){
			gotoproductlist();
		}else if (position == 2){
			Intent intent = new Intent(activity, MainActivity.class);
			intent.putExtra(AppConstants.MAIN_ACTION, AppConstants.MAIN_ACTION_ASSETS_TAB);
			activity.startActivity(intent);
		}else if(position == 3){
			Intent intent = new Intent(activity, MainActivity.class);
			intent.putExtra(AppConstants.MAIN_ACTION, AppConstants.MAIN_ACTION_ACCOUNT_TAB);
			activity.startActivity(intent);
		}
	}
	
	
	/**
	 * Opens MainActivity on the second product page; tab index 1 and GOTOSELF_TYPE both use this.
	 */
	public void gotoproductlist() {
		Intent intent = new Intent(activity, MainActivity.class);
		intent.putExtra(AppConstants.MAIN_ACTION, AppConstants.MAIN_ACTION_PRODUCT_SECOND_PAGE);
		activity.startActivity(intent);
	}

	/**
	 * Opens MainActivity on the first product page for GOTODDB_TYPE.
	 */
	public void gotoproductddb() {
		Intent intent = new Intent(activity, MainActivity.class);
		intent.putExtra(AppConstants.MAIN_ACTION, AppConstants.MAIN_ACTION_PRODUCT_FIRST_PAGE);
		activity.startActivity(intent);
	}

	public void showShareBtn() {
		activity.runOnUiThread(new ShowShareButtonRunnable(this));
	}

	public void gotoEvent() {
		// A non-empty event entry is passed to com.umeng.a.f.b, and an empty or missing one is
		// dropped.
		String event = contentMap.get("event");
		if(!TextUtils.isEmpty(event)){
			com.umeng.a.f.b(activity, event);
		}
	}

	protected void showLoading(String message) {
		// content is JSON with an integer type. 1 shows the dialog with the pay loading text, the
		// safety icon and BackKeyListener, 2 shows it as last configured, and 0 cancels it if it
		// is showing. A missing type reads as 0 through getIntValue.
		final JSONObject data = JSON.parseObject(message);
		int type = data.getIntValue("type");
		if (type == 1) {
			if (loadingDialog == null) {
				loadingDialog = new LoadingDialog(activity);
			}
			// The key listener is set on each type-1 call and stays on the reused dialog for later
			// type-2 calls.
			loadingDialog.setOnKeyListener(new BackKeyListener(this));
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

	protected void requestData(final String data) {
		// Expects JSON such as {"path":"p","data":{"a":1},"success":"ok","error":"fail"}, which
		// sends a=1 to path p and later calls the page's ok or fail through NativeCallback.
		final JSONObject json = JSON.parseObject(data);
		String path = json.getString("path");
		JSONObject param = json.getJSONObject("data");
		String callBackSuccess = json.getString("success");
		String callBackError = json.getString("error");
		// The data object is turned back into a string so NativeCallback can return the original
		// parameters to the page, and parsed again into a HashMap for the request parameters.
		final String jsonData = JSON.toJSONString(param);
		final HashMap<String,Object> requestParam = JSON.parseObject(jsonData, HashMap.class);
		PayPasswordRequest request = new PayPasswordRequest(activity, path, new NativeCallback(this, callBackSuccess, path, jsonData, callBackError));
		// The request shows no loading display of its own; a page can show one with HUD type 0x14.
		request.setShowLoading(false);
		request.setParams(requestParam);
		RequestManager.addRequest(activity, request);
	}
	
}
