/*
 * Gathers the app's shared constants: string keys for user and server-supplied settings, request
 * and result codes, main-screen action codes, package-style names, third-party app identifiers and
 * cache sizes. Every member is static, and most are final. The third-party id and key fields are
 * not final, so any code can reassign them at run time. A reader and a writer must use the same
 * constant for their key to match.
 */
package com.prilefen.dotbaby.app;

public class AppConstants {
	
	
	//--------------------------------------------------------------------------- 用户相关的key
	public final static String LOGIN_ACCOUNT_ID = "LOGIN_ACCOUNTID";
	public final static String LOGIN_PHONE = "LOGIN_PHONE";
	public final static String LOGIN_NAME = "LOGIN_NAME";
	public final static String LOGIN_ID_CARD = "LOGIN_IDCARD";
	public final static String LOGIN_BANK_NAME = "LOGIN_BANKNAME";
	public final static String LOGIN_BANK_LOGO = "LOGIN_BANKLOGO";
	public final static String LOGIN_BANK_NO = "LOGIN_BANKNO";
	
	public final static String LOGIN_IS_BOUND_BANKCARD = "LOGIN_ISBOUNDBANKCARD";
	
	public final static String LOGIN_IS_ALLOW_BIND_CARD = "LOGIN_ISALLOWBINDCARD"; //是否允许绑定银行卡
	
	public final static String LOGIN_IS_VERITY_ID_CARD = "LOGIN_ISVERITYIDCARD"; //是否是实名认证的
	
	public final static String LOGIN_IS_NEWER = "LOGIN_ISNEWER"; //是否是新用户
	public final static String LOGIN_IS_SELECT_CITY = "LOGIN_ISSELECTCITY"; //是否已选择出资城市
	public final static String LOGIN_IS_TRADE_PWD = "LOGIN_ISTRADEPWD"; //是否设置交易密码
	
	public final static String LOGIN_BONUS = "LOGIN_BOUNS";
	public final static String LOGIN_ASSET = "LOGIN_ASSET";
	public final static String LOGIN_HTTP_KEY = "LOGIN_HTTPKEY";
	public final static String LOGIN_LIMIT_AMOUNT = "LOGIN_LIMITAMOUNT";
	public final static String LOGIN_CATCH_AMOUNT = "LOGIN_CATCHAMOUNT";
	public final static String LOGIN_ACCOUNT_COUNT = "LOGIN_ACCOUNTCOUNT";

	//-----------------------------------------------------------------------------  服务器通用接口key
	
	
	public final static String COMMON_RECOMMEND_REWARDS = "COMMON_RECOMMEND_REWARDS"; //推荐得奖励
	public final static String COMMON_UNRECOMMEND_REWARDS = "COMMON_UNRECOMMEND_REWARDS";
	public final static String COMMON_RECOMMEND_REWARDS_MAX = "COMMON_RECOMMEND_REWARDSMAX";
	public final static String COMMON_NEWER_REWARDS = "COMMON_NEWER_REWARDS";
	
	public final static String COMMON_NEWER_REWARDS_URL = "COMMON_NEWER_REWARDSURL";
	public final static String COMMON_SAFE_BANK = "COMMON_SAFE_BANK"; //安全银行款
	public final static String COMMON_SAFE_BANK_URL = "COMMON_SAFE_BANKURL";
	public final static String COMMON_SERVICE_CLOSE = "COMMON_SERVICE_CLOSE";
	public final static String COMMON_SERVICE_START = "COMMON_SERVICE_START";
	
