/*
 * Collects static helpers that each build an explicit Intent for one screen, attach that screen's
 * extras under fixed string keys, and start it from the caller's Context. Most use plain
 * startActivity. The login, web, SMS code, profit, asset-out, city and HTML updater helpers use
 * startActivityForResult with request codes from AppConstants when given an Activity, so results
 * return to that activity's onActivityResult. openProductDetail dispatches on a numeric product
 * type. openMarket pairs buildMarketIntent with hasActivityToHandle to check that some app can
 * open the store link before starting it.
 */
package com.prilefen.dotbaby.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.TransactionInfo;
import com.prilefen.dotbaby.ui.CommonWebActivity;
import com.prilefen.dotbaby.ui.DownloadHtmlUpdaterActivity;
import com.prilefen.dotbaby.ui.GuideActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.WelcomeActivity;
import com.prilefen.dotbaby.ui.more.AboutddActivity;
import com.prilefen.dotbaby.ui.mydd.FlexibleAssetAmountIncomeActivity;
import com.prilefen.dotbaby.ui.mydd.FlexibleAssetAutoIncomeActivity;
import com.prilefen.dotbaby.ui.mydd.MyAssetsActivity;
import com.prilefen.dotbaby.ui.mydd.MyTradeRecordActivity;
import com.prilefen.dotbaby.ui.mydd.MyddAssetOutActivity;
import com.prilefen.dotbaby.ui.mydd.MyddBalanceActivity;
import com.prilefen.dotbaby.ui.mydd.MyddBankcardActivity;
import com.prilefen.dotbaby.ui.mydd.MyddDaysProfitActivity;
import com.prilefen.dotbaby.ui.mydd.MyddDotbOutActivity;
import com.prilefen.dotbaby.ui.mydd.MyddSelectCityActivity;
import com.prilefen.dotbaby.ui.mydd.VerifyBoundcardInfoActivity;
import com.prilefen.dotbaby.ui.pay.NativeHtmlActivity;
import com.prilefen.dotbaby.ui.pay.SMSCodeActivity;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.ui.product.DotbabyProductDetailActivity;
import com.prilefen.dotbaby.ui.product.StablebabyProductDetailActivity;
import com.prilefen.dotbaby.ui.setting.ForgetLoginPwdActivity;
import com.prilefen.dotbaby.ui.setting.ForgetTradePwdActivity;
import com.prilefen.dotbaby.ui.setting.GestureGuideActivity;
import com.prilefen.dotbaby.ui.setting.LoginActivity;
import com.prilefen.dotbaby.ui.setting.ModifyLoginPasswordActivity;
import com.prilefen.dotbaby.ui.setting.ModifyTradePasswordActivity;
import com.prilefen.dotbaby.ui.setting.PasswordManagerActivity;
import com.prilefen.dotbaby.ui.setting.RegisterActivity;
import com.prilefen.dotbaby.ui.setting.ResetLoginPwdActivity;
import com.prilefen.dotbaby.ui.setting.SettingGestureActivity;
import com.prilefen.dotbaby.ui.setting.SettingTradePwdActivity;
import com.prilefen.dotbaby.ui.setting.VerifyGestureActivity;
import com.prilefen.dotbaby.ui.setting.VerifyTradePwdActivity;
import com.prilefen.dotbaby.widgets.ToastView;

import java.util.List;

public class ActivityLauncher {
	