	public final static String COMMON_ACTIVITY_URL = "COMMON_ACTIVITY_URL"; //推广活动的url
	public final static String COMMON_HELP_URL = "COMMON_HELP_URL"; //帮助的连接
	public final static String COMMON_OPINION_URL = "COMMON_OPINION_URL"; //意见反馈链接
	public final static String COMMON_ABOUT_URL = "COMMON_ABOUT_URL"; //关于我们的url
	public final static String COMMON_WELCOME_URL = "COMMON_WELCOME_URL"; 
	public final static String COMMON_WELCOME_STATUS = "COMMON_WELCOME_STATUS"; 
	public final static String COMMON_WELCOME_TIME = "COMMON_WELCOME_TIME";
	public final static String COMMON_NOTIFY_CONTENT = "COMMON_NOTIFY_CONTENT";
	public final static String COMMON_NOTIFY_URL = "COMMON_NOTIFY_URL";
	public final static String COMMON_HOLIDAY_BLESS = "COMMON_HOLIDAYBLESS";
	public final static String COMMON_SHARE_JSON = "COMMON_SHARE_JSON";

	public final static String COMMON_BANK_LIMIT = "COMMON_BANK_LIMIT"; //银行卡能使用的时间段 json格式存储
	
	public final static String COMMON_REGISTER_TITLE = "COMMON_REGISTER_TITLE";
	public final static String COMMON_REGISTER_AGREEMENT_NAME = "COMMON_REGISTER_AGREEMENTNAME"; //注册协议名字
	public final static String COMMON_REGISTER_AGREEMENT = "COMMON_REGISTER_AGREEMENT"; //注册协议url
	public final static String COMMON_REGISTER_USE_AGREEMENT_NAME = "COMMON_REGISTER_USEAGREEMENTNAME"; //使用协议名字
	public final static String COMMON_REGISTER_USE_AGREEMENT = "COMMON_REGISTER_USEAGREEMENT"; //使用协议url
	public final static String COMMON_REGISTER_NEW_AGREEMENT_NAME = "COMMON_REGISTER_NEWAGREEMENTNAME"; //新手计划名字
	public final static String COMMON_REGISTER_NEW_AGREEMENT_NAME_URL = "COMMON_REGISTER_NEWAGREEMENTNAMEURL"; //新手计划协议url
	public final static String COMMON_PAY_AGREEMENT_NAME = "COMMON_PAY_AGREEMENTNAME"; //支付协议名字
	public final static String COMMON_PAY_AGREEMENT = "COMMON_PAY_AGREEMENT";
	public final static String COMMON_BANNER_IMG = "COMMON_BANNER_IMG"; //获取banner地址
	/**
	 * The stored key is COMMON_BANNER_IMGRUL, not what the constant name spells, so any code
	 * matching the literal string must use that spelling.
	 */
	public final static String COMMON_BANNER_IMG_URL = "COMMON_BANNER_IMGRUL"; //获取banner跳转地址
	public final static String COMMON_QQ_GROUP = "COMMON_QQ_GROUP"; //获取qq群
	public final static String COMMON_WEBSITE_URL = "COMMON_WEBSITE_URL"; //官网
	public final static String COMMON_SINA_WEIBO = "COMMON_SINA_WEIBO"; //新浪微博
	public final static String COMMON_WEIXIN = "COMMON_WEIXIN"; //微信
	
	
	
	public final static String VERSION_CODE = "VERSION_CODE"; //当前apk的版本号
	public final static String ACCOUNT_GUIDE = "ACCOUNT_GUIDE";
	public final static String ACCOUNT_GUIDE_VERSION = "ACCOUNT_GUIDEVERSION";
	
	
	public final static String COMMENT_TAG = "COMMENT_TAG";
	
	//-----------------------------------------------------------------------------  手势和账户安全管理
	public final static int GESTURE_TYPE_SET = 0; //设置手势
	public final static int GESTURE_TYPE_VERIFY = 1; //验证手势
	public final static int GESTURE_TYPE_RESET = 2; //重置手势
	
	public final static String GESTURE_COUNT = "GESTURE_COUNT"; //可以进行手势验证的次数
	/**
	 * Caps the attempt count kept under GESTURE_COUNT at 5.
	 */
	public final static int GESTURE_MAX_COUNT = 5; //最大密码手势验证次数 
	
	//-----------------------------------------------------------------------------  广播相关的
	public static final String UMENG_SHARE_PACKAGE = "com.umeng.share"; //友盟分享包名
	
	public static final String PUSH_APP_ID = "YOUR_PUSH_APP_ID";
	public static final String PUSH_APP_KEY = "YOUR_PUSH_APP_KEY";
	public static final String PUSH_REG_ID = "PUSH_REGID";
	
	//--------------------------------------------------------------------------- 统一的跳转请求码
	public static final int REQUEST_CODE_DEFAULT = 0;

	//--------------------------------------------------------------------------- 统一的错误相关的
	public static final int RESULT_FAILED = -1; //请求失败
	public static final String DEFAULT_FLAG = "1";
	public static final int RESULT_ERROR = -2; //请求数据错误 code不等于 1000
	public static final int RESULT_EXCEPTION = -3; //请求数据异常 code不等于 1000
	
	
	//--------------------------------------------------------------------------- 统一的跳转请求码
	public final static int REQUEST_CODE_BASE = 1000;
	public final static int REQUEST_CODE_BASE_ONE = 1001;
	public final static int REQUEST_CODE_BASE_TWO = 1002;
	/**
	 * ActivityLauncher.openCommonWeb also uses this code, so 100 in onActivityResult may come from
	 * either the login screen or the web screen.
	 */
	public final static int LOGIN_REQUEST_CODE = 100; //登录界面跳转
	public final static int DOWNLOAD_REQUEST_CODE = 101;
	public final static int SMS_REQUEST_CODE = 102;
	
	//--------------------------------------------------------------------------- 统一的Intent标记
	public final static String MAIN_ACTION = "MAIN_ACTION";
	/**
	 * These codes run consecutively from 2001 to 2006. A new one needs a value outside this range
	 * and outside the request code ranges to stay distinct.
	 */
	public final static int MAIN_ACTION_PRODUCT_FIRST_PAGE = 2001;
	public final static int MAIN_ACTION_PRODUCT_SECOND_PAGE = 2002;
	public final static int MAIN_ACTION_LOGIN = 2003;
	public final static int MAIN_ACTION_HOME_TAB = 2004;
	public final static int MAIN_ACTION_ASSETS_TAB = 2005;
	public final static int MAIN_ACTION_ACCOUNT_TAB = 2006;
	
	//--------------------------------------------------------------------------- 各种引导界面
	public final static String GUIDE_TAG = "GUIDE_TAG";

	// WEBVIEW启动相关
	public final static String WEBVIEW_PACKAGE = "com.prilefen.dotbaby.webview";
	public final static String SHAKE_PACKAGE = "com.prilefen.dotbaby.shake";
	public final static String SHARE_WEIXIN_PACKAGE = "com.prilefen.dotbaby.shareweixin";
	
	// 第三方应用的key
	public static String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
	public static String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
	public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
	public static String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
	public static String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
	public static final String SERVER_HOST = "SERVER_HOST";
	
	//html 版本标记key
	public final static String HTML_VERSION_CODE = "HTML_VERSION_CODE"; 
	// html文件的后缀部分
	public final static String HTML_VERSION_SUFFIX = "95";
	// html文件的验证部分
	public final static String HTML_FILES_CHECKSUM = "HTML_FILES_CHECKSUM";
	public final static String HTML_FILES_IS_CHECKSUM = "HTML_FILES_ISCHECKSUM";
	// 解压密码
	public final static String HEX_KEY_VALUE = "YOUR_HEX_KEY";
	
	//缓存尺寸参数
	public final static int CACHE_SIZE_SMALL = 4*1024*1024; //4M 

	/**
	 * 0x7FFFFFFF is 2,147,483,647, the same as Integer.MAX_VALUE.
	 */
	public final static int MAX_VALUE = 0x7FFFFFFF; //最大的INT数值 
	/**
	 * Holds the same 4,194,304 bytes as CACHE_SIZE_SMALL.
	 */
	public final static int CACHE_SIZE_MEDIUM = 4*1024*1024; //4M
	/**
	 * 50*1024*1024 is 52,428,800 bytes.
	 */
	public final static int CACHE_SIZE_LARGE = 50*1024*1024; //50M
	
	
}