	/**
	 * 开启弹性资产-自动投资 列表界面
	 * @param context
	 */
	public static void openFlexibleAssetAutoIncome(Context context) {
		Intent intent = new Intent(context, FlexibleAssetAutoIncomeActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 开启引导界面
	 * @param context
	 */
	public static void openGuide(Context context) {
		Intent intent = new Intent(context, GuideActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 欢迎界面
	 * @param context
	 */
	public static void openWelcome(Context context) {
		Intent intent = new Intent(context, WelcomeActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 开启HTML的webview
	 * @param context
	 * @param data
	 * @param params
	 */
	public static void openNativeHtml(Context context, String url, String data,
			String params) {
		Intent intent = new Intent(context, NativeHtmlActivity.class);
		// The receiving screen looks these three extras up by key, so each string here must match
		// the one NativeHtmlActivity reads. A mismatch is not a compile error, and getStringExtra
		// returns null for an absent key.
		intent.putExtra("NATIVEHTML_URL", url);
		intent.putExtra("NATIVEHTML_DATA", data);
		intent.putExtra("NATIVEHTML_PARAMS", params);
		context.startActivity(intent);
	}
	
	/**
	 * 开启票子资产详情页
	 * @param context
	 * @param productId
	 * @param productType
	 */
	public static void openStablebabyProductDetail(Context context, String productId, int productType) {
		Intent intent = new Intent(context, StablebabyProductDetailActivity.class);
		// The type is passed through even though openProductDetail only routes type 1 here, so the
		// detail screen receives the same number the caller held.
		intent.putExtra("productid", productId);
		intent.putExtra("producttype", productType);
		context.startActivity(intent);
	}
	
	/**
	 * 开启赠送资产详情页
	 * @param context
	 */
	public static void openDotbabyProductDetail(Context context) {
		Intent intent = new Intent(context, DotbabyProductDetailActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 开启产品详情
	 * @param context
	 * @param productId
	 * @param productType
	 */
	public static void openProductDetail(Context context, String productId, int productType) {
		// Only types 3 and 1 open a screen. Any other value, for example 2, matches neither
		// branch, and the call returns without launching anything. The gift-asset detail takes no
		// extras, so productId is dropped for type 3.
		if (3 == productType) { //赠送资产
			openDotbabyProductDetail(context);
		} else if (1 == productType) { //票子
			openStablebabyProductDetail(context, productId, productType);
		}
	}
	
	/**
	 * 打开主页
	 * @param context
	 */
	public static void openMain(Context context) {
		Intent intent = new Intent(context, MainActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 打开登录
	 * @param context
	 */
	public static void openLogin(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		// From an Activity, the login screen is started for a result under LOGIN_REQUEST_CODE
		// (100), so that Activity's onActivityResult learns how login ended.
		// overridePendingTransition must come right after the start call for the slide animations
		// to apply to this transition.
		if (context instanceof Activity) {
			((Activity)context).startActivityForResult(intent, AppConstants.LOGIN_REQUEST_CODE);
			((Activity)context).overridePendingTransition(R.anim.in_from_down,
					R.anim.out_to_up);
		} else {
			// Any other Context gets a plain start, with no result and no custom animation.
			context.startActivity(intent);
		}
	}
	
	/**
	 * 打开注册界面
	 * @param context
	 */
	public static void openRegister(Context context) {
		Intent intent = new Intent(context, RegisterActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 打开具有返回值的浏览器
	 * @param context
	 * @param url
	 */
	public static void openCommonWeb(Context context, String url) {
		Intent intent = new Intent(context, CommonWebActivity.class);
		intent.putExtra("COMMONWEB_URL", url);
		// Only an Activity can launch this screen; for any other Context the intent is built and
		// dropped. The result comes back under LOGIN_REQUEST_CODE, the same code openLogin uses,
		// so the caller's onActivityResult sees both under 100.
		if (context instanceof Activity) {
			((Activity)context).startActivityForResult(intent, AppConstants.LOGIN_REQUEST_CODE);
		}
	}
	
	/**
	 * 打开交易记录界面
	 * @param context
	 */
	public static void openTradeRecord(Context context) {
		Intent intent = new Intent(context, MyTradeRecordActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 开启设置交易密码
	 * @param context
	 */
	public static void openSettingTradePwd(Context context, int bindCardType) {
		Intent intent = new Intent(context, SettingTradePwdActivity.class);
		// This targets the same SettingTradePwdActivity as openSettingTradePwdWithOld but sets
		// BINDCARD_TYPE instead of the type and oldpaypwd extras. Which of the two methods is
		// called therefore decides which extras that screen finds.
		intent.putExtra("BINDCARD_TYPE", bindCardType);
		context.startActivity(intent);
	}
	
	/**
	 * 开启交易密码设置
	 * @param context
	 * @param oldPwd
	 * @param type
	 */
	public static void openSettingTradePwdWithOld(Context context, String oldPwd, int type) {
		Intent intent = new Intent(context, SettingTradePwdActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("oldpaypwd", oldPwd);
		context.startActivity(intent);
	}
	
	/**
	 * 带身份认证的银行卡认证
	 * @param context
	 * @param bindCardType
	 * @param verityName
	 * @param verityIdCard
	 */
	public static void openUserBoundBankcardVerified(Context context, int bindCardType, String verityName, String verityIdCard) {
		// Same target as openBoundBankcard, which sends only BINDCARD_TYPE; this variant adds the
		// verified name and ID card number.
		Intent intent = new Intent(context, UserBoundBankcardActivity.class);
		intent.putExtra("BINDCARD_TYPE", bindCardType);
		intent.putExtra("VERITY_NAME", verityName);
		intent.putExtra("VERITY_IDCARD", verityIdCard);
		context.startActivity(intent);
	}
	
	/**
	 * 开启绑定银行卡
	 * @param context
	 * @param bindCardType
	 */
	public static void openBoundBankcard(Context context, int bindCardType) {
		Intent intent = new Intent(context, UserBoundBankcardActivity.class);
		intent.putExtra("BINDCARD_TYPE", bindCardType);
		context.startActivity(intent);
	}
	
	/**
	 * 打开银行卡短信验证码界面
	 * @param context
	 * @param bindCardType
	 * @param tradeId
	 * @param token
	 * @param phone
	 * @param payPwd
	 */
	public static void openSmsCode(Context context, int bindCardType, String tradeId, String token, String phone, String payPwd) {
		Intent intent = new Intent(context, SMSCodeActivity.class);
		intent.putExtra("BINDCARD_TYPE", bindCardType);
		intent.putExtra("CODE_TRADEID", tradeId);
		intent.putExtra("CODE_TOKEN", token);
		intent.putExtra("CODE_PHONE", phone);
		intent.putExtra("CODE_PAYPWD", payPwd);
		// Started for a result under REQUEST_CODE_DEFAULT (0), and only from an Activity; other
		// Contexts launch nothing. The transaction id, token, phone and pay password all travel as
		// plain string extras.
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, AppConstants.REQUEST_CODE_DEFAULT);
		}
	}
	
	/**
	 * 开启我的余额界面
	 * @param context
	 */
	public static void openMyddBalance(Context context) {
		Intent intent = new Intent(context, MyddBalanceActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 开启查看资产收益页面
	 * @param activity
	 * @param requestCode
	 */
	public static void openDaysProfit(MyAssetsActivity activity, int requestCode) {
		Intent intent = new Intent(activity, MyddDaysProfitActivity.class);
		// The request is started from getParent(), so the activity must be hosted in a parent
		// activity. The result with requestCode is delivered to that parent's onActivityResult,
		// not to MyAssetsActivity.
		activity.getParent().startActivityForResult(intent, requestCode);
	}
	
	/**
	 * 开启资产转出页面
	 * @param activity
	 * @param withdrawCashInfo
	 * @param asset
	 */
	public static void openAssetOut(MyddBalanceActivity activity, TransactionInfo withdrawCashInfo, double asset) {
		Intent intent = new Intent(activity, MyddAssetOutActivity.class);
		// putExtra accepts withdrawCashInfo only as a Serializable or Parcelable type. asset goes
		// in as a double, so the receiver reads it with getDoubleExtra.
		intent.putExtra("withdrawcashinfo", withdrawCashInfo);
		intent.putExtra("asset", asset);
		activity.startActivityForResult(intent, AppConstants.REQUEST_CODE_DEFAULT);
	}
	
	/**
	 * 开启选择银行卡所在地区
	 * @param activity
	 */
	public static void openSelectCity(MyddAssetOutActivity activity) {
		Intent intent = new Intent(activity, MyddSelectCityActivity.class);
		// The parameter is typed to MyddAssetOutActivity, so only the asset-out screen can open
		// the city picker, and the picker's result returns to it under REQUEST_CODE_DEFAULT.
		activity.startActivityForResult(intent, AppConstants.REQUEST_CODE_DEFAULT);
	}
	
	/**
	 * 打开Dotb转出
	 * @param context
	 */
	public static void openDotbOut(Context context, String amount, String income) {
		Intent intent = new Intent(context, MyddDotbOutActivity.class);
		intent.putExtra("DOTB_AMOUNT", amount);
		intent.putExtra("DOTB_INCOME", income);
		context.startActivity(intent);
	}
	
	/**
	 * 开启弹性资产 - 自动投币列表页
	 * @param context
	 */
	public static void openAssetAutoIncomeAlt(Context context) {
		// Opens the same FlexibleAssetAutoIncomeActivity as openFlexibleAssetAutoIncome, with no
		// extras.
		Intent intent = new Intent(context, FlexibleAssetAutoIncomeActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 开启登陆密码设置页面
	 * @param context
	 */
	public static void openModifyLoginPassword(Context context) {
		Intent intent = new Intent(context, ModifyLoginPasswordActivity.class);
		context.startActivity(intent);
	}
		
	/**
	 * 开启验证密码页面
	 * @param context
	 */
	public static void openVerifyTradePwd(Context context) {
		Intent intent = new Intent(context, VerifyTradePwdActivity.class);
		context.startActivity(intent);
	}
		
	/**
	 * 开启修改交易密码界面
	 * @param context
	 */	
	public static void openModifyTradePassword(Context context) {
		Intent intent = new Intent(context, ModifyTradePasswordActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 开启忘记登录密码页面
	 * @param context
	 */
	public static void openForgetLoginPwd(Context context) {
		Intent intent = new Intent(context, ForgetLoginPwdActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 开启重置登陆密码页面
	 * @param context
	 * @param accountId
	 * @param oldPwd
	 */
	public static void openResetLoginPwd(Context context, String accountId, String oldPwd) {
		Intent intent = new Intent(context, ResetLoginPwdActivity.class);
		intent.putExtra("RESETPWD_ACCOUNTID", accountId);
		intent.putExtra("RESETPWD_OLDPWD", oldPwd);
		context.startActivity(intent);
	}
	
	/**
	 * 开启忘记交易密码页面
	 * @param context
	 */
	public static void openForgetTradePwd(Context context) {
		Intent intent = new Intent(context, ForgetTradePwdActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 开启密码设置页面
	 * @param context
	 */
	public static void openPasswordManager(Context context) {
		Intent intent = new Intent(context, PasswordManagerActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 开启手势设置页面
	 * @param context
	 */
	public static void openSettingGesture(Context context) {
		Intent intent = new Intent(context, SettingGestureActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 打开手势认证页面
	 * @param context
	 * @param verifyType
	 */
	public static void openVerifyGesture(Context context, int verifyType) {
		Intent intent = new Intent(context, VerifyGestureActivity.class);
		intent.putExtra("VERIFY_TYPE", verifyType);
		context.startActivity(intent);
	}
	
	/**
	 * 开启手势指引页
	 * @param context
	 */
	public static void openGestureGuide(Context context) {
		Intent intent = new Intent(context, GestureGuideActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 打开验证绑卡信息
	 * @param context
	 */
	public static void openVerifyBoundcardInfo(Context context) {
		Intent intent = new Intent(context, VerifyBoundcardInfoActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * Starts the HTML package updater with its download URL, expected MD5 and version as string
	 * extras, but only when given an Activity; any other Context launches nothing. The result
	 * returns under DOWNLOAD_REQUEST_CODE (101).
	 */
	public static void openDownloadHtmlUpdater(Context context, String downloadurl, String md5, String version){
		Intent intent = new Intent(context, DownloadHtmlUpdaterActivity.class);
		intent.putExtra("downloadurl", downloadurl);
		intent.putExtra("md5", md5);  
		intent.putExtra("version", version);
		if(context instanceof Activity){
			((Activity)context).startActivityForResult(intent, AppConstants.DOWNLOAD_REQUEST_CODE);
		}
	}
	
	/**
	 * 打开应用市场
	 * @param context
	 */
	public static void openMarket(Context context) {
		// Any exception while building, resolving or starting the intent is caught and ignored, so
		// the caller never sees a failure from this method.
		try {
			Intent intent = buildMarketIntent(context);
			if (hasActivityToHandle(context, intent)) {
				// FLAG_ACTIVITY_NEW_TASK lets the store open from a non-Activity Context and puts
				// it in its own task rather than the app's back stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			} else {
				// No installed app resolves the market URI, so a short toast is shown instead of
				// starting an intent that would throw ActivityNotFoundException.
				ToastView.showShort(context, R.string.has_not_a_market_hint);
			}

		} catch (Exception e) {
		}
	}
	
	public static Intent buildMarketIntent(Context context) {
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		return intent;
	}
	
	public static boolean hasActivityToHandle(Context context, Intent intent) {
		List<ResolveInfo> activities = context.getPackageManager()
				.queryIntentActivities(intent, 32);
		// A null list is treated like an empty one, so the result is true only when at least one
		// activity can handle the intent.
		return activities == null ? false : activities.size() > 0;
	}
	
	/**
	 * 打开关于页面
	 * @param context
	 */
	public static void openAbout(Context context, boolean newVersion) {
		Intent intent = new Intent(context, AboutddActivity.class);
		intent.putExtra("newversion", newVersion);
		context.startActivity(intent);
	}
	
	/**
	 * 打开银行卡信息页面
	 * @param context
	 */
	public static void openMyddBankcard(Context context) {
		Intent intent = new Intent(context, MyddBankcardActivity.class);
		context.startActivity(intent);
	}
	
	
	/**
	 * 打开弹性资产历史收益界面
	 * @param context
	 */
	public static void openAmountIncome(Context context,String amount) {
		Intent intent = new Intent(context, FlexibleAssetAmountIncomeActivity.class);
		intent.putExtra("TOTAL_INCOME", amount);
		context.startActivity(intent);
	}
	
}
